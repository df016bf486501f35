package unnamed;

import freemarker.core.Environment;
import freemarker.core.TemplateValueFormatException;

import java.util.Locale;

/**
 * Returns a format for the given string, locale and environment.
 */
public abstract class ValueFormat extends nj2 {
    /**
     * Declares the checked TemplateValueFormatException, which callers must catch or rethrow.
     */
    public abstract gj2 formatValue(String val, Locale locale,
            Environment env) throws TemplateValueFormatException;
}
