/*
 * Adapts a log4j Logger to Netty's internal logging API. Each level maps to the log4j level of the
 * same name, except trace: it maps to TRACE only when checkTraceSupport, run once in the
 * constructor, finds TRACE available, and to DEBUG otherwise. Plain-message calls go straight to
 * logger.log. The format variants first check the level, then pass on the message and cause built
 * by LogFormatter. Every call passes FQCN so that log4j reports the caller's location rather than
 * this adapter's.
 */
package unnamed;

import io.netty.util.internal.logging.AbstractInternalLogger;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A Log4J logger.
 */
public class Log4jLoggerAdapter extends AbstractInternalLogger {

    private static final long serialVersionUID = 2851357342488183058L;

    /**
     * Marked transient, so it is not written when the adapter is serialized.
     */
    public final transient Logger logger;
    /**
     * log4j uses this class name to skip the adapter's own frames when finding the calling
     * location.
     */
    public static final String FQCN = Log4jLoggerAdapter.class.getName();
    /**
     * Fixed at construction; it decides between TRACE and DEBUG in isTraceEnabled and in every
     * trace method.
     */
    public final boolean traceSupported;

    public Log4jLoggerAdapter(Logger logger) {
        super(logger.getName());
        this.logger = logger;
        traceSupported = checkTraceSupport();
    }

    @Override
    public boolean isTraceEnabled() {
        if (traceSupported) {
            return logger.isTraceEnabled();
        } else {
            // Without TRACE support, trace output is logged at DEBUG, so its enablement follows
            // DEBUG as well.
            return logger.isDebugEnabled();
        }
    }

    @Override
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        // log4j's Logger has no isWarnEnabled or isErrorEnabled, so isEnabledFor with the level is
        // used instead.
        return logger.isEnabledFor(Level.WARN);
    }

    @Override
    public boolean isErrorEnabled() {
        return logger.isEnabledFor(Level.ERROR);
    }

    @Override
    public void trace(String msg) {
        // There is no level check here; log4j's log applies the level itself. Example: with
        // traceSupported false, trace("x") is logged at DEBUG.
        logger.log(FQCN, traceSupported ? Level.TRACE : Level.DEBUG, msg, null);
    }

    @Override
    public void debug(String msg) {
        logger.log(FQCN, Level.DEBUG, msg, null);
    }

    @Override
    public void debug(String format, Object arg) {
        // The level is checked first, so formatting is skipped entirely when DEBUG is off.
        if (logger.isDebugEnabled()) {
            final ErrorDetail ft = LogFormatter.format(format, arg);
            logger.log(FQCN, Level.DEBUG, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void info(String msg) {
        logger.log(FQCN, Level.INFO, msg, null);
    }

    @Override
    public void info(String format, Object arg) {
        if (logger.isInfoEnabled()) {
            final ErrorDetail ft = LogFormatter.format(format, arg);
            logger.log(FQCN, Level.INFO, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void warn(String msg) {
        logger.log(FQCN, Level.WARN, msg, null);
    }

    @Override
    public void warn(String format, Object arg) {
        if (logger.isEnabledFor(Level.WARN)) {
            final ErrorDetail ft = LogFormatter.format(format, arg);
            logger.log(FQCN, Level.WARN, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void error(String msg) {
        logger.log(FQCN, Level.ERROR, msg, null);
    }

    @Override
    public void trace(String format, Object arg) {
        // Uses this class's own isTraceEnabled, so the check follows the same TRACE-or-DEBUG
        // fallback as the level that gets logged.
        if (isTraceEnabled()) {
            final ErrorDetail ft = LogFormatter.format(format, arg);
            logger.log(FQCN, traceSupported ? Level.TRACE : Level.DEBUG, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void error(String format, Object arg) {
        if (logger.isEnabledFor(Level.ERROR)) {
            final ErrorDetail ft = LogFormatter.format(format, arg);
            logger.log(FQCN, Level.ERROR, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void trace(String msg, Throwable t) {
        logger.log(FQCN, traceSupported ? Level.TRACE : Level.DEBUG, msg, t);
    }

    @Override
    public void trace(String format, Object argA, Object argB) {
        if (isTraceEnabled()) {
            final ErrorDetail ft = LogFormatter.format(format, argA, argB);
            logger.log(FQCN, traceSupported ? Level.TRACE : Level.DEBUG, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void debug(String msg, Throwable t) {
        logger.log(FQCN, Level.DEBUG, msg, t);
    }

    @Override
    public void debug(String format, Object argA, Object argB) {
        if (logger.isDebugEnabled()) {
            final ErrorDetail ft = LogFormatter.format(format, argA, argB);
            logger.log(FQCN, Level.DEBUG, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void info(String msg, Throwable t) {
        logger.log(FQCN, Level.INFO, msg, t);
    }

    @Override
    public void info(String format, Object argA, Object argB) {
        if (logger.isInfoEnabled()) {
            final ErrorDetail ft = LogFormatter.format(format, argA, argB);
            logger.log(FQCN, Level.INFO, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void warn(String msg, Throwable t) {
        logger.log(FQCN, Level.WARN, msg, t);
    }

    @Override
    public void warn(String format, Object argA, Object argB) {
        if (logger.isEnabledFor(Level.WARN)) {
            final ErrorDetail ft = LogFormatter.format(format, argA, argB);
            logger.log(FQCN, Level.WARN, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void error(String msg, Throwable t) {
        logger.log(FQCN, Level.ERROR, msg, t);
    }

    @Override
    public void error(String format, Object argA, Object argB) {
        if (logger.isEnabledFor(Level.ERROR)) {
            final ErrorDetail ft = LogFormatter.format(format, argA, argB);
            logger.log(FQCN, Level.ERROR, ft.getMessage(), ft.getCause());
        }
    }

    /**
     * Calls isTraceEnabled once; a log4j without that method throws NoSuchMethodError, which is
     * taken to mean no TRACE support. Any other error propagates out of the constructor.
     */
    private boolean checkTraceSupport() {
        try {
            logger.isTraceEnabled();
            return true;
        } catch (NoSuchMethodError e) {
            return false;
        }
    }

    /**
     * The array form passes every argument to LogFormatter, while the one- and two-argument forms
     * call the matching overloads.
     */
    @Override
    public void trace(String format, Object... arguments) {
        if (isTraceEnabled()) {
            final ErrorDetail ft = LogFormatter.format(format, arguments);
            logger.log(FQCN, traceSupported ? Level.TRACE : Level.DEBUG, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void debug(String format, Object... arguments) {
        if (logger.isDebugEnabled()) {
            final ErrorDetail ft = LogFormatter.format(format, arguments);
            logger.log(FQCN, Level.DEBUG, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void info(String format, Object... arguments) {
        if (logger.isInfoEnabled()) {
            final ErrorDetail ft = LogFormatter.format(format, arguments);
            logger.log(FQCN, Level.INFO, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void warn(String format, Object... arguments) {
        if (logger.isEnabledFor(Level.WARN)) {
            final ErrorDetail ft = LogFormatter.format(format, arguments);
            logger.log(FQCN, Level.WARN, ft.getMessage(), ft.getCause());
        }
    }

    @Override
    public void error(String format, Object... arguments) {
        if (logger.isEnabledFor(Level.ERROR)) {
            final ErrorDetail ft = LogFormatter.format(format, arguments);
            logger.log(FQCN, Level.ERROR, ft.getMessage(), ft.getCause());
        }
    }

}
