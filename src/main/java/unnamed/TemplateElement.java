package unnamed;

import freemarker.template.Template;

/**
 * Deprecated base for elements that carry a begin and end position inside a template.
 */
@Deprecated
public abstract class TemplateElement {

    /**
     * Position value used where no line/column number is known.
     */
    public static final int NO_POSITION = -1000000000;

    private Template template;

    public int beginColumn;
    public int beginLine;
    public int endColumn;
    public int endLine;

    /**
     * Returns the template source at the begin position of the element.
     */
    public String getSourceText() {
        // TemplateSources.getSource takes the line before the column, unlike setPosition and
        // Template.getSource.
        return TemplateSources.getSource(template, beginLine, beginColumn);
    }

    /**
     * Same as {@link #getSourceText()}.
     */
    public String getSourceTextAlt() {
        return getSourceText();
    }

    /**
     * The template source between the begin and end position of the element, or {@link #getFallbackText()} if the
     * template or that source isn't available.
     */
    public final String getSourceSnippet() {
        // Template.getSource takes columns before lines. A null template or null source falls back
        // to getFallbackText.
        String s = template != null
                ? template.getSource(beginColumn, beginLine, endColumn, endLine)
                : null;
        return s != null ? s : getFallbackText();
    }

    /**
     * Returns the template source at the end position of the element.
     */
    public String getEndSourceText() {
        return TemplateSources.getSource(template, endLine, endColumn);
    }

    /**
     * Same as {@link #getEndSourceText()}.
     */
    public String getEndSourceTextAlt() {
        return getEndSourceText();
    }

    public void setPosition(Template template, int beginColumn, int beginLine,
            int endColumn, int endLine) {
        this.template = template;
        this.beginColumn = beginColumn;
        this.beginLine = beginLine;
        this.endColumn = endColumn;
        this.endLine = endLine;
    }

    public final void copyStartEnd(Template parent, TemplateElement startToCopy, TemplateElement endToCopy) {
        setPosition(parent,
                startToCopy.beginColumn, startToCopy.beginLine,
                endToCopy.endColumn, endToCopy.endLine);
    }

    public final void copyStartToEnd(Template parent, TemplateElement startToCopy, TreeNode2 endToCopy) {
        // The end column and line are taken from endToCopy.depth and endToCopy.level, in
        // setPosition's column-then-line order.
        setPosition(parent,
                startToCopy.beginColumn, startToCopy.beginLine,
                endToCopy.depth, endToCopy.level);
    }

    public final void copyToEnd(Template parent, TreeNode2 startToCopy, TemplateElement endToCopy) {
        setPosition(parent,
                startToCopy.kind, startToCopy.mode,
                endToCopy.endColumn, endToCopy.endLine);
    }

    public final void copyRange(Template parent, TreeNode2 startToCopy, TreeNode2 endToCopy) {
        setPosition(parent,
                startToCopy.kind, startToCopy.mode,
                endToCopy.depth, endToCopy.level);
    }

    /**
     * Ends at the visitor's current element if there is one, otherwise at {@code end}.
     */
    public final void copyWithParent(Template parent, TreeNode2 begin, TreeNode2 end, TemplateVisitor currentElement) {
        // currentElement must not be null. Its current element, when there is one, supplies the
        // end position instead of end.
        final TemplateBlock parentElement = currentElement.getCurrentElement();
        if (parentElement != null) {
            copyToEnd(parent, begin, parentElement);
        } else {
            copyRange(parent, begin, end);
        }
    }

    public final int getEndColumn() {
        return endColumn;
    }

    public final int getBeginColumn() {
        return beginColumn;
    }

    public final int getBeginLine() {
        return beginLine;
    }

    public final int getEndLine() {
        return endLine;
    }

    /**
     * Same as {@link #getSourceSnippet()}, falling back to {@link #getFallbackText()} if that fails.
     */
    @Override
    public String toString() {
        String s;
        // Any exception from the snippet lookup is caught, so that lookup never makes toString
        // throw.
        try {
            s = getSourceSnippet();
        } catch (Exception e) {
            s = null;
        }
        return s  != null ? s : getFallbackText();
    }

    public Template getTemplate() {
        return template;
    }

    /**
     * Both ends are inclusive. The column matters only on the first and last lines. With begin 3:5
     * and end 4:2 (line:column), line 4 column 1 is inside, while line 4 column 6 and line 3
     * column 4 are not.
     */
    public boolean containsPosition(int column, int line) {
        if (line < beginLine || line > endLine) {
            return false;
        }
        if (line == beginLine && column < beginColumn) {
            return false;
        }
        if (line == endLine && column > endColumn) {
            return false;
        }
        return true;
    }

    /**
     * Shares the same Template reference and returns this so calls can be chained.
     */
    public TemplateElement copyFrom(TemplateElement source) {
        template = source.template;
        beginColumn = source.beginColumn;
        beginLine = source.beginLine;
        endColumn = source.endColumn;
        endLine = source.endLine;
        return this;
    }

    /**
     * Returns the display name of this kind of element, for example "#recover".
     */
    public abstract String getDisplayName();

    public abstract int getNodeType();

    public abstract ParameterRole getChildAt(int paramIndex);

    public abstract Object getChildValue(int paramIndex);

    /**
     * Text used when no source snippet can be produced.
     */
    public abstract String getFallbackText();
}
