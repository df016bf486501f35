package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;

/**
 * Runtime-retained nickname for javax.annotation Nonnull with when ALWAYS, usable wherever a
 * non-null qualifier is expected.
 */
@Nonnull(when = When.ALWAYS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierNickname
public @interface NonNullable {

}
