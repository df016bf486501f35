package unnamed;

import freemarker.core.Environment;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;

/**
 * An interpolation (${...}) inside a string literal: evaluating it renders its source with the
 * configuration and data model of the running template.
 */
public class TemplateInterpolation {

    private final String source;

    public TemplateInterpolation(String source) {
        this.source = source;
    }

    public String getInterpolationSource() {
        return source;
    }

    public Object evaluateInterpolation(Environment env) throws TemplateException {
        try {
            Template template = new Template("interpolation", source, env.getConfiguration());
            StringWriter out = new StringWriter();
            template.process(env.getDataModel(), out);
            return out.toString();
        } catch (IOException e) {
            throw new TemplateException("Evaluating " + source + " failed", e, env);
        }
    }
}
