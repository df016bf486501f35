package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A HashModel that can also list its keys and values and count them.
 */
public interface ExtendedHashModel extends HashModel {

    int size() throws TemplateModelException;

    TemplateIteratorModel keys() throws TemplateModelException;

    TemplateIteratorModel values() throws TemplateModelException;
}
