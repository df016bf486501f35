package unnamed;

/**
 * Gives the file name to store something under.
 */
public interface NameResolver {

    String resolveFileName(String previous);
}
