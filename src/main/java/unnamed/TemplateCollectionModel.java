package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A template value made of a known number of items, got by index.
 */
public interface TemplateCollectionModel extends TemplateModel {

    /**
     * The item at index, or null if there is none.
     */
    TemplateModel get(int index) throws TemplateModelException;

    int size() throws TemplateModelException;
}
