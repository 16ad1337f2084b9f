/*
 * Tags a method with the Format expected for its response; runtime retention lets code read it by
 * reflection, and JSON applies when it is unset.
 */
package app.format;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ResponseFormat {
    Format format() default Format.JSON;
}
