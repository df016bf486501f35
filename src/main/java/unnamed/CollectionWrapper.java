/*
 * Presents a template iterator model as a read-only Java collection. Each call to iterator asks
 * the model for a fresh template iterator and returns an adapter whose next unwraps every item
 * through the object wrapper. Checked TemplateModelExceptions from the model are rethrown as
 * UndeclaredThrowableException, because the Iterator and Collection signatures allow no checked
 * exceptions. getTemplateModel hands back the original model.
 */
package unnamed;

import freemarker.template.DefaultObjectWrapper;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelAdapter;
import freemarker.template.TemplateModelException;
import freemarker.template.utility.UndeclaredThrowableException;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A template collection as a read-only java.util.Collection: its items are unwrapped with the
 * wrapper. The size isn't known, so size() is unsupported.
 */
public class CollectionWrapper extends AbstractCollection implements TemplateModelAdapter {

    private final TemplateIteratorModel model;

    private final DefaultObjectWrapper wrapper;

    public CollectionWrapper(TemplateIteratorModel model, DefaultObjectWrapper wrapper) {
        this.model = model;
        this.wrapper = wrapper;
    }

    @Override
    public TemplateModel getTemplateModel() {
        return model;
    }

    @Override
    public int size() {
        // Because size throws, the inherited AbstractCollection methods built on it, such as
        // isEmpty and toArray, throw as well.
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        try {
            final TemplateIterator it = model.iterator();
            return new Iterator() {
                @Override
                public boolean hasNext() {
                    try {
                        return it.hasNext();
                    } catch (TemplateModelException e) {
                        throw new UndeclaredThrowableException(e);
                    }
                }

                @Override
                public Object next() {
                    try {
                        // The explicit check gives the standard NoSuchElementException once the
                        // items run out, instead of leaving the template iterator to handle a call
                        // past its end.
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        return wrapper.unwrap(it.next());
                    } catch (TemplateModelException e) {
                        throw new UndeclaredThrowableException(e);
                    }
                }
            };
        } catch (TemplateModelException e) {
            throw new UndeclaredThrowableException(e);
        }
    }
}
