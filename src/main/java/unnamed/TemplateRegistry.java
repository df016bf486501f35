package unnamed;

import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;

/**
 * An output format whose text values (MO) keep plain text and markup apart, so that plain text is
 * escaped when written and markup is written as it is.
 */
public abstract class TemplateRegistry<MO> {

    public abstract String getOutputName();

    public abstract String getMimeType();

    /**
     * Whether name (as in ?esc or a file extension) names this format.
     */
    public abstract boolean isMarkupName(String name);

    public abstract boolean isAutoEscaped();

    public abstract boolean isMixingAllowed();

    public abstract MO fromPlainText(String plainText) throws TemplateModelException;

    public abstract MO fromMarkup(String markup) throws TemplateModelException;

    public abstract MO concat(MO left, MO right) throws TemplateModelException;

    public abstract boolean isEmpty(MO mo) throws TemplateModelException;

    public abstract String getSourcePlainText(MO mo) throws TemplateModelException;

    public abstract String getMarkupString(MO mo) throws TemplateModelException;

    public abstract void output(MO mo, Writer out) throws IOException, TemplateModelException;

    /**
     * Writes plain text, escaped for this format.
     */
    public void output(String text, Writer out) throws IOException, TemplateModelException {
        outputEscaped(text, out);
    }

    /**
     * Writes plain text escaped for this format.
     */
    public abstract void outputEscaped(String plainText, Writer out) throws IOException, TemplateModelException;

    /**
     * plainText escaped for this format.
     */
    public abstract String escape(String plainText);

    public String escapePlainText(String plainText) throws TemplateModelException {
        return escape(plainText);
    }

    /**
     * The value of this format for the plain text key.
     */
    public MO get(String key) throws TemplateModelException {
        return fromPlainText(key);
    }
}
