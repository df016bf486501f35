/*
 * Passes the model and object wrapper to CollectionWrapper and adds only the Set type.
 */
package unnamed;

import freemarker.template.DefaultObjectWrapper;

import java.util.Set;

public class SetWrapper extends CollectionWrapper implements Set {
    public SetWrapper(TemplateIteratorModel model, DefaultObjectWrapper wrapper) {
        super(model, wrapper);
    }
}
