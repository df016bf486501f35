package unnamed;

/**
 * A template value that stands for an object of the host program and can give it back.
 */
public interface AdapterModel extends TemplateModel2 {

    /**
     * The object, converted to hint where it can be.
     */
    Object getAdaptedObject(Class hint);
}
