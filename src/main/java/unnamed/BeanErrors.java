package unnamed;

import freemarker.template.TemplateModelException;
import freemarker.template.utility.StringUtil;

/**
 * Errors of Java members called from templates.
 */
public final class BeanErrors {

    private BeanErrors() {
    }

    /**
     * The exception a template sees when the Java member threw cause.
     */
    public static TemplateModelException wrap(Object target, String memberName, Exception cause) {
        return new TemplateModelException("Java method " + memberName + " threw an exception when invoked on "
                + (target == null ? "null" : target.getClass().getName() + " object " + StringUtil.jQuote(target))
                + "; see cause exception in the Java stack trace.", cause);
    }
}
