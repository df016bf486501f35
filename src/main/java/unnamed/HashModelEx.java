package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A template value whose sub-values are looked up by name, and whose keys and values can be listed
 * and counted.
 */
public interface HashModelEx extends TemplateModel {

    /**
     * The sub-value of key, or null if there is none.
     */
    TemplateModel get(String key) throws TemplateModelException;

    boolean isEmpty() throws TemplateModelException;

    int size() throws TemplateModelException;

    CollectionModel keys() throws TemplateModelException;

    CollectionModel values() throws TemplateModelException;
}
