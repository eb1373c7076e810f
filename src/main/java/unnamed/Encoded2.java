/*
 * A parameter annotation kept at runtime, so reflection can read its encoded flag, which defaults
 * to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded2 {
    boolean encoded() default false;
}
