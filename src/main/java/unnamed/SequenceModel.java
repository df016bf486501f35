package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A template value that is a sequence: items got by index.
 */
public interface SequenceModel extends TemplateModel {

    /**
     * The item at index, or null if there is none.
     */
    TemplateModel get(int index) throws TemplateModelException;

    int size() throws TemplateModelException;
}
