package unnamed;

import freemarker.template.DefaultObjectWrapper;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A template value over an object of the host program; its parts are wrapped with wrapper.
 */
public abstract class WrappedObjectModel2 implements WrappedObjectModel {

    public final Object object;

    public final DefaultObjectWrapper wrapper;

    public WrappedObjectModel2(Object object, DefaultObjectWrapper wrapper) {
        this.object = object;
        this.wrapper = wrapper;
    }

    /**
     * obj as a template value.
     */
    public TemplateModel2 wrap(Object obj) throws TemplateModelException {
        TemplateModel model = wrapper.wrap(obj);
        return model == null || model instanceof TemplateModel2 ? (TemplateModel2) model : new Wrapped(model);
    }

    /**
     * An empty string, collection, map or iterator counts as empty, and so do null and false.
     */
    @Override
    public boolean isEmpty() throws TemplateModelException {
        if (object instanceof String) {
            return ((String) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Iterator) {
            return !((Iterator<?>) object).hasNext();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        return object == null || Boolean.FALSE.equals(object);
    }

    /**
     * A template value of the wrapper that is no TemplateModel2, held as one.
     */
    private static final class Wrapped implements TemplateModel2, freemarker.template.AdapterTemplateModel {

        private final TemplateModel model;

        Wrapped(TemplateModel model) {
            this.model = model;
        }

        @Override
        public Object getAdaptedObject(Class<?> hint) {
            return model;
        }
    }
}
