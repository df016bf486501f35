package unnamed;

/**
 * The event that ends an SSL handshake: successful, or failed with its cause.
 */
public final class OcspResponse {

    public static final OcspResponse SUCCESS = new OcspResponse(null);

    private final Throwable cause;

    public OcspResponse(Throwable cause) {
        this.cause = cause;
    }

    public boolean isSuccess() {
        return cause == null;
    }

    public Throwable cause() {
        return cause;
    }
}
