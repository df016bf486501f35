package unnamed;

import freemarker.template.TemplateModelException;

/**
 * Turns objects of the host program into template values; c gives the value as a TemplateModel2.
 */
public interface ObjectWrapper extends freemarker.template.ObjectWrapper {

    TemplateModel2 c(Object obj) throws TemplateModelException;
}
