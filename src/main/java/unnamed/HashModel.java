package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A template value whose sub-values are looked up by name.
 */
public interface HashModel extends TemplateModel2 {

    /**
     * The sub-value of key, or null if there is none.
     */
    TemplateModel2 get(String key) throws TemplateModelException;

    boolean isEmpty() throws TemplateModelException;
}
