package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
* Marks a parameter with a value and an encoding, binary by default.
*/
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
@Documented
public @interface EncodedParam {

    // An empty string is the default when no value is given.
    String value() default "";

    // Kept at runtime, so it can be read through reflection on the parameter.
    String encoding() default "binary";
}
