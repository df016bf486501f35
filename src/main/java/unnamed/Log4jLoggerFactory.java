/*
 * Adapts log4j loggers to the Logger4 type. createLogger fetches the log4j logger for the given
 * name and wraps it, and each Log4jLogger method forwards to the log4j call of the same level.
 */
package unnamed;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Log4jLoggerFactory implements LoggerFactory {

    @Override
    public Logger4 createLogger(final String name) {
        return new Log4jLogger(Logger.getLogger(name));
    }

    public static class Log4jLogger extends Logger4 {

        private final Logger logger;

        public Log4jLogger(final Logger logger) {
            this.logger = logger;
        }

        /**
         * Fatal, error and warn checks use isEnabledFor with the matching Level, because log4j's
         * Logger has dedicated shortcuts only for info and debug. Every check honours the
         * effective level inherited through the logger hierarchy.
         */
        @Override
        public boolean isFatalEnabled() {
            return logger.isEnabledFor(Level.FATAL);
        }

        @Override
        public boolean isErrorEnabled() {
            return logger.isEnabledFor(Level.ERROR);
        }

        @Override
        public boolean isWarnEnabled() {
            return logger.isEnabledFor(Level.WARN);
        }

        @Override
        public boolean isInfoEnabled() {
            return logger.isInfoEnabled();
        }

        @Override
        public boolean isDebugEnabled() {
            return logger.isDebugEnabled();
        }


        /**
         * The throwable is passed on unchanged, so log4j prints its stack trace with the message.
         */
        @Override
        public void error(String message, Throwable throwable) {
            logger.error(message, throwable);
        }

        @Override
        public void error(String message) {
            logger.error(message);
        }

        @Override
        public void warn(String message, Throwable throwable) {
            logger.warn(message, throwable);
        }

        @Override
        public void warn(String message) {
            logger.warn(message);
        }

        @Override
        public void info(String message, Throwable throwable) {
            logger.info(message, throwable);
        }

        @Override
        public void info(String message) {
            logger.info(message);
        }

        @Override
        public void debug(String message, Throwable throwable) {
            logger.debug(message, throwable);
        }

        @Override
        public void debug(String message) {
            logger.debug(message);
        }


    }

}
