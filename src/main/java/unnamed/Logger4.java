package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A logger over some logging backend. Subclasses give the levels they support; trace goes to
 * debug, fatal to error, and error, for a backend without it, to warn. A message with a Throwable
 * is written as the message followed by the throwable's stack trace, unless the backend takes
 * both.
 */
public abstract class Logger4 {

    public abstract boolean isDebugEnabled();

    public abstract boolean isInfoEnabled();

    public abstract boolean isWarnEnabled();

    public abstract boolean isErrorEnabled();

    public boolean isTraceEnabled() {
        return isDebugEnabled();
    }

    public boolean isFatalEnabled() {
        return isErrorEnabled();
    }

    public abstract void debug(String message);

    public abstract void info(String message);

    public abstract void warn(String message);

    public void trace(String message) {
        debug(message);
    }

    public void traceThrowable(String message, Throwable throwable) {
        trace(withStackTrace(message, throwable));
    }

    public void debug(String message, Throwable throwable) {
        debugThrowable(message, throwable);
    }

    public void debugThrowable(String message, Throwable throwable) {
        debug(withStackTrace(message, throwable));
    }

    public void info(String message, Throwable throwable) {
        infoThrowable(message, throwable);
    }

    public void infoThrowable(String message, Throwable throwable) {
        info(withStackTrace(message, throwable));
    }

    public void warn(String message, Throwable throwable) {
        warnThrowable(message, throwable);
    }

    public void warnThrowable(String message, Throwable throwable) {
        warn(withStackTrace(message, throwable));
    }

    public void error(String message) {
        warn(message);
    }

    public void error(String message, Throwable throwable) {
        error(withStackTrace(message, throwable));
    }

    private static String withStackTrace(String message, Throwable throwable) {
        if (throwable == null) {
            return message;
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return message + '\n' + writer;
    }
}
