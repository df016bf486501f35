/*
 * Template boolean expression joining two subexpressions with "||". Evaluation short-circuits, so
 * the right side runs only when the left is false. Copies rebuild both children via
 * cloneWithParent, and the text form joins the children's fallback text around " || ".
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

public final class OrExpression extends BaseExpression {

    private final TemplateExpression left;
    private final TemplateExpression right;

    public OrExpression(TemplateExpression left, TemplateExpression right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public ParameterRole getChildAt(int paramIdx) {
        return ParameterRole.forIndex(paramIdx);
    }

    @Override
    public Object getChildValue(int idx) {
        // Child 0 is left and 1 is right; any other index throws IndexOutOfBoundsException.
        switch (idx) {
            case 0:
                return left;
            case 1:
                return right;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public TemplateExpression createCopy(String var, TemplateExpression template, TemplateExpression.ExpressionFlags context) {
        return new OrExpression(left.cloneWithParent(var,template, context), right.cloneWithParent(var, template, context));
    }

    @Override
    public boolean evaluateBoolean(Environment env) throws TemplateException {
        return left.evaluateBoolean(env) || right.evaluateBoolean(env);
    }

    @Override
    public boolean isCacheableValue() {
        // && binds tighter, so this is true when a cached value already exists or when both
        // children are cacheable.
        return cachedValue != null || left.isCacheableValue() && right.isCacheableValue();
    }

    @Override
    public String getFallbackText() {
        return left.getFallbackText() + " || " + right.getFallbackText();
    }

    @Override
    public String getDisplayName() {
        return "||";
    }

    @Override
    public int getNodeType() {
        return 2;
    }
}
