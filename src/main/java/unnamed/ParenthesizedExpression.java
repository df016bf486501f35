/*
 * Wraps one nested template expression in parentheses: its fallback text is the nested text
 * between brackets, so a+b gives (a+b).
 */
package unnamed;

/**
 * An expression in parentheses.
 */
public abstract class ParenthesizedExpression extends WrapperExpression {

    public ParenthesizedExpression(TemplateExpression nested) {
        super(nested);
    }

    @Override
    public String getFallbackText() {
        return "(" + getWrapped().getFallbackText() + ")";
    }

    @Override
    public String getDisplayName() {
        return "(...)";
    }
}
