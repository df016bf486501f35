package unnamed;

import freemarker.template.DefaultObjectWrapper;
import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * A Rhino function as a template method: calling it from a template calls the function with
 * fnThis as this and the arguments unwrapped, and wraps what it returns.
 */
public class ScriptFunctionModel implements TemplateMethodModelEx, TemplateModel {

    private final Function function;

    private final Scriptable fnThis;

    private final DefaultObjectWrapper wrapper;

    public ScriptFunctionModel(Function function, Scriptable fnThis, DefaultObjectWrapper wrapper) {
        this.function = function;
        this.fnThis = fnThis;
        this.wrapper = wrapper;
    }

    @Override
    public Object exec(List arguments) throws TemplateModelException {
        Context cx = Context.getCurrentContext();
        Object[] args = arguments.toArray();
        for (int i = 0; i < args.length; i++) {
            args[i] = wrapper.unwrap((TemplateModel) args[i]);
        }
        Object result = function.call(cx, ScriptableObject.getTopLevelScope(fnThis), fnThis, args);
        return wrapper.wrap(result);
    }
}
