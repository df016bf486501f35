package unnamed;

import freemarker.core.ParseException;
import freemarker.core.ParserConfiguration;
import freemarker.template.Template;

import java.util.List;

/**
 * Parses the text of a string literal into its parts for StringLiteralTemplate. A nested parse
 * (enterNested to exitNested) runs inside the parse of the enclosing template, in scope.
 */
public class TemplateParser {

    private final TemplateTokenizer tokenizer;

    private TemplateParser parent;

    public TemplateParser(Template template, boolean newTemplate, TemplateTokenizer tokenizer, ParserConfiguration settings) {
        this.tokenizer = tokenizer;
        tokenizer.getLexer().setSyntax(settings.getInterpolationSyntax());
    }

    /**
     * The enclosing parser while a nested parse runs, else null.
     */
    public TemplateParser getParent() {
        return parent;
    }

    public void enterNested(TemplateParser parentParser, ParseScope scope) {
        this.parent = parentParser;
    }

    public void exitNested(TemplateParser parentParser) {
        if (this.parent == parentParser) {
            this.parent = null;
        }
    }

    /**
     * The parts of the literal: String for plain text, TemplateInterpolation for an
     * interpolation.
     */
    public List<Object> parseElements() throws ParseException {
        return tokenizer.tokenize();
    }
}
