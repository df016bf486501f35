package unnamed;

import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateModelIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A {@link TemplateModelIterator} based on an {@link Iterator}.
 * The items in the iterator will be wrapped into {@link TemplateModel}-s on
 * demand with an {@link ObjectWrapper} that we give.
 */
public class IteratorTemplateModel implements TemplateModelIterator {

    /**
     * Items are wrapped one at a time as next() is called, not in advance.
     */
    private final Iterator<?> iterator;

    private final ObjectWrapper objectWrapper;

    /**
     * Creates a new iterator model wrapping an Iterator
     *
     * @param iterator      The Iterator to wrap
     * @param objectWrapper the {@link ObjectWrapper} that we use to wrap the items in the iterator
     */
    public IteratorTemplateModel(Iterator<?> iterator, ObjectWrapper objectWrapper) {
        this.iterator = iterator;
        this.objectWrapper = objectWrapper;
    }

    @Override
    public boolean hasNext() throws TemplateModelException {
        return iterator.hasNext();
    }

    @Override
    public TemplateModel next() throws TemplateModelException {
        // Reading past the end raises TemplateModelException rather than NoSuchElementException,
        // so template code sees one error type.
        try {
            return this.objectWrapper.wrap(iterator.next());
        } catch (NoSuchElementException e) {
            throw new TemplateModelException("The collection has no more items.", e);
        }
    }
}
