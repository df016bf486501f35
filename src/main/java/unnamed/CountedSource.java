package unnamed;

/**
 * Marks a source whose items can be counted or pressed (see Countable and HolderPressHandler).
 */
public interface CountedSource {
}
