/*
 * Exposes a ValueListener through its single source() method.
 */
package unnamed;

public interface SourceHolder {
    public ValueListener source();
}
