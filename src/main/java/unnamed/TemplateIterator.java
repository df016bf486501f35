package unnamed;

import freemarker.template.TemplateModelIterator;

/**
 * Walks through the items of a template value.
 */
public interface TemplateIterator extends TemplateModelIterator {
}
