package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the app's crash and error reports. Handled errors are logged and queued; flush appends the
 * queue to crash.log in the app's files folder. After init, an uncaught exception is written there
 * at once, then handed to the handler that was installed before.
 */
public class CrashReporter {
    public static final CrashReporter INSTANCE = new CrashReporter();
    public static final CrashReporter instance = INSTANCE;
    public static final CrashReporter reporter = INSTANCE;

    private static final List<String> pending = new ArrayList<>();
    private static boolean installed;

    /**
     * Installs the uncaught-exception handler; later calls do nothing.
     */
    public static synchronized void init() {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    synchronized (pending) {
                        pending.add(describe("crash in " + thread.getName(), e));
                    }
                    flush();
                } catch (Throwable ignored) {
                    // Reporting must not hide the crash itself.
                }
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }

    public static void report(Throwable e) {
        if (e == null) {
            return;
        }
        Logger2.logException(e instanceof Exception ? (Exception) e : new Exception(e));
        synchronized (pending) {
            pending.add(describe("error", e));
        }
    }

    public static void reportCrash(Throwable e) {
        report(e);
    }

    public static void reportException(Throwable e) {
        report(e);
    }

    public static void reportError(Throwable e) {
        report(e);
    }

    public static void recordException(Throwable e) {
        report(e);
    }

    public static void logInfo(Throwable e) {
        report(e);
    }

    /**
     * Appends the queued reports to crash.log. Until initStorage has made the folders they stay
     * queued.
     */
    public static void flush() {
        if (TextUtils.isEmpty(ActivityStack.dirPath)) {
            return;
        }
        List<String> reports;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            reports = new ArrayList<>(pending);
            pending.clear();
        }
        try (FileWriter writer = new FileWriter(new File(ActivityStack.dirPath, "crash.log"), true)) {
            for (String report : reports) {
                writer.write(report);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    private static String describe(String what, Throwable e) {
        StringWriter text = new StringWriter();
        text.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()))
                .append(' ').append(what).append('\n');
        e.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
