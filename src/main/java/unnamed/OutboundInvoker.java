package unnamed;

/**
 * Something that outbound operations are invoked on.
 */
public interface OutboundInvoker {
}
