package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * Turns objects of the host program into template values; c gives the value as a TemplateModel.
 */
public interface ObjectWrapper extends freemarker.template.ObjectWrapper {

    TemplateModel c(Object obj) throws TemplateModelException;
}
