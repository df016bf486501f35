/*
 * Final, non-instantiable class whose only member is a private constructor.
 */
package unnamed;

public final class Utils3 {
    private Utils3() {}
}
