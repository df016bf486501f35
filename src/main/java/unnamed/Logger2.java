/*
 * Every method ends in one of d, v, trace, info, warn or error, and each of these passes the
 * message through String.valueOf, so a null message prints as "null". The only shared state
 * besides the debug flag is pendingLines: debugToFile fills it from any thread under its lock, and
 * flush drains it.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's logger over android.util.Log. Debug and verbose lines are written only after
 * setDebugEnabled(true) (AppInitializer turns it on at start); info, warnings and errors are always
 * written. Calls without a tag log under TAG.
 */
public class Logger2 {

    public static final String TAG = "uplive";

    /**
     * False until setDebugEnabled(true); d, v, trace(tag, msg) and debugToFile check it.
     */
    private static boolean debugEnabled;

    /**
     * Lines from debugToFile that wait for flush, which appends them to the log file.
     */
    private static final List<String> pendingLines = new ArrayList<>();

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isLogDisabled() {
        return !debugEnabled;
    }

    // Debug

    public static void d(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDebug(String msg) {
        d(TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void DebugLog(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    /**
     * A Throwable goes to error, so it is written even with debug off.
     */
    public static void log(Throwable e) {
        error(e);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        d(tag, msg);
    }

    /**
     * Logs the line and keeps it for the log file; ActivityStack.logPending tells MainActivity to
     * flush it.
     */
    public static void debugToFile(String tag, String msg) {
        d(tag, msg);
        // Nothing is kept while debug is off, so flush then has nothing to write.
        if (debugEnabled) {
            synchronized (pendingLines) {
                // A kept line is the tag, a space and the message; tag "Net" with "ok" gives "Net
                // ok".
                pendingLines.add(tag + " " + msg);
            }
            // The flag is raised after the line is added, so a flush it triggers finds the line.
            ActivityStack.logPending = true;
        }
    }

    /**
     * Appends the lines kept by debugToFile to the log file.
     */
    public static void flush() {
        List<String> lines;
        synchronized (pendingLines) {
            // Copying and clearing under the lock means lines added during the writes wait for the
            // next flush, and the slow file writes run without blocking debugToFile callers.
            lines = new ArrayList<>(pendingLines);
            pendingLines.clear();
        }
        for (String line : lines) {
            AppUtil.logToFile(line);
        }
    }

    // Verbose

    public static void v(String msg) {
        if (debugEnabled) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void verbose(String msg) {
        v(msg);
    }

    public static void trace(String msg) {
        v(msg);
    }

    public static void trace(String tag, String msg) {
        // Same as v but under the caller's tag.
        if (debugEnabled) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    // Info

    public static void info(String msg) {
        // Info is written whatever the debug flag.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logMessage(String msg) {
        info(msg);
    }

    // Warnings

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logWarn(String msg) {
        warn(msg);
    }

    public static void w(String msg) {
        warn(msg);
    }

    // Errors

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        // The message is the throwable's toString, and passing it as the third argument adds its
        // stack trace.
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void e(String msg) {
        error(msg);
    }

    public static void e(Throwable e) {
        error(e);
    }

    public static void exception(Throwable e) {
        error(e);
    }

    public static void logException(Throwable e) {
        error(e);
    }

    public static void logError(String msg) {
        error(msg);
    }

    public static void logError(Throwable e) {
        error(e);
    }

    public static void printException(Throwable e) {
        error(e);
    }

    public static void printError(Throwable e) {
        error(e);
    }

    public static void printStackTrace(Throwable e) {
        error(e);
    }
}
