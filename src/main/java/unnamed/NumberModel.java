package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A template value that is a number.
 */
public interface NumberModel extends TemplateModel2 {

    Number getAsNumber() throws TemplateModelException;
}
