package unnamed;

import org.w3c.dom.Node;

/**
 * A DOM node as a template node value. Subclasses give the node's name as templates see it.
 */
public abstract class DomNodeWrapper implements TemplateNode {

    protected final Node node;

    protected DomNodeWrapper(Node node) {
        this.node = node;
    }

    /**
     * The name of the node without a namespace prefix.
     */
    public abstract String getNodeName();

    /**
     * The name with the prefix its namespace has in the current environment, or null if the
     * namespace has no prefix there.
     */
    public abstract String getQualifiedName();

    public abstract boolean isEmpty();
}
