package unnamed;

import freemarker.template.TemplateModel;

/**
 * A template value that is a collection of items, like the keys or values of a hash.
 */
public interface CollectionModel extends TemplateModel {
}
