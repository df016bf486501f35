package unnamed;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;
import org.jetbrains.annotations.NotNull;

/**
 * Decides when a qualifier annotation applies to a given value.
 */
public interface QualifierValidator<A extends Annotation> {

    /**
     * Reports when the qualifier holds for the given value. The result is marked non-null.
     */
    @NotNull
    public When getWhen(@NotNull A typeQualifierAnnotation, Object value);
}
