/*
 * XPath inequality comparison that dispatches to the visitor's matching visit overload and prints
 * with the != operator.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class NotEqualExpr extends ComparisonExpr {
    public NotEqualExpr(String tag) {
        super(tag);
    }

    @Override 
    public void accept(Visitor visitor) throws XPathException {
        visitor.visit(this);
    }

    @Override 
    public String toString() {
        return formatWith("!=");
    }
}
