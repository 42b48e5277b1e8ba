/*
 * Runtime-retained field marker with the same two members as the In annotation: a name string and
 * a required flag.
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
public @interface Out {

    String value() default "";

    boolean required() default true;
}
