package unnamed;

import io.reactivex.annotations.BackpressureKind;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates the type of backpressure supported by the annotated operator or class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface BackpressureSupport {
    /**
     * Returns the backpressure kind of the annotated element.
     * @return the kind of backpressure
     */
    BackpressureKind value();
}
