package unnamed;

import freemarker.template.TemplateModel;

/**
 * A macro or function defined in a template, as a template value.
 */
public interface MacroDefinition extends TemplateModel {
}
