package unnamed;

import freemarker.template.TemplateModelException;

/**
 * Base of the sequences read through a TemplateIterator; wrapped tells whether its items are
 * already template values.
 */
public abstract class BaseTemplateModel extends BaseWrapper {

    public BaseTemplateModel(TemplateIterator iterator, boolean wrapped) {
        super(iterator, wrapped);
    }

    public abstract boolean isEmpty() throws TemplateModelException;

    public abstract int size() throws TemplateModelException;
}
