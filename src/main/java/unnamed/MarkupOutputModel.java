package unnamed;

/**
 * Output text of a markup format, which its output format can combine with other text.
 */
public interface MarkupOutputModel extends TemplateModel2 {

    TemplateRegistry<? extends MarkupOutputModel> getOutputFormat();
}
