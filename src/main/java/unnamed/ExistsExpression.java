/*
 * Evaluates its one wrapped expression and returns a boolean model: FALSE when the value is null,
 * TRUE otherwise. An invalid reference also counts as missing, but only when the operand is
 * parenthesized; for other operands the exception propagates. A copy rebuilds the node around a
 * cloned operand, and the result is never cached.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

public class ExistsExpression extends TemplateExpression {

    public final TemplateExpression wrapped;

    public ExistsExpression(TemplateExpression wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Ignores idx: the node has a single child, always reported as the left-hand operand.
     */
    @Override
    public ParameterRole getChildAt(int idx) {
        return ParameterRole.LEFT_HAND_OPERAND;
    }

    @Override
    public Object getChildValue(int idx) {
        return wrapped;
    }

    @Override
    public TemplateModel computeValue(Environment env) throws TemplateException {
        TemplateModel lhs;
        // For a parenthesized operand, an InvalidReferenceException is caught and counts as
        // missing.
        if (wrapped instanceof ParenthesizedExpression) {
            try {
                lhs = wrapped.evaluate(env);
            } catch (InvalidReferenceException ire) {
                lhs = null;
            }
        } else {
            lhs = wrapped.evaluate(env);
        }
        // A null value, including one set after a caught invalid reference, gives FALSE; any
        // non-null model gives TRUE.
        return lhs == null ? BooleanModel.FALSE : BooleanModel.TRUE;
    }

    @Override
    public TemplateExpression createCopy(String variableName, TemplateExpression replacement, TemplateExpression.ExpressionFlags replacementState) {
        return new ExistsExpression(wrapped.cloneWithParent(variableName, replacement, replacementState));
    }

    @Override
    public String getFallbackText() {
        // The operand's text is followed by "??", so an operand rendered as x becomes x??.
        return wrapped.getFallbackText() + getDisplayName();
    }

    @Override
    public int getNodeType() {
        return 1;
    }

    @Override
    public String getDisplayName() {
        return "??";
    }

    @Override
    public boolean isCacheableValue() {
        return false;
    }

}
