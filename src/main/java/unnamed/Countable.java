package unnamed;

/**
 * A {@link CountedSource} that can report its size.
 */
public interface Countable extends CountedSource {

  /**
   * Returns the size.
   *
   * @return the size
   */
  int getSize();
}
