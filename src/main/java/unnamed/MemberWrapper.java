package unnamed;

import freemarker.template.DefaultObjectWrapper;
import freemarker.template.TemplateModelException;

import java.util.List;

/**
 * The overloads of a Java method as templates see them: resolve picks the one that fits the
 * template arguments.
 */
public interface MemberWrapper {

    /**
     * The member to call for args, with args converted for it.
     */
    MemberExecutor resolve(List args, DefaultObjectWrapper wrapper) throws TemplateModelException;
}
