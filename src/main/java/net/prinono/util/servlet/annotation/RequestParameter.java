/*
 * Marks fields, readable by reflection at runtime, with one optional name string.
 */
package net.prinono.util.servlet.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestParameter {

    /**
     * Defaults to empty, since annotation members cannot be null.
     */
    String value() default "";
}
