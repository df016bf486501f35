package unnamed;

import org.jboss.marshalling.Marshaller;

/**
 * Gives the JBoss Marshalling Marshaller to use on a connection.
 */
public interface MarshallerFactory {

    Marshaller getMarshaller(HandlerContext context) throws Exception;
}
