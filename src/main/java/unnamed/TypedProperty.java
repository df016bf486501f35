/*
 * Extends TextItem with a mutable Class type stored beside name and value. The three-argument
 * constructor passes hideMarginTop as false.
 */
package unnamed;

public class TypedProperty extends TextItem {
    private Class type;

    public TypedProperty(String name, String value, Class type) {
        this(name, value,type, false);
    }

    public Class getType() {
        return type;
    }

    public void setType(Class type) {
        this.type = type;
    }

    public TypedProperty(String name, String value, Class type, boolean hideMarginTop) {
        super(name, value,hideMarginTop);
        this.type = type;
    }

}
