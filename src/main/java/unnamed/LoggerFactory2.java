/*
 * A logger factory whose getLogger fetches a Log4j logger by name from LogManager and wraps it in
 * a new Log4jLogger on every call; FACTORY holds a shared instance.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;

public final class LoggerFactory2 extends LoggerFactoryBase {
   
    /**
     * Singleton factory instance.
     */
    static public final LoggerFactoryBase FACTORY = new LoggerFactory2();

    @Deprecated
    public LoggerFactory2() {
    }

    @Override
    public Logger3 getLogger(String name) {
        return new Log4jLogger(LogManager.getLogger(name));
    }
}
