package unnamed;

import freemarker.core.UnparsableValueException;
import freemarker.template.TemplateModelException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTemplateFormat extends yi2 {

    private final DateFormat format;

    public DateTemplateFormat(DateFormat format) {
        this.format = format;
    }


    @Override
    public String a() {
        // Only SimpleDateFormat exposes a pattern. Other DateFormat types fall back to toString.
        return format instanceof SimpleDateFormat
                ? ((SimpleDateFormat) format).toPattern() : format.toString();
    }

    @Override
    public String c(fs2 date) throws TemplateModelException {
        return format.format(dj2.b(date));
    }

    @Override
    public Date f(String str, int valueType) throws UnparsableValueException {
        try {
            // valueType is ignored. Parse failures are rethrown as UnparsableValueException with
            // the original cause kept.
            return format.parse(str);
        } catch (ParseException e) {
            throw new UnparsableValueException(e.getMessage(), e);
        }
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public boolean e() {
        return true;
    }
}
