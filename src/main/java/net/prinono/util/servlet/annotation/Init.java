package net.prinono.util.servlet.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Fields in a {@link net.prinono.util.servlet.ServletModule} annotated with this annotation will
 * be populated with values from the {@link javax.servlet.ServletConfig}.  First, the
 * {@link javax.servlet.ServletConfig#getInitParameter(String)} method is checked.  If the value isn't found in the
 * init parameters, the {@link javax.servlet.ServletConfig#getServletContext()} will also be checked for the given
 * value.  Finally, the value is treated as a String and converted to the field's type by the
 * {@link net.prinono.util.converter.Converter}.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Init {

    /**
     * Sentinel meaning no default was given, so a missing parameter is fatal unless optional; an
     * empty default injects null rather than matching this.
     */
    public static final String NOT_SPECIFIED = "Not Specified";

    /**
     * The name of the init parameter.
     *
     * @return the name of the init parameter.
     */
    String name();

    /**
     * The default value for this parameter if the name isn't found in the init parameters.  If this isn't specified
     * and the init parameter doesn't exist, this is a fatal error.  If this is an empty string, this parameter will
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

    /**
     * Indicates whether we should check the <code>ServletContext</code> for parameters when the parameters aren't found
     * in the <code>ServletConfig</code> init parameters.  By default, this value is <code>true</code>
     *
     * @return <code>true</code> if the <code>ServletContext</code> should be combed for parameters not specified in
     * the <code>Servlet</code> configuration
     */
    boolean checkContext() default true;
}
