package net.prinono.util.filter;

import java.util.Map;

/**
 * The purpose of this interface is to provide a filtering functionality that can
 * be attached to collections and maps to limit iteration and addition of
 * elements to allowed subsets of the collection.
 * <br/>
 * An implementation of this class need to define the behavior of
 * the {@link #isAllowed(java.util.Map.Entry)} method.
 * <br/>
 *
 * @param <KeyType>   the generic type of keys that will be filtered.
 * @param <ValueType> the generic type of values that will be filtered.
 */
public interface MapEntryFilter<KeyType, ValueType> {

	/**
	 * Check if this entry is allowed.
	 *
	 * @param entry the entry to check.
	 * @return true if the given entry is allowed.
	 */
	boolean isAllowed(Map.Entry<KeyType, ValueType> entry);
}
