/*
 * Forwards each call unchanged to Logger2, so log and d print only while debug is enabled.
 */
package unnamed;

/**
 * The live room's logging, through Logger2.
 */
public class LogUtils {

    public static void log(String message) {
        Logger2.log(message);
    }

    public static void d(String tag, String message) {
        Logger2.d(tag, message);
    }

    public static void error(Exception e) {
        Logger2.error(e);
    }
}
