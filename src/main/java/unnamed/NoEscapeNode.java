/*
 * FreeMarker #noescape directive node with no parameters that passes its nested content on
 * unchanged: accept returns the children for the environment to process.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * <tt>#noescape</tt> 指令节点。
 */
public class NoEscapeNode extends TemplateBlock
{

    public NoEscapeNode(TemplateVisitor visitor) {
        setChildren(visitor);
    }

    @Override
    public TemplateBlock[] accept(Environment env)
    throws TemplateException, IOException {
        return getChildren();
    }

    /**
     * 没有参数，总是抛出 IndexOutOfBoundsException。
     */
    @Override
    public ParameterRole getChildAt(int index) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * 没有参数，总是抛出 IndexOutOfBoundsException。
     */
    @Override
    public Object getChildValue(int index) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * @return 0
     */
    @Override
    public int getNodeType() { return 0; }

    @Override
    public String dump(boolean canonical) {
        // The canonical form wraps the children's canonical text as <#noescape>...</#noescape>;
        // otherwise only the directive name is returned.
        if (canonical)
            return "<" + getDisplayName() + ">" + getChildrenCanonicalForm()
                    + "</" + getDisplayName() + ">";
        return getDisplayName();
    }

    @Override
    public String getDisplayName() {
        return "#noescape";
    }

    @Override
    public boolean isRepeating() {
        // The body is not a repeating loop.
        return false;
    }

    @Override
    public boolean isNestedElementsAllowed() { return true; }

}
