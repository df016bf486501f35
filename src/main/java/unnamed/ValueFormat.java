package unnamed;

import freemarker.core.Environment;
import freemarker.core.TemplateNumberFormat;
import freemarker.core.TemplateValueFormatFactory;
import freemarker.core.TemplateValueFormatException;

import java.util.Locale;

/**
 * Returns a format for the given string, locale and environment.
 */
public abstract class ValueFormat extends TemplateValueFormatFactory {
    /**
     * Declares the checked TemplateValueFormatException, which callers must catch or rethrow.
     */
    public abstract TemplateNumberFormat formatValue(String val, Locale locale,
            Environment env) throws TemplateValueFormatException;
}
