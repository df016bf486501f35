/*
 * Exposes a member of a target object to templates as a callable value. exec asks the
 * MemberWrapper to choose the member for the given arguments and invokes it on target. Any
 * exception that is not a TemplateModelException is wrapped with the target and member name.
 */
package unnamed;

import freemarker.template.DefaultObjectWrapper;
import freemarker.template.SimpleNumber;
import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.Collections;
import java.util.List;

public class BeanMethodModel implements TemplateMethodModelEx, SequenceModel, TemplateCollectionModel {
    
    private final Object target;
    private final MemberWrapper memberWrapper;
    private final DefaultObjectWrapper env;
    
    public BeanMethodModel(Object target, MemberWrapper memberWrapper, DefaultObjectWrapper env) {
        this.target = target;
        this.memberWrapper = memberWrapper;
        this.env = env;
    }
    
    @Override
    public Object exec(List args) throws TemplateModelException {
        MemberExecutor executor = memberWrapper.resolve(args, env);
        try {
            return executor.invoke(env, target);
        } catch (Exception e) {
            throw e instanceof TemplateModelException ? (TemplateModelException) e : BeanErrors.wrap(target, executor.getMemberName(), e);
        }
    }

    /**
     * Indexing becomes a call with one number argument; for example, get(3) calls the member with
     * 3.
     */
    @Override
    public TemplateModel get(int i) throws TemplateModelException {
        return (TemplateModel) exec(Collections.singletonList(new SimpleNumber(i)));
    }

    /**
     * The model has no size, so ?size fails with a TemplateModelException.
     */
    @Override
    public int size() throws TemplateModelException {
        throw new TemplateModelException("?size is unsupported for " + getClass().getName());
    }

}
