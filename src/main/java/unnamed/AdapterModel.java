package unnamed;

import freemarker.template.TemplateModel;

/**
 * A template value that stands for an object of the host program and can give it back.
 */
public interface AdapterModel extends TemplateModel {

    /**
     * The object, converted to hint where it can be.
     */
    Object getAdaptedObject(Class hint);
}
