/*
 * Writes a rendered template to the given writer, passing on template and I/O failures.
 */
package unnamed;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.Writer;

public interface TemplateRenderer {
   void render(Writer writer) throws TemplateException, IOException;
}
