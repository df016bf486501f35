package unnamed;

import freemarker.template.TemplateModel;

/**
 * A value that templates can use.
 */
public interface TemplateModel2 extends TemplateModel {
}
