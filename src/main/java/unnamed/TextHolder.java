/*
 * Mutable wrapper around one String, kept in a public field so it can be changed after
 * construction.
 */
package unnamed;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
