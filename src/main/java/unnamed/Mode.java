package unnamed;

/**
 * The mode setting of a {@link ConfigHolder}.
 */
public enum Mode {
    DEFAULT
}
