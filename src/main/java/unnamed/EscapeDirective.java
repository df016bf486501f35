/*
 * Models an #escape block in a FreeMarker-style template tree. It keeps a variable name, a value
 * expression that is shown as source text, and a second expression into which process substitutes
 * other expressions for that name. Tree walkers read its two parameters by index, dump rebuilds
 * its source form, and accept hands back the nested blocks for execution.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

public class EscapeDirective extends TemplateBlock {
    private final String name;
    private final TemplateExpression value;
    /**
     * Substitution target for process; it is not final because dispose clears it, and process must
     * not be called after that.
     */
    private TemplateExpression expression;

    public EscapeDirective(String name2, TemplateExpression value2, TemplateExpression expression2) {
        this.name = name2;
        this.value = value2;
        this.expression = expression2;
    }

    /**
     * Passes the visitor to setChildren first, then drops the expression.
     */
    public void dispose(TemplateVisitor visitor) {
        setChildren(visitor);
        this.expression = null;
    }

    // Puts the given expression in place of the variable name inside the escape expression.
    public TemplateExpression process(TemplateExpression expression2) {
        return this.expression.cloneWithParent(this.name, expression2, new TemplateExpression.ExpressionFlags());
    }

    /**
     * Index 0 is the variable name and index 1 the value expression, the same order getChildValue
     * uses; any other index throws.
     */
    @Override
    public ParameterRole getChildAt(int paramIndex) {
        switch (paramIndex) {
            case 0:
                return ParameterRole.VARIABLE;
            case 1:
                return ParameterRole.EXPRESSION;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public Object getChildValue(int paramIndex) {
        switch (paramIndex) {
            case 0:
                return this.name;
            case 1:
                return this.value;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Returns its child blocks to the environment instead of writing any output itself.
     */
    @Override
    public TemplateBlock[] accept(Environment env) throws TemplateException, IOException {
        return getChildren();
    }

    /**
     * With normalizedCode and name x the result is <#escape x as VALUE>CHILDREN</#escape>, where
     * VALUE is the value's fallback text and the name goes through TemplateNames.escapeB; without
     * it the result is only #escape x as VALUE, with no brackets or children.
     */
    @Override
    public String dump(boolean normalizedCode) {
        StringBuilder buf = new StringBuilder();
        if (normalizedCode) {
            buf.append('<');
        }
        buf.append(getDisplayName());
        buf.append(' ');
        buf.append(TemplateNames.escapeB(this.name));
        buf.append(" as ");
        buf.append(this.value.getFallbackText());
        if (normalizedCode) {
            buf.append('>');
            buf.append(getChildrenCanonicalForm());
            buf.append("</");
            buf.append(getDisplayName());
            buf.append('>');
        }
        return buf.toString();
    }

    @Override
    public String getDisplayName() {
        return "#escape";
    }

    @Override
    public int getNodeType() {
        return 2;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean isNestedElementsAllowed() {
        return true;
    }
}
