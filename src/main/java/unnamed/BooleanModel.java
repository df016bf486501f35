package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A template value that is a boolean; TRUE and FALSE are the two constants.
 */
public interface BooleanModel extends TemplateModel {

    BooleanModel FALSE = () -> false;

    BooleanModel TRUE = () -> true;

    boolean toBoolean() throws TemplateModelException;
}
