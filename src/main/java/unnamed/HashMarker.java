package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only marker for fields, constructors and methods, carrying an optional hash value.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({
    // With source retention the marker is discarded after compilation and never visible at
    // runtime.
    ElementType.FIELD,
    ElementType.CONSTRUCTOR,
    ElementType.METHOD
    })
public @interface HashMarker {
  /**
   * The hash of the annotated element; -1 when not set.
   */
  int hash() default -1;
}
