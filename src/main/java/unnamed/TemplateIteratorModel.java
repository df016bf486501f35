package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A template model whose items are walked through a TemplateIterator.
 */
public interface TemplateIteratorModel extends TemplateModel2 {
  TemplateIterator iterator() throws TemplateModelException;
}
