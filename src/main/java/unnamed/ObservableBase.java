package unnamed;

/**
 * Base of the built-ins, target?key: an operation named key applied to the value of target.
 */
public abstract class ObservableBase extends TemplateExpression implements Cloneable {

    public TemplateExpression target;

    public String key;

    @Override
    public boolean isCacheableValue() {
        return false;
    }

    @Override
    public String getDisplayName() {
        return "?" + key;
    }

    @Override
    public int getNodeType() {
        return 2;
    }

    @Override
    public Object getChildValue(int index) {
        switch (index) {
            case 0:
                return target;
            case 1:
                return key;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public String getFallbackText() {
        return target.getFallbackText() + "?" + key;
    }

    /**
     * A copy of this built-in on a copy of target.
     */
    @Override
    public TemplateExpression createCopy(String name, TemplateExpression parent, ExpressionFlags flags) {
        try {
            ObservableBase copy = (ObservableBase) clone();
            copy.target = target.cloneWithParent(name, parent, flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("Internal error: " + e);
        }
    }
}
