package net.prinono.util.filter;

/**
 * The purpose of this interface is to provide a filtering functionality that can
 * be attached to collections and maps to limit iteration and addition of
 * elements to allowed subsets of the collection.
 * <br/>
 * An implementation of this class need to define the behavior of
 * the {@link #isAllowed(Object)} method.
 * <br/>
 *
 * @param <Type> the generic type of elements that will be filtered.
 */
public interface Filter<Type> {

	/**
	 * Check if this object is allowed.
	 *
	 * @param object the object to check.
	 * @return true if the given object is allowed.
	 */
	boolean isAllowed(Type object);
}
