package unnamed;

import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;

/**
 * Converts an object into a template model with the help of the given wrapper.
 */
public interface Converter {

    /**
     * The wrapper is passed on each call, so one converter can serve several wrappers.
     */
    TemplateModel convert(Object input, ObjectWrapper wrapper);

}
