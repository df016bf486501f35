/*
 * Mutable holder for one public String, set at construction.
 */
package unnamed;

public class TextHolder2 {
    public String text;

    public TextHolder2(String text) {
        this.text = text;
    }
}
