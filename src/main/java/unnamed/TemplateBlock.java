package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * A directive or text block of a template, with the child elements of its body. accept runs it
 * and gives the children still to run.
 */
public abstract class TemplateBlock extends TemplateElement {

    private TemplateBlock[] children = new TemplateBlock[0];

    public final void setChildren(TemplateVisitor visitor) {
        children = visitor.getChildren();
    }

    public final TemplateBlock[] getChildren() {
        return children;
    }

    /**
     * The children written out as template source.
     */
    public final String getChildrenCanonicalForm() {
        StringBuilder sb = new StringBuilder();
        for (TemplateBlock child : children) {
            sb.append(child.dump(true));
        }
        return sb.toString();
    }

    public abstract TemplateBlock[] accept(Environment env) throws TemplateException, IOException;

    /**
     * This element as template source when canonical, else its name.
     */
    public abstract String dump(boolean canonical);

    /**
     * Whether the body can run more than once, as in a loop.
     */
    public abstract boolean isRepeating();

    /**
     * Whether the output of this element may be cached; false unless a subclass says so.
     */
    public boolean isNestedElementsAllowed() {
        return false;
    }

    @Override
    public String getFallbackText() {
        return dump(false);
    }
}
