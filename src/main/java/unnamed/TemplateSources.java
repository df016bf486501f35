package unnamed;

import freemarker.template.Template;
import freemarker.template.utility.StringUtil;

/**
 * Describes a position in a template for messages.
 */
public final class TemplateSources {

    private TemplateSources() {
    }

    /**
     * "in template "name" at line L, column C".
     */
    public static String getSource(Template template, int line, int column) {
        String where = template != null && template.getSourceName() != null
                ? "template " + StringUtil.jQuoteNoXSS(template.getSourceName())
                : "nameless template";
        return "in " + where + " at line " + line + ", column " + column;
    }
}
