package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter a live list is shown with, and where its label bar stands. A filter has a type (3 a
 * room label, 4 voice rooms, 6 paid rooms, 8 a room tag, 9 rooms without the quality mark,
 * TYPE_GAME a game) and a value (the label, game or button value it matches), and may carry
 * several picks per type (selections). The label bar remembers the picked label, its position
 * and the button the hot list matched. A type of 0 or below with no selections filters nothing.
 */
public class LabelFilter {

    /**
     * Types of the PK list's two labels, beside the server's label types.
     */
    public static final int TYPE_PK_VIDEO = 10;
    public static final int TYPE_PK_VOICE = 11;
    /**
     * A game filter: the value is the game id.
     */
    public static final int TYPE_GAME = 7;

    /**
     * Index of the middle of the label bar's visible labels.
     */
    private static final int CENTER = 2;

    private int type;
    private String value;
    private String label = "";
    private final Map<Integer, List<String>> selections = new HashMap<>();
    private int position = -1;
    private int currentIndex;
    private int buttonType = -1;
    private int buttonIndex = -1;
    private float scrollOffset;
    private int selectedType;

    public LabelFilter(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    /**
     * The picks per filter type.
     */
    public Map<Integer, List<String>> getSelections() {
        return selections;
    }

    /**
     * True when something is picked for type.
     */
    public boolean hasType(int type) {
        List<String> picked = selections.get(type);
        return picked != null && !picked.isEmpty();
    }

    /**
     * True when something is picked for type, as hasType.
     */
    public boolean isChecked(int type) {
        return hasType(type);
    }

    /**
     * The picks per filter type, as getSelections.
     */
    public Map<Integer, List<String>> getCheckedLabels() {
        return selections;
    }

    /**
     * Replaces the picks with checked.
     */
    public void setCheckedLabels(Map<Integer, List<String>> checked) {
        selections.clear();
        if (checked != null) {
            selections.putAll(checked);
        }
    }

    public void clearChecked() {
        selections.clear();
    }

    /**
     * True when nothing is picked, as isEmpty.
     */
    public boolean isDefault() {
        return isEmpty();
    }

    /**
     * True when nothing is picked.
     */
    public boolean isEmpty() {
        for (List<String> picked : selections.values()) {
            if (picked != null && !picked.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private boolean isFiltering() {
        return type > 0 || !isEmpty();
    }

    /**
     * A filtered list shows no banner.
     */
    public boolean isBannerHidden() {
        return isFiltering();
    }

    /**
     * A filtered list shows no hot entries.
     */
    public boolean isHotHidden() {
        return isFiltering();
    }

    /**
     * A filtered list shows every item of a page instead of its first 20.
     */
    public boolean isShowAll() {
        return isFiltering();
    }

    public boolean isGameType() {
        return type == TYPE_GAME;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setButtonIndex(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    public void setScrollOffset(float scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    /**
     * The PK type picked in the PK list.
     */
    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public int getPkType() {
        return selectedType;
    }

    /**
     * Index of the picked label in the label bar; -1 when none.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Same as setPosition.
     */
    public void setIndex(int index) {
        setPosition(index);
    }

    public int getCenter() {
        return CENTER;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
