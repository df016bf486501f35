package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A template value whose sub-values are looked up by name, and whose keys and values can be listed
 * and counted.
 */
public interface TemplateHashModelEx extends TemplateModel2 {

    /**
     * The sub-value of key, or null if there is none.
     */
    TemplateModel2 get(String key) throws TemplateModelException;

    boolean isEmpty() throws TemplateModelException;

    int size() throws TemplateModelException;

    TemplateIteratorModel keys() throws TemplateModelException;

    TemplateIteratorModel values() throws TemplateModelException;
}
