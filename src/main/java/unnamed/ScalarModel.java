package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A template value that is a string.
 */
public interface ScalarModel extends TemplateModel {

    ScalarModel EMPTY_SCALAR = () -> "";

    String getAsString() throws TemplateModelException;
}
