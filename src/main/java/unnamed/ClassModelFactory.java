package unnamed;

import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.utility.ClassUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A hash of template models keyed by class name: get loads the named class and builds its model
 * with {@link #create(Class)} once; later lookups of the same name return the same model.
 */
public abstract class ClassModelFactory implements TemplateHashModel {

    private final ObjectWrapper wrapper;

    private final Map<String, TemplateModel> cache = new HashMap<>();

    protected ClassModelFactory(ObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public TemplateModel get(String key) throws TemplateModelException {
        synchronized (cache) {
            if (cache.containsKey(key)) {
                return cache.get(key);
            }
        }
        Class<?> clazz;
        try {
            clazz = ClassUtil.forName(key);
        } catch (ClassNotFoundException e) {
            throw new TemplateModelException("Class not found: " + key, e);
        }
        TemplateModel model = create(clazz);
        synchronized (cache) {
            cache.put(key, model);
        }
        return model;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * The model of the class, or null if this factory has none for it.
     */
    public abstract TemplateModel create(Class type) throws TemplateModelException;

    public ObjectWrapper getWrapper() {
        return wrapper;
    }
}
