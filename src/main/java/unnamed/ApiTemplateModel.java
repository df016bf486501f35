package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A template model that can expose an API view of its object.
 */
public interface ApiTemplateModel extends TemplateModel {
    /**
     * Returns the API view of the object.
     *
     * @return The API view as a template model.
     */
    TemplateModel getAPI() throws TemplateModelException;
}
