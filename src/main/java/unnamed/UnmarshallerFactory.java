package unnamed;

import org.jboss.marshalling.Unmarshaller;

/**
 * Creation may throw any checked exception, so callers must handle Exception.
 */
public interface UnmarshallerFactory {
    /**
     * 创建一个{@link Unmarshaller}实例

     * @param context HandlerContext
     */
    public Unmarshaller createUnmarshaller(HandlerContext context) throws Exception;
}
