package net.prinono.util.converter;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Converts String values, such as init parameters, to the type of the field they are set on.
 */
public final class Converter {

	private Converter() {
	}

	/**
	 * Convert a String to the given type.  String and Object take the value as it is, and
	 * <code>null</code> stays <code>null</code>.  A primitive type is converted through its wrapper; any
	 * other type through its public static <code>valueOf(String)</code> method (wrappers, enums) or,
	 * lacking that, its public String constructor.
	 *
	 * @param value the value to convert, may be <code>null</code>.
	 * @param type  the type to convert the value to.
	 * @return the converted value.
	 * @throws IllegalArgumentException if the value can't be converted to the given type.
	 */
	public static Object convert(String value, Class<?> type) {
		if (value == null || type == String.class || type == Object.class) {
			return value;
		}
		// MethodType.wrap() maps a primitive to its wrapper and leaves other types alone, so int
		// is converted by Integer.valueOf and the result is unboxed when set on the field.
		Class<?> target = MethodType.methodType(type).wrap().returnType();
		try {
			for (Method method : target.getMethods()) {
				// Only a one-parameter String valueOf matches, so Boolean.valueOf(boolean) and
				// Enum.valueOf(Class, String) are skipped.
				if (method.getName().equals("valueOf") && Modifier.isStatic(method.getModifiers())
						&& method.getParameterCount() == 1 && method.getParameterTypes()[0] == String.class) {
					// An exception thrown inside valueOf, such as NumberFormatException, arrives
					// wrapped in InvocationTargetException, which is caught below.
					return method.invoke(null, value);
				}
			}
			return target.getConstructor(String.class).newInstance(value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot convert '" + value + "' to " + type.getName(), e);
		}
	}
}
