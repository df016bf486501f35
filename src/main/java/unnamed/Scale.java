package unnamed;

/**
 * The scale setting of a {@link ConfigHolder}.
 */
public enum Scale {
    DEFAULT
}
