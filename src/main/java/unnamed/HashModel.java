package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A template value whose sub-values are looked up by name.
 */
public interface HashModel extends TemplateModel {

    /**
     * The sub-value of key, or null if there is none.
     */
    TemplateModel get(String key) throws TemplateModelException;

    boolean isEmpty() throws TemplateModelException;
}
