/*
 * Contentless singleton element that passes itself to a visitor and prints as an empty string.
 */
package unnamed;

public class EmptyElement extends Element {
    public static final EmptyElement INSTANCE = new EmptyElement();

    private EmptyElement() {
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public String toString() {
        return "";
    }
}
