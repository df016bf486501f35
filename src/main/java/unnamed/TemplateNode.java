package unnamed;

import freemarker.template.TemplateModel;

/**
 * A template value that is a node of a tree, such as an XML DOM node.
 */
public interface TemplateNode extends TemplateModel {
}
