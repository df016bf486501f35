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
    public TemplateModel wrap(Object obj) throws TemplateModelException {
        return wrapper.wrap(obj);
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

}
