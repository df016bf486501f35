package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A template value that is a string.
 */
public interface ScalarModel extends TemplateModel2 {

    ScalarModel EMPTY_SCALAR = () -> "";

    String getAsString() throws TemplateModelException;
}
