/*
 * FreeMarker model whose process takes the output writer and argument map and returns a Writer to
 * write through.
 */
package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public interface TemplateTransform extends TemplateModel {
    Writer process(Writer out, Map args) throws TemplateModelException, IOException;
}
