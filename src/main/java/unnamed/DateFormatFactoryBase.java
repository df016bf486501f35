package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidFormatParametersException;
import freemarker.core.UnknownDateTypeFormattingUnsupportedException;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Creates date formats from a format string such as "iso" or "iso m".
 */
public abstract class DateFormatFactoryBase {

    public abstract DateValueFormat create(String formatString, int dateType, Locale locale, TimeZone timeZone,
            boolean zonelessInput, Environment env)
            throws UnknownDateTypeFormattingUnsupportedException, InvalidFormatParametersException;
}
