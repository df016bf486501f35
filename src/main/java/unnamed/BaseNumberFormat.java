package unnamed;

import freemarker.core.TemplateNumberFormat;
import freemarker.core.UnformattableValueException;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateNumberModel;

/**
 * A template number format that formats a plain {@link Number} as text.
 */
public abstract class BaseNumberFormat extends TemplateNumberFormat {

    /**
     * The number of the model as text.
     */
    @Override
    public abstract String format(TemplateNumberModel tnm) throws UnformattableValueException, TemplateModelException;

    public abstract String format(Number n) throws UnformattableValueException;

    /**
     * Whether the output depends on the locale.
     */
    public abstract boolean isLocaleSensitive();

    @Override
    public String formatToPlainText(TemplateNumberModel tnm) throws UnformattableValueException, TemplateModelException {
        return format(tnm);
    }

    @Override
    public boolean isLocaleBound() {
        return isLocaleSensitive();
    }
}
