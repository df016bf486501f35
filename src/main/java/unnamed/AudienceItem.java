package unnamed;

/**
 * One row of the audience list: a section title, a user or a blank spacer. The item type tells
 * the list adapter which row layout to use.
 */
public class AudienceItem {
    private int itemType;

    public AudienceItem() {
    }

    public AudienceItem(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Only section titles are selectable; they are what the list pins as its sticky header.
     */
    public boolean isSelectable() {
        return false;
    }

    @Override
    public String toString() {
        return "itemType " + itemType;
    }
}
