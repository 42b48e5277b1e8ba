package net.prinono.util.servlet;

import java.lang.reflect.Field;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import net.prinono.util.converter.Converter;
import net.prinono.util.servlet.annotation.Context;
import net.prinono.util.servlet.annotation.Init;

/**
 * Base class for servlets whose fields are filled when the servlet is initialized: fields annotated
 * with {@link Init} take the init parameters of the {@link javax.servlet.ServletConfig}, and those
 * annotated with {@link Context} the init parameters of the {@link javax.servlet.ServletContext}; each
 * value is converted to the field's type by the {@link Converter}.
 */
public abstract class ServletModule extends HttpServlet {

	/**
	 * Fill every field annotated with {@link Init} or {@link Context} that is declared in this module's
	 * class or in its superclasses up to ServletModule, whatever the field's visibility.
	 *
	 * @throws ServletException if a required parameter is missing, or its value can't be set on its field.
	 */
	@Override
	public void init() throws ServletException {
		// getDeclaredFields() returns only one class's own fields, so climbing the superclasses
		// also fills inherited ones; ServletModule itself is never scanned.
		for (Class<?> type = getClass(); type != ServletModule.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				Init init = field.getAnnotation(Init.class);
				Context context = field.getAnnotation(Context.class);
				// Init is checked first, so a field carrying both annotations is filled only from
				// Init.
				if (init != null) {
					String value = getServletConfig().getInitParameter(init.name());
					// The servlet's own parameter always wins; the context is asked only when it
					// has none and checkContext allows it.
					if (value == null && init.checkContext()) {
						value = getServletContext().getInitParameter(init.name());
					}
					inject(field, init.name(), value, init.defaultValue(), init.optional());
				} else if (context != null) {
					inject(field, context.name(), getServletContext().getInitParameter(context.name()),
							context.defaultValue(), context.optional());
				}
			}
		}
	}

	/**
	 * Set a field to a parameter's value, or to its default when the parameter isn't found.
	 *
	 * @param field        the field to set.
	 * @param name         the name of the parameter.
	 * @param value        the value found for the parameter, or <code>null</code>.
	 * @param defaultValue the default, {@link Init#NOT_SPECIFIED} ({@link Context#NOT_SPECIFIED}) if none
	 *                     was given, or an empty string for <code>null</code>.
	 * @param optional     <code>true</code> if the field can be <code>null</code>.
	 * @throws ServletException if the parameter is required and missing, or its value can't be set.
	 */
	private void inject(Field field, String name, String value, String defaultValue, boolean optional)
			throws ServletException {
		// A given default takes precedence over the optional check, and an empty default stands
		// for null.
		if (value == null && !Init.NOT_SPECIFIED.equals(defaultValue)) {
			value = defaultValue.isEmpty() ? null : defaultValue;
		} else if (value == null && !optional) {
			// Reached only with no value, no default, and a field that isn't optional.
			throw new ServletException("Missing required parameter " + name);
		}
		try {
			field.setAccessible(true);
			// A null value on a primitive field makes Field.set throw IllegalArgumentException, so
			// an optional int that is missing still fails init.
			field.set(this, Converter.convert(value, field.getType()));
		} catch (IllegalArgumentException | IllegalAccessException e) {
			throw new ServletException("Cannot set parameter " + name + " on field " + field.getName(), e);
		}
	}
}
