package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Several methods that handle some expression structures.
 */
public class ExpressionUtils {

    private ExpressionUtils() {
    }

    /**
     * Strips the wrapper expressions around the given expression.
     */
    public static TemplateExpression unwrapExpression(TemplateExpression expr) {
        // Loops so that nested wrappers are all removed, down to the first expression that isn't a
        // wrapper. Null comes back as null.
        while (expr instanceof WrapperExpression) {
            expr = ((WrapperExpression) expr).getWrapped();
        }
        return expr;
    }

    public static final String TRUE_STRING = "true";

    public static final String FALSE_STRING = "false";

    /**
     * Returns a new list containing the entries of the original map, ordered by the begin line and then
     * the begin column of their values. The values must be {@link TemplateExpression} instances.<br>
     * The entries themselves aren't copies.
     */
    public static List sortedEntries(Map map) {
        // Sorts a copy of the entry set, so the map itself is never reordered. A value that isn't
        // a TemplateExpression throws ClassCastException during the sort.
        ArrayList list = new ArrayList(map.entrySet());
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Map.Entry me1 = (Map.Entry) o1;
                TemplateExpression exp1 = (TemplateExpression) me1.getValue();
                Map.Entry me2 = (Map.Entry) o2;
                TemplateExpression exp2 = (TemplateExpression) me2.getValue();

                // Sorts by begin line first and uses the column only to break ties.
                final int lineDiff = exp1.beginLine - exp2.beginLine;
                if (lineDiff != 0) return lineDiff;

                final int colDiff = exp1.beginColumn - exp2.beginColumn;
                if (colDiff != 0) return colDiff;

                if (me1 == me2) {
                    return 0;
                } else {
                    return ((String) me1.getKey()).compareTo((String) me2.getKey());
                }
            }
        });
        return list;
    }
}
