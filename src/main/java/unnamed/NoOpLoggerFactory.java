/*
 * Supplies a logger that drops every message: getLogger ignores the name and returns one shared
 * instance whose log methods do nothing and whose level checks all return false.
 */
package unnamed;

/**
 * 空的日志工厂
 */
public class NoOpLoggerFactory implements LoggerFactory {
    /**
     * Holds no state, so one static instance can serve every name and caller.
     */
    private static final Logger4 NOOP_LOGGER = new Logger4() {
        @Override
        public void trace(String msg) {
        }

        @Override
        public void traceThrowable(String msg, Throwable t) {

        }

        @Override
        public void debug(String msg) {
        }

        @Override
        public void debugThrowable(String msg, Throwable t) {

        }

        @Override
        public void info(String msg) {

        }

        @Override
        public void infoThrowable(String msg, Throwable t) {

        }

        @Override
        public void warn(String msg) {

        }

        @Override
        public void warnThrowable(String msg, Throwable t) {

        }

        // Every level check, error included, answers false, so callers that check a level before
        // logging skip building the message.
        @Override
        public boolean isTraceEnabled() {
            return false;
        }

        @Override
        public boolean isDebugEnabled() {
            return false;
        }

        @Override
        public boolean isInfoEnabled() {
            return false;
        }

        @Override
        public boolean isWarnEnabled() {
            return false;
        }

        @Override
        public boolean isErrorEnabled() {
            return false;
        }
    };

    @Override
    public Logger4 getLogger(String name) {
        return NOOP_LOGGER;
    }
}
