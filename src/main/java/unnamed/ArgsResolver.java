package unnamed;

/**
 * Returns an object array for the given classes.
 */
public interface ArgsResolver extends os2 {
    Object[] resolveArguments(Class[] parameterTypes);
}
