/*
 * Describes one callable bean member, either a method or a constructor, for the FreeMarker object
 * wrapper. Subclasses supply the name, signature and parameter types, create objects through
 * newInstance or call members through invokeMethod with a wrapped result, and report the varargs,
 * static and constructor flags.
 */
package unnamed;

import freemarker.template.DefaultObjectWrapper;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.lang.reflect.InvocationTargetException;

public abstract class BeanMethod extends MemberDescriptorBase {

    public abstract String getName();

    public abstract String getSignature();

    public abstract Class<?>[] getParameterTypes();

    public abstract Object newInstance(DefaultObjectWrapper ow, Object[] args) throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException, TemplateModelException;

    public abstract TemplateModel invokeMethod(DefaultObjectWrapper ow, Object object, Object[] args) throws TemplateModelException, InvocationTargetException, IllegalAccessException;

    public abstract boolean isVarArgs();

    public abstract boolean isStatic();

    public abstract boolean isConstructor();
}
