/*
 * Adapts an Apache Commons Logging Log to Netty's internal logger API. Plain-message calls and
 * calls that carry a Throwable go straight to the wrapped Log. Formatted calls first check that
 * their level is enabled, then build the text with LogFormatter and pass the resulting message and
 * cause together. The name goes to the base class, and the delegate is held only here.
 */
package unnamed;

import io.netty.util.internal.logging.AbstractInternalLogger;

import java.util.Objects;

import org.apache.commons.logging.Log;

/**
 * A logger which delegates to Apache's {@link org.apache.commons.logging.Log}.
 */
@Deprecated
public class CommonsLogAdapter extends AbstractInternalLogger {

    /**
     * Pins the serialization version so it does not depend on the default value computed from the
     * class.
     */
    private static final long serialVersionUID = 8647838678388394885L;

    /**
     * Transient, so default serialization skips the delegate and it is not restored along with the
     * instance.
     */
    private final transient Log logger;

    /**
     * Creates a new instance.
     */
    public CommonsLogAdapter(Log logger, String name) {
        super(name);
        // Throws a NullPointerException naming logger before the field is assigned, so a null
        // delegate shows up at construction rather than on the first log call.
        Objects.requireNonNull(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void trace(String s) {
        // Unformatted messages skip the level check, and the wrapped Log decides whether to emit
        // them.
        logger.trace(s);
    }



    @Override
    public void debug(String s) {
        logger.debug(s);
    }

    @Override
    public void info(String s) {
        logger.info(s);
    }

    @Override
    public void warn(String s) {
        logger.warn(s);
    }

    @Override
    public void error(String s) {
        logger.error(s);
    }

    @Override
    public boolean isDebugEnabled() {
        // Level queries are answered by the wrapped Log, so enablement follows its configuration
        // alone.
        return logger.isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isWarnEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return logger.isErrorEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }


    @Override
    public void debug(String format, Object arg) {
        // Checking the level first avoids formatting work when debug is off. formatSingle returns
        // an ErrorDetail whose message and cause become Log's message and throwable arguments.
        if (logger.isDebugEnabled()) {
            ErrorDetail ft = LogFormatter.formatSingle(format, arg);
            logger.debug(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void error(String format,  Object arg) {
        // Same pattern as the debug overload: guard on the level, format one argument, then log
        // the message with its cause.
        if (logger.isErrorEnabled()) {
            ErrorDetail ft = LogFormatter.formatSingle(format, arg);
            logger.error(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void info(String format, Object arg) {
        if (logger.isInfoEnabled()) {
            ErrorDetail ft = LogFormatter.formatSingle(format, arg);
            logger.info(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void trace(String format,  Object arg) {
        if (logger.isTraceEnabled()) {
            ErrorDetail ft = LogFormatter.formatSingle(format, arg);
            logger.trace(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void warn(String format,  Object arg) {
        if (logger.isWarnEnabled()) {
            ErrorDetail ft = LogFormatter.formatSingle(format, arg);
            logger.warn(ft.getMessage(), ft.getCause());
        }
    }

    /**
     * The two-argument form uses formatPair and otherwise matches the single-argument path,
     * including the level guard.
     */
    @Override
    public void debug(String format,  Object argA, Object argB) {
        if (logger.isDebugEnabled()) {
            ErrorDetail ft = LogFormatter.formatPair(format, argA, argB);
            logger.debug(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void error(String format,  Object argA, Object argB) {
        if (logger.isErrorEnabled()) {
            ErrorDetail ft = LogFormatter.formatPair(format, argA, argB);
            logger.error(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void info(String format, Object argA, Object argB) {
        if (logger.isInfoEnabled()) {
            ErrorDetail ft = LogFormatter.formatPair(format, argA, argB);
            logger.info(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void trace(String format, Object argA, Object argB) {
        if (logger.isTraceEnabled()) {
            ErrorDetail ft = LogFormatter.formatPair(format, argA, argB);
            logger.trace(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void warn(String format,  Object argA, Object argB) {
        if (logger.isWarnEnabled()) {
            ErrorDetail ft = LogFormatter.formatPair(format, argA, argB);
            logger.warn(ft.getMessage(), ft.getCause());
        }
    }

    /**
     * The varargs form hands the whole arguments array to formatArray. The caller still builds the
     * array, but it is not formatted when the level is off.
     */
    @Override
    public void debug(String format,  Object... arguments) {
        if (logger.isDebugEnabled()) {
            ErrorDetail ft = LogFormatter.formatArray(format, arguments);
            logger.debug(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void error(String format,  Object... arguments) {
        if (logger.isErrorEnabled()) {
            ErrorDetail ft = LogFormatter.formatArray(format, arguments);
            logger.error(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void info(String format, Object... arguments) {
        if (logger.isInfoEnabled()) {
            final ErrorDetail ft = LogFormatter.formatArray(format, arguments);
            logger.info(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void trace(String format,  Object... arguments) {
        if (logger.isTraceEnabled()) {
            ErrorDetail ft = LogFormatter.formatArray(format, arguments);
            logger.trace(ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void warn(String format, Object... arguments) {
        if (logger.isWarnEnabled()) {
            ErrorDetail ft = LogFormatter.formatArray(format, arguments);
            logger.warn(ft.getMessage(), ft.getCause());
        }
    }

    /**
     * The Throwable overloads forward directly, with no level guard or formatting, like the
     * plain-string overloads.
     */
    @Override
    public void debug(String s, Throwable throwable) {
        logger.debug(s, throwable);
    }

    @Override
    public void error(String s, Throwable throwable) {
        logger.error(s, throwable);
    }

    @Override
    public void info(String s, Throwable throwable) {
        logger.info(s, throwable);
    }

    @Override
    public void trace(String s, Throwable throwable) {
        logger.trace(s, throwable);
    }

    @Override
    public void warn(String s, Throwable throwable) {
        logger.warn(s, throwable);
    }

}
