package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.core.NonStringException;
import freemarker.core.TemplateMarkupOutputModel;
import freemarker.core.TemplateValueFormatException;
import freemarker.core._MiscTemplateException;
import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateDateModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateNumberModel;
import freemarker.template.TemplateScalarModel;

import java.lang.reflect.InvocationTargetException;

/**
 * Value conversions used while evaluating a {@link TemplateExpression}: to plain text, to text or
 * markup, and to a number.
 */
public final class EvalSupport {

    private EvalSupport() {
    }

    /**
     * Whether an unchecked exception thrown while evaluating is wrapped into a TemplateException:
     * always when the environment asks for it, else only for the common programming errors.
     */
    public static boolean isUncheckedException(Exception e, Environment env) {
        if (env.getWrapUncheckedExceptions()) {
            return true;
        }
        Class<?> c = e.getClass();
        return c == NullPointerException.class
                || c == ClassCastException.class
                || c == IndexOutOfBoundsException.class
                || c == InvocationTargetException.class;
    }

    /**
     * The value as plain text: strings as they are, numbers, dates and booleans formatted by the
     * environment's settings.
     */
    public static String toStringValue(TemplateModel tm, TemplateExpression exp, String expressionName,
            Environment env) throws TemplateException {
        if (tm instanceof TemplateScalarModel) {
            String s = ((TemplateScalarModel) tm).getAsString();
            return s != null ? s : "";
        }
        if (tm == null) {
            throw new InvalidReferenceException(
                    "The following has evaluated to null or missing: " + describe(exp, expressionName), env);
        }
        try {
            if (tm instanceof TemplateNumberModel) {
                return env.getTemplateNumberFormat().formatToPlainText((TemplateNumberModel) tm);
            }
            if (tm instanceof TemplateDateModel) {
                TemplateDateModel dm = (TemplateDateModel) tm;
                return env.getTemplateDateFormat(dm.getDateType(), dm.getAsDate().getClass())
                        .formatToPlainText(dm);
            }
        } catch (TemplateValueFormatException e) {
            throw new _MiscTemplateException(e, env,
                    "Failed to format " + describe(exp, expressionName) + ": " + e.getMessage());
        }
        if (tm instanceof TemplateBooleanModel) {
            String[] format = env.getBooleanFormat().split(",", 2);
            boolean value = ((TemplateBooleanModel) tm).getAsBoolean();
            return format.length == 2 ? format[value ? 0 : 1] : String.valueOf(value);
        }
        throw new NonStringException(
                "Expected a string or something automatically convertible to string, but "
                        + describe(exp, expressionName) + " has evaluated to another type.", env);
    }

    /**
     * Like {@link #toStringValue}, but markup output values are returned as they are.
     */
    public static Object toObjectValue(TemplateModel tm, TemplateExpression exp, String expressionName,
            Environment env) throws TemplateException {
        if (tm instanceof TemplateMarkupOutputModel) {
            return tm;
        }
        return toStringValue(tm, exp, expressionName, env);
    }

    /**
     * Like {@link #toStringValue}, but markup output values give their markup.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String toOutputValue(TemplateModel tm, TemplateExpression exp, String expressionName,
            Environment env) throws TemplateException {
        if (tm instanceof TemplateMarkupOutputModel) {
            TemplateMarkupOutputModel mo = (TemplateMarkupOutputModel) tm;
            return mo.getOutputFormat().getMarkupString(mo);
        }
        return toStringValue(tm, exp, expressionName, env);
    }

    /**
     * The number of a number model; a model that holds null is an error of the expression.
     */
    public static Number toNumberValue(TemplateNumberModel model, TemplateExpression exp)
            throws TemplateException {
        Number value = model.getAsNumber();
        if (value == null) {
            throw new _MiscTemplateException("The number model returned null: " + exp.getFallbackText());
        }
        return value;
    }

    private static String describe(TemplateExpression exp, String expressionName) {
        return expressionName != null ? expressionName : exp != null ? exp.getFallbackText() : "the value";
    }
}
