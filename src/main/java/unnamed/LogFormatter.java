package unnamed;

import io.netty.util.internal.logging.FormattingTuple;
import io.netty.util.internal.logging.MessageFormatter;

/**
 * Fills the "{}" anchors of a log message with its arguments. A last argument that is a Throwable
 * and has no anchor becomes the cause of the result.
 */
public final class LogFormatter {

    private LogFormatter() {
    }

    public static ErrorDetail format(String format, Object arg) {
        return detail(MessageFormatter.format(format, arg));
    }

    public static ErrorDetail format(String format, Object argA, Object argB) {
        return detail(MessageFormatter.format(format, argA, argB));
    }

    public static ErrorDetail format(String format, Object[] arguments) {
        return detail(MessageFormatter.arrayFormat(format, arguments));
    }

    /**
     * Same as {@link #format(String, Object[])}.
     */
    public static ErrorDetail formatArray(String format, Object[] arguments) {
        return format(format, arguments);
    }

    /**
     * Same as {@link #format(String, Object, Object)}.
     */
    public static ErrorDetail formatPair(String format, Object argA, Object argB) {
        return format(format, argA, argB);
    }

    /**
     * Same as {@link #format(String, Object)}.
     */
    public static ErrorDetail formatSingle(String format, Object arg) {
        return format(format, arg);
    }

    private static ErrorDetail detail(FormattingTuple tuple) {
        return new ErrorDetail(tuple.getMessage(), tuple.getThrowable());
    }
}
