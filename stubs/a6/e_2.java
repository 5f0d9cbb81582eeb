// Adapter: the coroutine debug metadata annotation (kotlin.coroutines.jvm.internal.DebugMetadata) under its
// obfuscated name: class name, source file, line numbers and method name.
package a6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
