/*
 * Provides a logical-negation expression node with a single operand. Evaluation negates the
 * operand's boolean result, and cacheability and fallback text both come from the operand.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

public final class NotExpression extends BaseExpression {
    private final TemplateExpression operand;

    public NotExpression(TemplateExpression operand) {
        this.operand = operand;
    }

    @Override
    public ParameterRole getChildAt(int idx) {
        // Exactly one child exists, at index 0; any other index throws.
        if (idx != 0) {
            throw new IndexOutOfBoundsException();
        } else {
            return ParameterRole.OPERAND;
        }
    }

    @Override
    public Object getChildValue(int idx) {
        if (idx != 0) {
            throw new IndexOutOfBoundsException();
        } else {
            return this.operand;
        }
    }

    @Override
    public TemplateExpression createCopy(String name, TemplateExpression subMe,
                                                     TemplateExpression.ExpressionFlags replacement) {
        // Copies the operand with the same three arguments and wraps the result in a new negation.
        return new NotExpression(this.operand
                .cloneWithParent(name, subMe, replacement));
    }

    @Override
    public boolean evalToBoolean(Environment env)
            throws TemplateException {
        return !this.operand.evaluateBoolean(env);
    }

    @Override
    public boolean isCacheableValue() {
        return this.operand.isCacheableValue();
    }

    @Override
    public String getFallbackText() {
        // Prefixes the operand's fallback text, so an operand whose text is x gives !x.
        return '!' + this.operand.getFallbackText();
    }

    @Override
    public String getDisplayName() {
        return "!";
    }

    @Override
    public int getNodeType() {
        // The node type is the constant 1 regardless of the operand.
        return 1;
    }
}
