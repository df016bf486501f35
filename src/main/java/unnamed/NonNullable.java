package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

/**
 * Qualifier meaning the value is always non-null. It is retained at runtime so it can be read by
 * reflection.
 */
@WhenQualifier(when = When.ALWAYS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierAlias
public @interface NonNullable {

}
