package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A template value that reads as a string.
 */
public interface StringValueModel extends ScalarModel {

    @Override
    String getAsString() throws TemplateModelException;
}
