package unnamed;

import freemarker.template.TemplateModelException;
import freemarker.template.TemplateNumberModel;

/**
 * Takes the Java values out of template values.
 */
public final class TemplateUnwrapper {

    private TemplateUnwrapper() {
    }

    /**
     * The number of model; a model without one is an error.
     */
    public static Number unwrapNumber(TemplateNumberModel model) throws TemplateModelException {
        Number number = model.getAsNumber();
        if (number == null) {
            throw new TemplateModelException(model.getClass().getName() + ".getAsNumber() returned null.");
        }
        return number;
    }
}
