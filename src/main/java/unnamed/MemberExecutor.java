package unnamed;

import freemarker.template.DefaultObjectWrapper;
import freemarker.template.TemplateModelException;

import java.lang.reflect.InvocationTargetException;

/**
 * A method or constructor chosen for a call, with its arguments: invoke calls it on target.
 */
public interface MemberExecutor {

    Object invoke(DefaultObjectWrapper wrapper, Object target) throws TemplateModelException, InvocationTargetException, IllegalAccessException;

    String getMemberName();
}
