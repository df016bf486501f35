package unnamed;

/**
 * The result a web page reported (code, status and the reason of a failure) before it closed.
 */
public class H5ResultEvent {
    private final String code;
    private final int status;
    private final String errorReason;

    public H5ResultEvent(String code, int status, String errorReason) {
        this.code = code;
        this.status = status;
        this.errorReason = errorReason;
    }

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
