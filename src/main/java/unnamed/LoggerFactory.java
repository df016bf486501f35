package unnamed;

/**
 * Hands out the Logger4 of a name. An implementation overrides one of getLogger and createLogger;
 * each answers with the other.
 */
public interface LoggerFactory {

    default Logger4 getLogger(String name) {
        return createLogger(name);
    }

    default Logger4 createLogger(String name) {
        return getLogger(name);
    }
}
