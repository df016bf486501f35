/*
 * Wraps a java.text DateFormat as a FreeMarker TemplateDateFormat, so the same formatter both
 * renders template dates as text and parses strings back into dates.
 */
package unnamed;

import freemarker.core.TemplateDateFormat;
import freemarker.core.TemplateFormatUtil;
import freemarker.core.UnparsableValueException;
import freemarker.template.TemplateDateModel;
import freemarker.template.TemplateModelException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTemplateFormat extends TemplateDateFormat {

    private final DateFormat format;

    public DateTemplateFormat(DateFormat format) {
        this.format = format;
    }


    @Override
    public String getDescription() {
        // Only a SimpleDateFormat exposes its pattern, so any other DateFormat falls back to
        // toString().
        return format instanceof SimpleDateFormat
                ? ((SimpleDateFormat) format).toPattern() : format.toString();
    }

    @Override
    public String formatToPlainText(TemplateDateModel date) throws TemplateModelException {
        return format.format(TemplateFormatUtil.getNonNullDate(date));
    }

    @Override
    public Date parse(String str, int valueType) throws UnparsableValueException {
        try {
            return format.parse(str);
        } catch (ParseException e) {
            // The ParseException is rethrown as FreeMarker's UnparsableValueException, keeping its
            // message and cause.
            throw new UnparsableValueException(e.getMessage(), e);
        }
    }

    @Override
    public boolean isLocaleBound() {
        // Returning true tells FreeMarker that output depends on locale.
        return true;
    }

    @Override
    public boolean isTimeZoneBound() {
        // Likewise, output depends on time zone.
        return true;
    }
}
