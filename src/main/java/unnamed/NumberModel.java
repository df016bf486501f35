package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A template value that is a number.
 */
public interface NumberModel extends TemplateModel {

    Number getAsNumber() throws TemplateModelException;
}
