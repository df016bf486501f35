package unnamed;

/**
 * Logs a handled exception: CrashReporter's report under the name the game parsers use.
 */
public class ExceptionLogger extends CrashReporter {

    public static void log(Throwable e) {
        report(e);
    }
}
