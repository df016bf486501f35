package unnamed;

import freemarker.template.TemplateModel;

/**
 * Returns an object array for the given classes.
 */
public interface ArgsResolver extends TemplateModel {
    Object[] resolveArguments(Class[] parameterTypes);
}
