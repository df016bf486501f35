package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

/**
 * Base of the expressions whose value is a boolean: the value is what evalToBoolean gives.
 */
public abstract class BaseExpression extends TemplateExpression {

    @Override
    public TemplateModel computeValue(Environment env) throws TemplateException {
        return evalToBoolean(env) ? TemplateBooleanModel.TRUE : TemplateBooleanModel.FALSE;
    }

    /**
     * The boolean value; subclasses override this or evaluateBoolean.
     */
    public boolean evalToBoolean(Environment env) throws TemplateException {
        return evaluateBoolean(env);
    }

    @Override
    public boolean isCacheableValue() {
        return false;
    }
}
