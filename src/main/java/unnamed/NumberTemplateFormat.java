/*
 * Adapts a java.text.NumberFormat to FreeMarker's number-format API. A template number model is
 * unwrapped to a Number and handed to the wrapped format. An ArithmeticException from the format,
 * such as one caused by a rounding mode that forbids rounding, becomes an
 * UnformattableValueException that carries the number and the cause. The format always reports
 * itself as locale-sensitive.
 */
package unnamed;

import freemarker.core.UnformattableValueException;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateNumberModel;

import java.text.NumberFormat;

public final class NumberTemplateFormat extends BaseNumberFormat {

    private final String description;
    private final NumberFormat numberFormat;

    public NumberTemplateFormat(NumberFormat numberFormat, String description) {
        this.description = description;
        this.numberFormat = numberFormat;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String format(TemplateNumberModel tnm) throws UnformattableValueException, TemplateModelException {
        // Unwraps the model to a Number and delegates to format(Number), so both overloads share
        // one error path.
        return format(TemplateUnwrapper.unwrapNumber(tnm));
    }

    @Override
    public String format(Number n) throws UnformattableValueException {
        try {
            return numberFormat.format(n);
        } catch (ArithmeticException e) {
            throw new UnformattableValueException("This format can't format the " + n + " number. Reason: " + e.getMessage(),
                    e);
        }
    }

    @Override
    public boolean isLocaleSensitive() {
        return true;
    }

    public NumberFormat getFormat() {
        return numberFormat;
    }
}
