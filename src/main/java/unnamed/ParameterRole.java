package unnamed;

/**
 * The role of a parameter of a template element, as shown in the element's tree view: "left-hand
 * operand", "value", and so on.
 */
public final class ParameterRole {

    public static final ParameterRole LEFT_HAND_OPERAND = new ParameterRole("left-hand operand");
    public static final ParameterRole RIGHT_HAND_OPERAND = new ParameterRole("right-hand operand");
    public static final ParameterRole OPERAND = new ParameterRole("operand");
    public static final ParameterRole VALUE = new ParameterRole("value");
    public static final ParameterRole ITEM_VALUE = new ParameterRole("item value");
    public static final ParameterRole VARIABLE = new ParameterRole("placeholder variable");
    public static final ParameterRole EXPRESSION = new ParameterRole("expression template");

    private final String name;

    private ParameterRole(String name) {
        this.name = name;
    }

    /**
     * The role of operand 0 or 1 of a binary operator.
     */
    public static ParameterRole forIndex(int paramIndex) {
        switch (paramIndex) {
            case 0:
                return LEFT_HAND_OPERAND;
            case 1:
                return RIGHT_HAND_OPERAND;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
