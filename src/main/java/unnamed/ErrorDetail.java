package unnamed;

/**
 * Immutable once built. The constructor does not check either field, so both may be null.
 */
public final class ErrorDetail
{
    private final String message;
    private final Throwable cause;

    /**
     * @param message the message.
     * @param cause   the cause.
     */
    public ErrorDetail(String message, Throwable cause)
    {
        this.message = message;
        this.cause = cause;
    }

    /**
     * @return the message.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * @return the cause.
     */
    public Throwable getCause()
    {
        return cause;
    }

}
