/*
 * A single contract: implementers return a text label when asked.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
