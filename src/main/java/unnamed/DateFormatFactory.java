/*
 * A single shared FreeMarker date-format factory. Its create builds a DateFormatImpl from the
 * format string, date type, zoneless flag, time zone and environment, and passes itself as the
 * owning factory; the locale argument is not passed to it.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidFormatParametersException;
import freemarker.core.UnknownDateTypeFormattingUnsupportedException;

import java.util.Locale;
import java.util.TimeZone;

public class DateFormatFactory extends DateFormatFactoryBase {

    /**
     * The only instance, since the constructor is private.
     */
    public static final DateFormatFactory FACTORY = new DateFormatFactory();

    private DateFormatFactory() {
        // prevent instantiation
    }

    @Override
    public DateValueFormat create(String formatString, int dateType, Locale locale, TimeZone timeZone,
                                     boolean zonelessInput, Environment env) throws UnknownDateTypeFormattingUnsupportedException,
            InvalidFormatParametersException {
        return new DateFormatImpl(formatString, 3, dateType, zonelessInput,
                timeZone, this, env);
    }

}
