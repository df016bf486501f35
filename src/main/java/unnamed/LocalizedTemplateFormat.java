/*
 * Supplies FreeMarker number formats from a fixed pattern that can be overridden per locale.
 * formatValue rejects parameters, picks the most specific locale pattern available and asks the
 * Environment for a number format built from it.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.TemplateFormatUtil;
import freemarker.core.TemplateNumberFormat;
import freemarker.core.TemplateValueFormatException;
import freemarker.core._CoreLocaleUtils;

import java.util.Locale;
import java.util.Map;

/**
 * Creates a format from a target format pattern, preferring a locale-specific pattern when one is given.
 */
public final class LocalizedTemplateFormat extends ValueFormat {
    private final String formatPattern;
    /**
     * Null with the one-argument constructor; formatValue then skips the locale search and always
     * uses formatPattern.
     */
    private final Map<Locale, String> localizedPatterns;

    public LocalizedTemplateFormat(String formatPattern) {
        this.formatPattern = formatPattern;
        this.localizedPatterns = null;
    }

    public LocalizedTemplateFormat(String defaultPattern, Map<Locale, String> localizedPatterns) {
        this.formatPattern = defaultPattern;
        this.localizedPatterns = localizedPatterns;
    }

    /**
     * Uses the pattern for the requested locale, walking up getLessSpecificLocale until a match
     * or null. If nothing matches, formatPattern is used.
     */
    @Override
    public TemplateNumberFormat formatValue(String s, Locale locale, Environment env)
            throws TemplateValueFormatException {
        // Outside the try, so a failure here reaches the caller unwrapped, not as
        // FormatCreationException.
        TemplateFormatUtil.checkHasNoParameters(s);
        try {
            String pattern = null;
            if (localizedPatterns != null) {
                Locale lookupLocale = locale;
                // Tries the requested locale, then each less specific one. For example, with only
                // English in the map, a request for en_US misses, then hits English if
                // getLessSpecificLocale(en_US) yields en.
                for (;;) {
                    if ((pattern = localizedPatterns.get(lookupLocale)) != null) {
                        break;
                    } else if ((lookupLocale = _CoreLocaleUtils.getLessSpecificLocale(lookupLocale)) == null) {
                        pattern = null;
                        break;
                    }
                }
            }
            // The requested locale is passed, not the one that matched, so the number format uses
            // it even when the pattern came from a broader entry.
            return env.getTemplateNumberFormat(pattern == null ? formatPattern : pattern, locale);
        } catch (TemplateValueFormatException e) {
            throw new FormatCreationException("Failed to create format based on target format string, "
                    + " " + TemplateEscapeUtils.escape(s) + ". Reason given: " + e.getMessage(), e);
        }
    }
}
