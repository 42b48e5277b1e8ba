package net.prinono.util.servlet.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Fields in a {@link net.prinono.util.servlet.ServletModule} annotated with this annotation will
 * be populated with values from the {@link javax.servlet.ServletContext}.  Note that only
 * String and Object fields are supported.  In either case, the
 * {@link javax.servlet.ServletContext#getInitParameter(String)} method is used to retrieve the
 * value that will be converted to the field's type by the {@link net.prinono.util.converter.Converter}.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Context {

	/**
	 * Sentinel meaning no default was given; a real default equal to this exact text reads as
	 * unspecified, and an empty default injects null instead.
	 */
	public static final String NOT_SPECIFIED = "Not Specified";

	/**
	 * The name of the context parameter.
	 *
	 * @return the name of the context parameter.
	 */
	String name();

	/**
	 * The default value for this parameter if the name isn't found in the context parameters.  If this isn't specified
	 * and the context parameter doesn't exist, this is a fatal error.  If this is an empty string, this parameter will
	 * be injected as <code>null</code>.
	 *
	 * @return the default value.
	 */
	String defaultValue() default NOT_SPECIFIED;

	/**
	 * Indicate that this field can be <code>null</code>.  Providing both, optional and a defaultValue, makes for an
	 * ambiguous set of arguments; this annotation will use {@link #optional()} only if {@link #defaultValue()} is
	 * not specified.
	 *
	 * @return <code>true</code> if this parameter can be <code>null</code>.
	 */
	boolean optional() default false;
}
