package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A template value that wraps an object of the host program.
 */
public interface WrappedObjectModel extends TemplateModel {

    /**
     * Whether the wrapped object counts as empty in a template.
     */
    boolean isEmpty() throws TemplateModelException;
}
