/*
 * Template expression for a constant number with no child parameters. Each evaluation wraps the
 * stored Number in a new SimpleNumber, and string evaluation passes such a wrapper to EvalSupport.
 * getChildAt and getChildValue throw for every index. createCopy returns a new literal with the
 * same value, and isCacheableValue always reports true. Display name and fallback text are both
 * value.toString().
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.SimpleNumber;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

/**
 * Represents a numerical constant.
 */
public final class NumericLiteral extends TemplateExpression implements NumberModel {

    private final Number value;

    public NumericLiteral(Number value) {
        this.value = value;
    }

    @Override
    public String getDisplayName() {
        return getFallbackText();
    }

    @Override
    public ParameterRole getChildAt(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getChildValue(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public TemplateModel computeValue(Environment environment) {
        return new SimpleNumber(value);
    }

    @Override
    public TemplateExpression createCopy(String name, TemplateExpression replacementVar, ExpressionFlags flags) {
        return new NumericLiteral(value);
    }

    @Override
    public String evalToString(Environment env) throws TemplateException {
        return EvalSupport.toStringValue(new SimpleNumber(value), this, null, env);
    }

    @Override
    public Number getAsNumber() {
        return value;
    }

    /**
     * Returns a short String describing this number.
     */
    public String toDebugString() {
        return "the number: '" + value + "'";
    }

    /**
     * Returns a literal representation of this expression.
     */
    @Override
    public String getFallbackText() {
        return value.toString();
    }

    @Override
    public int getNodeType() {
        return 0;
    }

    @Override
    public boolean isCacheableValue() {
        return true;
    }

}
