/*
 * Annotation marking a value that may be null.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;
import javax.annotation.meta.TypeQualifierNickname;

/**
 * As a JSR-305 nickname for Nonnull with When.MAYBE, tools read it as that qualifier; runtime
 * retention keeps it reflectively visible.
 */
@Nonnull(when = When.MAYBE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierNickname
public @interface MaybeNullable {
}
