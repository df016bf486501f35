package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A template value that is a sequence: items got by index.
 */
public interface SequenceModel extends TemplateModel2 {

    /**
     * The item at index, or null if there is none.
     */
    TemplateModel2 get(int index) throws TemplateModelException;

    int size() throws TemplateModelException;
}
