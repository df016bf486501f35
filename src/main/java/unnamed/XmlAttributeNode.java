/*
 * Wraps a DOM attribute as a FreeMarker string model whose value is the attribute text. Names fall
 * back from local name to node name. The qualified name takes its prefix from the current template
 * Environment: "D" for the default namespace, or null when the namespace has no prefix there.
 */
package unnamed;

import freemarker.core.Environment;

import org.w3c.dom.Attr;

public class XmlAttributeNode extends DomNodeWrapper implements StringValueModel {

    public XmlAttributeNode(Attr attr) {
        super(attr);
    }

    @Override
    public String getAsString() {
        return ((Attr) node).getValue();
    }

    @Override
    public String getNodeName() {
        String nodeName = node.getLocalName();
        if (nodeName == null || nodeName.equals("")) {
            nodeName = node.getNodeName();
        }
        return nodeName;
    }

    @Override
    public String getQualifiedName() {
        // Without a namespace, the plain node name is the qualified name.
        String nsuri = node.getNamespaceURI();
        if (nsuri == null || nsuri.equals("")) {
            return node.getNodeName();
        }

        Environment env = Environment.getCurrentEnvironment();
        String prefix;
        if (nsuri.equals(env.getDefaultNS())) {
            prefix = "D";
        } else {
            prefix = env.getPrefixForNamespace(nsuri);
        }
        if (prefix == null) {
            return null; // Namespace undefined in this context.
        }
        // Example: namespace mapped to prefix "x" with local name "id" gives "x:id".
        return prefix + ":" + node.getLocalName();
    }

    @Override
    public boolean isEmpty() {
        // Always reports empty, whatever the attribute value.
        return true;
    }
}
