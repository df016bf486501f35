package unnamed;

import freemarker.template.TemplateModel;

/**
 * Text of a markup output format, held as plain text, as markup, or both; the markup is filled in
 * from the plain text when first needed.
 */
public interface MarkupContent extends TemplateModel {

    String getPlainText();

    String getMarkup();

    void setMarkup(String markup);
}
