/*
 * Declares an optional field annotation carrying a string value, a name and a uniqueness flag.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention means the compiler drops it, so reflection cannot see it at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface FieldMeta {
    String value() default "";
    String name() default "";
    boolean unique() default false;
}
