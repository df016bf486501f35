package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.Map;

public interface TemplateDirective extends TemplateModel2 {

    /**
     * Called with the directive's parameters, loop variables and nested body.
     */
    void execute(Environment env, Map params, TemplateModel2[] loopVars, TemplateRenderer body) throws TemplateException, IOException;

}
