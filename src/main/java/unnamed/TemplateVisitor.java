package unnamed;

/**
 * The child elements collected while parsing the body of a directive.
 */
public final class TemplateVisitor {

    private final TemplateBlock[] buffer;

    private final int count;

    public TemplateVisitor(TemplateBlock[] buffer, int count) {
        this.buffer = buffer;
        this.count = count;
    }

    /**
     * The last element collected, or null if there is none.
     */
    public TemplateBlock getCurrentElement() {
        return count > 0 ? buffer[count - 1] : null;
    }

    /**
     * The elements collected, in order.
     */
    public TemplateBlock[] getChildren() {
        TemplateBlock[] children = new TemplateBlock[count];
        if (count > 0) {
            System.arraycopy(buffer, 0, children, 0, count);
        }
        return children;
    }
}
