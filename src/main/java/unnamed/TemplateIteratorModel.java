/*
 * A FreeMarker template value that can hand out a TemplateIterator over its contents.
 */
package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

public interface TemplateIteratorModel extends TemplateModel {
  TemplateIterator iterator() throws TemplateModelException;
}
