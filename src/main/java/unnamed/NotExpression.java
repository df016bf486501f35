package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

public final class NotExpression extends BaseExpression {
    private final TemplateExpression operand;

    public NotExpression(TemplateExpression operand) {
        this.operand = operand;
    }

    @Override
    public ParameterRole getParameterRole(int idx) {
        // This node has exactly one parameter, at index 0.
        if (idx != 0) {
            throw new IndexOutOfBoundsException();
        } else {
            return ParameterRole.OPERAND;
        }
    }

    @Override
    public Object getParameterValue(int idx) {
        if (idx != 0) {
            throw new IndexOutOfBoundsException();
        } else {
            return this.operand;
        }
    }

    @Override
    public TemplateExpression replaceIdentifierInner(String name, TemplateExpression subMe,
                                                     TemplateExpression.ReplacementContext replacement) {
        // Builds a new node around the replaced operand instead of changing this one.
        return new NotExpression(this.operand
                .replaceIdentifier(name, subMe, replacement));
    }

    @Override
    public boolean evalToBoolean(Environment env)
            throws TemplateException {
        return !this.operand.evalToBoolean(env);
    }

    @Override
    public boolean isLiteral() {
        // A negation counts as a literal exactly when its operand does.
        return this.operand.isLiteral();
    }

    @Override
    public String getCanonicalForm() {
        // A char plus a String concatenates. Example: operand "x" gives "!x", with no parentheses
        // added.
        return '!' + this.operand.getCanonicalForm();
    }

    @Override
    public String getNodeTypeSymbol() {
        return "!";
    }

    @Override
    public int getParameterCount() {
        return 1;
    }
}
