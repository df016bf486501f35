package unnamed;

/**
 * The level setting of a ConfigHolder.
 */
public enum Level {
    DEFAULT
}
