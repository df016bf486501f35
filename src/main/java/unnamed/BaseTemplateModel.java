package unnamed;

import freemarker.template.TemplateModelException;

/**
 * Base of the sequences read through a TemplateIterator; wrapped tells whether its items are
 * already template values.
 */
public abstract class BaseTemplateModel {

    private final TemplateIterator iterator;

    private final boolean wrapped;

    public BaseTemplateModel(TemplateIterator iterator, boolean wrapped) {
        this.iterator = iterator;
        this.wrapped = wrapped;
    }

    public TemplateIterator getIterator() {
        return iterator;
    }

    public abstract boolean isEmpty() throws TemplateModelException;

    public abstract int size() throws TemplateModelException;
}
