package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

/**
 * An expression that only wraps another one, such as one in parentheses; its value is the wrapped
 * expression's.
 */
public abstract class WrapperExpression extends TemplateExpression {

    private final TemplateExpression wrapped;

    public WrapperExpression(TemplateExpression wrapped) {
        this.wrapped = wrapped;
    }

    public TemplateExpression getWrapped() {
        return wrapped;
    }

    @Override
    public TemplateModel computeValue(Environment env) throws TemplateException {
        return wrapped.evaluate(env);
    }

    @Override
    public boolean isCacheableValue() {
        return wrapped.isCacheableValue();
    }

    @Override
    public String getFallbackText() {
        return wrapped.getFallbackText();
    }
}
