/*
 * Declares a FreeMarker template model run as a directive, given its environment, parameters, loop
 * variables and a body renderer.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.Map;

public interface TemplateDirective extends TemplateModel {

    void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateRenderer body) throws TemplateException, IOException;

}
