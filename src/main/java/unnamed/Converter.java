package unnamed;

/**
 * Converts an object into a template model with the help of the given wrapper.
 */
public interface Converter {

    /**
     * The wrapper is passed on each call, so one converter can serve several wrappers.
     */
    TemplateModel2 convert(Object input, ModelWrapper wrapper);

}
