package unnamed;

import freemarker.template.TemplateModel;

/**
 * Output text of a markup format, which its output format can combine with other text.
 */
public interface MarkupOutputModel extends TemplateModel {

    TemplateRegistry<? extends MarkupOutputModel> getOutputFormat();
}
