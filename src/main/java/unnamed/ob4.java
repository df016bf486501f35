package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Compiler metadata carried by classes made from Kotlin sources: the kind (k), the metadata and
 * bytecode versions (mv, bv), the packed data (d1, d2) and the package name (pn). It is kept as
 * given and read by nothing here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ob4 {
    int k() default 1;

    int[] mv() default {};

    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};

    String pn() default "";
}
