package unnamed;

/**
 * An XPath test that compares the text of a node with value.
 */
public abstract class ComparisonExpr {

    private final String value;

    public ComparisonExpr(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public abstract void accept(Visitor visitor) throws Exception;

    /**
     * The test written with operator, as in [text()!='value'].
     */
    public String formatWith(String operator) {
        return "[text()" + operator + "'" + value + "']";
    }
}
