/*
 * Turns dates into ISO 8601 text and back through FreeMarker's DateUtil. The constructor reads the
 * option words once into final fields (accuracy, zone offset switch, time zone). formatToPlainText
 * uses these fields with the date type the format was built for. parse picks its parser from the
 * date type passed to it on each call.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidFormatParametersException;
import freemarker.core.TemplateFormatUtil;
import freemarker.core.UnknownDateTypeFormattingUnsupportedException;
import freemarker.core.UnparsableValueException;
import freemarker.template.TemplateDateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.utility.DateUtil;

import java.util.Date;
import java.util.TimeZone;

/**
 * ISO 8601 date, time or date-time format. The format string past parsingStart may hold options
 * separated by spaces or "_": "h", "m", "s", "ms" (accuracy, default seconds), "nz" (no zone
 * offset), "u" (UTC).
 */
public class DateFormatImpl extends DateValueFormat {

    private final String description;
    private final int dateType;
    private final boolean zonelessInput;
    private final TimeZone timeZone;
    private final boolean showZoneOffset;
    private final int accuracy;
    private final DateUtil.DateToISO8601CalendarFactory calendarFactory = new DateUtil.TrivialDateToISO8601CalendarFactory();
    private final DateUtil.CalendarFieldsToDateConverter dateConverter = new DateUtil.TrivialCalendarFieldsToDateConverter();

    public DateFormatImpl(String formatString, int parsingStart, int dateType, boolean zonelessInput,
            TimeZone timeZone, DateFormatFactoryBase factory, Environment env)
            throws InvalidFormatParametersException, UnknownDateTypeFormattingUnsupportedException {
        // An unknown date type is rejected before any option is read, so no format is built for
        // it.
        if (dateType == TemplateDateModel.UNKNOWN) {
            throw new UnknownDateTypeFormattingUnsupportedException();
        }
        this.description = formatString;
        this.dateType = dateType;
        this.zonelessInput = zonelessInput;
        int acc = DateUtil.ACCURACY_SECONDS;
        boolean offset = true;
        TimeZone zone = timeZone;
        // Example: formatString "iso m nz" with parsingStart 3 leaves "m nz", which splits into
        // "m" and "nz": minute accuracy and no offset. With nothing past parsingStart the split
        // gives one empty word, which the "" case skips, so the defaults stay: seconds, offset
        // shown, the given zone. A leading "_" also yields an empty first word. When words
        // conflict, the later one wins, so "h ms" means milliseconds.
        String options = formatString.length() > parsingStart ? formatString.substring(parsingStart).trim() : "";
        for (String option : options.split("[ _]+")) {
            switch (option) {
                case "":
                    break;
                case "h":
                    acc = DateUtil.ACCURACY_HOURS;
                    break;
                case "m":
                    acc = DateUtil.ACCURACY_MINUTES;
                    break;
                case "s":
                    acc = DateUtil.ACCURACY_SECONDS;
                    break;
                case "ms":
                    acc = DateUtil.ACCURACY_MILLISECONDS;
                    break;
                case "nz":
                    offset = false;
                    break;
                case "u":
                    zone = DateUtil.UTC;
                    break;
                default:
                    throw new InvalidFormatParametersException(
                            "Unsupported option " + option + " in date format " + formatString);
            }
        }
        this.accuracy = acc;
        this.showZoneOffset = offset;
        this.timeZone = zone;
    }

    @Override
    public String formatToPlainText(TemplateDateModel dateModel) throws TemplateModelException {
        Date date = TemplateFormatUtil.getNonNullDate(dateModel);
        // A DATE writes only the date and a TIME only the time; any other type writes both. The
        // zone offset is written only with a time part, only when "nz" was not given, and only
        // when the input is not zoneless.
        boolean datePart = dateType != TemplateDateModel.TIME;
        boolean timePart = dateType != TemplateDateModel.DATE;
        return DateUtil.dateToISO8601String(date, datePart, timePart,
                timePart && showZoneOffset && !zonelessInput, accuracy, timeZone, calendarFactory);
    }

    @Override
    public Date parse(String s, int dateType) throws UnparsableValueException {
        try {
            if (dateType == TemplateDateModel.DATE) {
                return DateUtil.parseISO8601Date(s, timeZone, dateConverter);
            } else if (dateType == TemplateDateModel.TIME) {
                return DateUtil.parseISO8601Time(s, timeZone, dateConverter);
            } else {
                return DateUtil.parseISO8601DateTime(s, timeZone, dateConverter);
            }
        } catch (DateUtil.DateParseException e) {
            throw new UnparsableValueException(e.getMessage(), e);
        }
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isLocaleBound() {
        // The output depends on no locale, so one instance serves every locale.
        return false;
    }

    @Override
    public boolean isTimeZoneBound() {
        // Formatting and parsing both use timeZone, so a format built for one zone can't be reused
        // for another.
        return true;
    }
}
