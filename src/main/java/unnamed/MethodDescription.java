/*
 * Runtime-retained method annotation holding a short description string, readable by reflection
 * and included in generated Javadoc.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法的简要描述
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodDescription {
    /**
     * Optional; omitted uses give an empty string.
     */
    public String value() default "";
}
