/*
 * Presents a Java Map to FreeMarker as a hash. Lookups, emptiness and size query the map on each
 * call. Keys and values are handed out as SimpleCollections that use the same wrapper.
 */
package unnamed;

import freemarker.template.ObjectWrapper;
import freemarker.template.SimpleCollection;
import freemarker.template.TemplateCollectionModel;
import freemarker.template.TemplateHashModelEx;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.Map;

/**
 * A map of the host program as a template hash: its values are wrapped with wrapper.
 */
public class WrappedMapModel implements TemplateHashModelEx, TemplateModel {

    private final Map<?, ?> map;

    private final ObjectWrapper wrapper;

    public WrappedMapModel(Map<?, ?> map, ObjectWrapper wrapper) {
        this.map = map;
        this.wrapper = wrapper;
    }

    @Override
    public TemplateModel get(String key) throws TemplateModelException {
        Object value = map.get(key);
        // containsKey runs only when get returned null. It tells a key mapped to null, which is
        // wrapped like any value, from an absent key, which returns null so FreeMarker treats it
        // as missing.
        return value == null && !map.containsKey(key) ? null : wrapper.wrap(value);
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public TemplateCollectionModel keys() {
        return new SimpleCollection(map.keySet(), wrapper);
    }

    @Override
    public TemplateCollectionModel values() {
        return new SimpleCollection(map.values(), wrapper);
    }
}
