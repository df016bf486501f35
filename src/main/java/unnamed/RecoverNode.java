/*
 * A template block displayed as #recover. It holds the children given at construction, exposes no
 * parameters and, when accepted, returns those children.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

public final class RecoverNode extends TemplateBlock {

    public RecoverNode(TemplateVisitor t) {
        setChildren(t);
    }

    @Override
    public Object getChildValue(int i) {
        // No index is valid because this element has no parameters, so any i throws.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ParameterRole getChildAt(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public TemplateBlock[] accept(Environment env) 
            throws TemplateException, IOException {
        return getChildren();
    }

    @Override
    public String dump(boolean canonical) {
        // The canonical form is "<#recover>" followed by the children's canonical form; otherwise
        // dump returns only "#recover".
        if (canonical) {
            StringBuilder buf = new StringBuilder();
            buf.append("<").append(getDisplayName()).append(">");
            buf.append(getChildrenCanonicalForm());
            return buf.toString();
        } else {
            return getDisplayName();
        }
    }

    @Override
    public String getDisplayName() {
        return "#recover";
    }

    @Override
    public int getNodeType() {
        return 0;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }
}
