package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A handler in a connection's pipeline: it takes the connection's events and the data that
 * passes through, in the order the pipeline holds the handlers.
 */
public interface Encodable {

    /**
     * Marks a handler whose one instance may sit in several pipelines at once.
     */
    @Inherited
    @Documented
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @interface Shared {
    }
}
