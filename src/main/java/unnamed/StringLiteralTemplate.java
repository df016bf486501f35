/*
 * String-literal expression that is plain until parseInterpolations finds an interpolation opener.
 * The literal is then split into plain-text strings and TemplateInterpolation parts. While
 * dynamicParts is null the literal acts as a constant scalar and is cacheable. computeValue
 * evaluates the parts into a plain string scalar, or into markup output once any part yields
 * markup. Child access, node type and fallback text are all derived from the same part list.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.ParserConfiguration;
import freemarker.core.ParseException;
import freemarker.template.SimpleScalar;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

/**
 * A string literal that may contain interpolations.
 */
public final class StringLiteralTemplate extends TemplateExpression implements ScalarModel {

    /**
     * Raw literal text; getAsString returns it even after parts have been parsed.
     */
    private final String literal;
    /**
     * Null means no interpolation; otherwise each element is a String or a TemplateInterpolation.
     */
    private List<Object> dynamicParts;

    public StringLiteralTemplate(String literal) {
        this.literal = literal;
    }

    private void checkIndex(int i) {
        if (dynamicParts == null || i >= dynamicParts.size()) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public String getDisplayName() {
        return dynamicParts == null ? getFallbackText() : "dynamic \"...\"";
    }

    /**
     * Number of parsed parts, or 0 for a plain literal.
     */
    @Override
    public int getNodeType() {
        return dynamicParts == null ? 0 : dynamicParts.size();
    }

    @Override
    public ParameterRole getChildAt(int i) {
        checkIndex(i);
        return ParameterRole.VALUE;
    }

    @Override
    public Object getChildValue(int i) {
        checkIndex(i);
        return dynamicParts.get(i);
    }

    /**
     * Plain strings collect in nameBuffer until a part yields markup. That part becomes the
     * result, with the pending text converted through its output format and placed in front. Later
     * parts are appended as markup, with strings converted by the current format. Example: "a",
     * markup M, "b" gives concat(concat(plain "a", M), plain "b"). Parts "a" and an interpolation
     * returning "1" give scalar "a1". An empty part list gives EMPTY_SCALAR.
     */
    @Override
    public TemplateModel computeValue(Environment env) throws TemplateException {
        if (dynamicParts == null) {
            return new SimpleScalar(literal);
        }

        MarkupOutputModel markup = null;
        TemplateModel value = null;
        StringBuilder nameBuffer = null;

        for (Object part : dynamicParts) {
            // Interpolations are re-evaluated on every call; string parts are used as they are.
            if (!(part instanceof String)) {
                part = ((TemplateInterpolation) part).evaluateInterpolation(env);
            }
            if (value != null) {
                MarkupOutputModel key = part instanceof String
                        ? markup.getOutputFormat().fromPlainText((String)part)
                        : (MarkupOutputModel) part;
                markup = EvalHelper.concatMarkup(this, markup, key);
                value = markup;
            } else {
                if (part instanceof String) {
                    String s = (String) part;
                    if (nameBuffer == null) {
                        nameBuffer = new StringBuilder(s);
                    } else {
                        nameBuffer.append(s);
                    }
                } else {
                    markup = (MarkupOutputModel) part;
                    value = markup;
                    if (nameBuffer != null) {
                        markup = EvalHelper.concatMarkup(this, markup.getOutputFormat().fromPlainText(nameBuffer.toString()), markup);
                        value = markup;
                        nameBuffer = null;
                    }
                }
            }
        }
        if (value == null) {
            if (nameBuffer != null) {
                value = new SimpleScalar(nameBuffer.toString());
            } else {
                value = ScalarModel.EMPTY_SCALAR;
            }
        }
        return value;
    }

    @Override
    public TemplateExpression createCopy(String name, TemplateExpression replacementVar, ExpressionFlags flags) {
        // The copy shares the same parts list instead of parsing again.
        StringLiteralTemplate result = new StringLiteralTemplate(literal);
        result.dynamicParts = dynamicParts;
        return result;
    }

    @Override
    public String getAsString() {
        return literal;
    }

    /** Whether this is a template that doesn't have ${...} in it, so the string literal is regular. */
    @Override
    public boolean isCacheableValue() {
        return dynamicParts == null;
    }

    public boolean isSingleInterpolation() {
        return dynamicParts != null
                && dynamicParts.size() == 1
                && dynamicParts.get(0) instanceof TemplateInterpolation;
    }

    public void parseInterpolations(TemplateParser parentParser, ParseScope scope) throws ParseException {
        Template template = getTemplate();
        ParserConfiguration tcfg = template.getParserConfiguration();
        int interpolationSyntax = tcfg.getInterpolationSyntax();
        // Only parse when the literal contains an interpolation opener of the active syntax
        if (literal.length() > 3
                && ((interpolationSyntax == 20 || interpolationSyntax == 21)
                        && (literal.indexOf("${") != -1
                                || interpolationSyntax == 20 && literal.indexOf("#{") != -1)
                        || interpolationSyntax == 22 && literal.indexOf("[=") != -1)) {
            try {
                // Nested tokens get positions from the literal's start line and one column past
                // its start column.
                TemplateLexer tkz = new TemplateLexer(
                        new StringReader(literal), beginLine, beginColumn + 1, literal.length());
                tkz.configure(tcfg.getTabSize());
                TemplateTokenizer rawTextTkz = new TemplateTokenizer(tkz);
                TemplateParser parser = new TemplateParser(
                        template,
                        false,
                        rawTextTkz,
                        tcfg);
                // exitNested runs in finally, so the parent parser is restored even when parsing
                // fails.
                parser.enterNested(parentParser, scope);
                try {
                    dynamicParts = parser.parseElements();
                } finally {
                    parser.exitNested(parentParser);
                }
            } catch (ParseException e) {
                // The failure is tagged with the template's source name before being rethrown.
                e.setTemplateName(template.getSourceName());
                throw e;
            }
            // Drops any value cached before the parts existed, since the literal is no longer
            // constant.
            cachedValue = null;
        }
    }

    /**
     * A plain literal is quoted and escaped whole. Otherwise the quoted source is rebuilt from
     * each interpolation's source text and each escaped string part.
     */
    @Override
    public String getFallbackText() {
        if (dynamicParts == null) {
            return TemplateEscapeUtils.quote(literal);
        }
        StringBuilder b = new StringBuilder();
        b.append('"');
        Iterator<Object> iter = dynamicParts.iterator();
        while (iter.hasNext()) {
            Object part = iter.next();
            if (part instanceof TemplateInterpolation) {
                b.append(((TemplateInterpolation) part).getInterpolationSource());
            } else {
                b.append(TemplateEscapeUtils.escapeString((String) part, '"'));
            }
        }
        b.append('"');
        return b.toString();
    }

}
