/*
 * Carries two strings and a top-margin flag for a list item that extends BaseItem. The
 * two-argument constructor sets the flag to false.
 */
package unnamed;

public class TextItem extends BaseItem {
    private String text1;
    private String text2;
    private boolean showMarginTop;

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public boolean isShowMarginTop() {
        return showMarginTop;
    }

    public void setShowMarginTop(boolean showMarginTop) {
        this.showMarginTop = showMarginTop;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    @Override
    public String toString() {
        // Appends its fields to BaseItem's text, e.g. "... txt 1 A txt2 B showMarginTopfalse",
        // with no space before the flag value.
        return super.toString() + " txt 1 " + text1 + " txt2 " + text2 + " showMarginTop" + showMarginTop;
    }

    /**
     * Leaves both strings null and the flag false.
     */
    public TextItem() {

    }

    public TextItem(String text1, String text2) {
        this(text1, text2, false);
    }

    public TextItem(String text1, String text2, boolean showMarginTop) {
        this.text1 = text1;
        this.text2 = text2;
        this.showMarginTop = showMarginTop;
    }
}
