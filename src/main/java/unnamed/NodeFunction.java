/*
 * Base for template functions that work on a node: evaluates the target expression, checks that
 * the result is a node, and passes it to evaluateNode.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.NonNodeException;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

public abstract class NodeFunction extends ObservableBase {
    @Override
    public TemplateModel computeValue(Environment env) throws TemplateException {
        TemplateModel tm = target.evaluate(env);
        // Any value that is not a TemplateNode fails here with a NonNodeException that quotes the
        // target's fallback text.
        if (!(tm instanceof TemplateNode)) {
            throw new NonNodeException("Expected a node, but " + target.getFallbackText() + " has evaluated to another type.", env);
        }
        return evaluateNode((TemplateNode) tm, env);
    }

    public abstract TemplateModel evaluateNode(TemplateNode node, Environment env) throws TemplateModelException;
}
