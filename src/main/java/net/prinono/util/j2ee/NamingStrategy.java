package net.prinono.util.j2ee;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Strategy for deriving a resource name when a Resource-annotated field gives none; it extends
 * Serializable, so implementations must be serializable too.
 */
public interface NamingStrategy extends Serializable {

	/**
	 * Calculate a resource name for the given class.
	 *
	 * @param clazz the clazz to calculate a name for.
	 * @return a resource name calculated from the given class.
	 */
	String calculateName(Class<?> clazz);

	/**
	 * Check whether this strategy can be used for the given field.  This will happen
	 * on fields annotated with {@link javax.annotation.Resource} that don't have
	 * a {@link javax.annotation.Resource#name()} specified.
	 *
	 * @param member the field to check.
	 * @return <code>true</code> is this strategy can be used for the given
	 * field.
	 */
	boolean isSupported(Field member);
}
