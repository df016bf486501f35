package unnamed;

import freemarker.core.ArithmeticEngine;
import freemarker.core.Environment;
import freemarker.core.NonStringOrTemplateOutputException;
import freemarker.core._MiscTemplateException;
import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateDateModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateNumberModel;
import freemarker.template.TemplateScalarModel;

/**
 * Operand conversions of the "+" operator ({@link AddExpression}).
 */
public final class EvalHelper {

    private EvalHelper() {
    }

    /**
     * The number of a numeric operand; a model that holds null is an error of the expression.
     */
    public static Number toNumber(NumericModel model, TemplateExpression expr) throws TemplateException {
        Number value = model.getAsNumber();
        if (value == null) {
            throw new _MiscTemplateException("The number model returned null: "
                    + (expr != null ? expr.getFallbackText() : "operand"));
        }
        return value;
    }

    /**
     * A markup operand as it is, anything convertible to text as a String. For anything else:
     * null when returnNullOnOtherTypes, else NonStringOrTemplateOutputException.
     */
    public static Object coerceToStringOrMarkup(TemplateModel tm, TemplateExpression exp,
            boolean returnNullOnOtherTypes, String expressionName, Environment env) throws TemplateException {
        if (tm instanceof MarkupOutputModel) {
            return tm;
        }
        if (tm instanceof ScalarModel) {
            return ((ScalarModel) tm).getAsString();
        }
        if (tm == null || tm instanceof TemplateScalarModel || tm instanceof TemplateNumberModel
                || tm instanceof TemplateDateModel || tm instanceof TemplateBooleanModel) {
            return EvalSupport.toStringValue(tm, exp, expressionName, env);
        }
        if (returnNullOnOtherTypes) {
            return null;
        }
        throw new NonStringOrTemplateOutputException(
                "Expected a string or markup output, but "
                        + (exp != null ? exp.getFallbackText() : "the value") + " has evaluated to another type.",
                env);
    }

    /**
     * Joins two markup values. When their output formats differ, the side that was made from plain
     * text is converted to the other side's format.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MarkupOutputModel concatMarkup(TemplateElement parent, MarkupOutputModel left,
            MarkupOutputModel right) throws TemplateModelException, TemplateException {
        TemplateRegistry leftOF = left.getOutputFormat();
        TemplateRegistry rightOF = right.getOutputFormat();
        if (leftOF == rightOF) {
            return (MarkupOutputModel) leftOF.concat(left, right);
        }
        String rightPT = rightOF.getSourcePlainText(right);
        if (rightPT != null) {
            return (MarkupOutputModel) leftOF.concat(left, leftOF.fromPlainText(rightPT));
        }
        String leftPT = leftOF.getSourcePlainText(left);
        if (leftPT != null) {
            return (MarkupOutputModel) rightOF.concat(rightOF.fromPlainText(leftPT), right);
        }
        throw new _MiscTemplateException("Concatenation left hand operand is in " + leftOF.getOutputName()
                + " format, while the right hand operand is in " + rightOF.getOutputName()
                + ". Conversion to common format wasn't possible.");
    }

    /**
     * The environment's arithmetic engine, or the template's when there is no environment.
     */
    public static ArithmeticEngine getArithmeticEngine(Environment env, TemplateElement tElem) {
        return env != null ? env.getArithmeticEngine() : tElem.getTemplate().getArithmeticEngine();
    }
}
