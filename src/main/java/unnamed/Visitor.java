package unnamed;

/**
 * Visits the nodes of an XPath expression.
 */
public interface Visitor {

    void visit(EmptyElement element);

    void visit(NotEqualExpr expr);
}
