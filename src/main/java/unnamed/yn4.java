package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.annotation.ElementType;

/**
 * Debug data of a compiled suspend block (Kotlin's DebugMetadata): the class and source file it
 * came from, its line numbers and the name of the method that runs it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface yn4 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
