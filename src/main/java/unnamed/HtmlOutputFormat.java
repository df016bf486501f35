/*
 * HTML output format that escapes text through TemplateEscapeUtils, reports "text/html" and
 * "HTML", and builds MarkupOutput values from two strings. It treats "html", "xml" and "xhtml" as
 * its markup names. A single shared INSTANCE is exposed.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;

public class HtmlOutputFormat extends MarkupStringModel<MarkupOutput>
{
    public static final HtmlOutputFormat INSTANCE = new HtmlOutputFormat();

    @Override
    public String escape(String s)
    {
        return TemplateEscapeUtils.escape(s);
    }

    @Override
    public boolean isMarkupName(String s)
    {
        // Comparison is exact and case-sensitive, so "HTML" is not matched.
        return s.equals("html") || s.equals("xml") || s.equals("xhtml");
    }

    @Override
    public void outputEscaped(String s, Writer writer) throws IOException, TemplateModelException
    {
        TemplateEscapeUtils.output(s, writer);
    }

    @Override
    public MarkupOutput create(String s1, String s2)
    {
        return new MarkupOutput(s1, s2);
    }

    @Override
    public String getMimeType()
    {
        return "text/html";
    }

    @Override
    public String getOutputName()
    {
        return "HTML";
    }
}
