package unnamed;

import org.apache.logging.log4j.Logger;

/**
 * Logger3 over a Log4j 2 logger, whose {} patterns and trailing Throwable match Logger3's.
 */
public class Log4jLogger implements Logger3 {

    private final Logger logger;

    public Log4jLogger(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void info(String format, Object argA, Object argB) {
        logger.info(format, argA, argB);
    }

    @Override
    public void warn(String format, Object argA, Object argB) {
        logger.warn(format, argA, argB);
    }
}
