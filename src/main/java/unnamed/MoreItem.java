package unnamed;

import java.util.Comparator;

/**
 * One entry of a live room's "more" menu or control panel: its type, name and icon resources, an
 * optional label, whether it is enabled, selected or shows a badge, and its order in the menu.
 */
public class MoreItem {
    private int type;
    private int nameRes;
    private int iconRes;
    private String label;
    private boolean enabled = true;
    private boolean selected;
    private boolean showBadge;
    private int order;

    public MoreItem(int type, int nameRes, int iconRes) {
        this.type = type;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNameRes() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Same as {@link #setIconRes}.
     */
    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "MoreItem{type=" + type + ", order=" + order + ", enabled=" + enabled + "}";
    }

    /**
     * Sorts items by their order, lowest first.
     */
    public static class MoreItemComparator implements Comparator<MoreItem> {
        @Override
        public int compare(MoreItem o1, MoreItem o2) {
            return Integer.compare(o1.getOrder(), o2.getOrder());
        }
    }
}
