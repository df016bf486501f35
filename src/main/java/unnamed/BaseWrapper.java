package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A collection whose items are generated lazily by an iterator, so it can be listed only once.
 * wrapped tells whether it also counts as a sequence; copy gives the same collection with wrapped
 * set.
 */
public abstract class BaseWrapper implements TemplateIteratorModel {

    private final TemplateIterator iterator;

    private final boolean wrapped;

    private boolean iteratorTaken;

    protected BaseWrapper(TemplateIterator iterator, boolean wrapped) {
        this.iterator = iterator;
        this.wrapped = wrapped;
    }

    public TemplateIterator getIterator() {
        return iterator;
    }

    public boolean isWrapped() {
        return wrapped;
    }

    /**
     * The iterator; a second call fails, since the items can be generated only once.
     */
    @Override
    public TemplateIterator iterator() throws TemplateModelException {
        if (iteratorTaken) {
            throw new TemplateModelException(
                    "This collection value wraps a java.util.Iterator, thus it can be listed only once.");
        }
        iteratorTaken = true;
        return iterator;
    }

    /**
     * The same collection, as a sequence.
     */
    public abstract BaseWrapper copy();
}
