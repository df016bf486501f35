package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * <tt>#noescape</tt> 指令节点。
 */
public class NoEscapeNode extends TemplateElement
{

    public NoEscapeNode(TemplateVisitor visitor) {
        setVisitor(visitor);
    }

    @Override
    public TemplateElement[] getChildren(Environment env)
    throws TemplateException, IOException {
        return getChildArray();
    }

    /**
     * 没有参数，总是抛出 IndexOutOfBoundsException。
     */
    @Override
    public ParameterRole getParameterRole(int index) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * 没有参数，总是抛出 IndexOutOfBoundsException。
     */
    @Override
    public Object getParameterValue(int index) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * @return 0
     */
    @Override
    public int getParameterCount() { return 0; }

    @Override
    public String getCanonicalForm(boolean canonical) {
        if (canonical)
            return "<" + getNodeTypeName() + ">" + getNestedContent()
                    + "</" + getNodeTypeName() + ">";
        return getNodeTypeName();
    }

    @Override
    public String getNodeTypeName() {
        return "#noescape";
    }

    @Override
    public boolean isBlock() {
        return false;
    }

    @Override
    public boolean isLeaf() { return true; }

}
