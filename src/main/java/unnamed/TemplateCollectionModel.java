package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A template value made of a known number of items, got by index.
 */
public interface TemplateCollectionModel extends TemplateModel2 {

    /**
     * The item at index, or null if there is none.
     */
    TemplateModel2 get(int index) throws TemplateModelException;

    int size() throws TemplateModelException;
}
