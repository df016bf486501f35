package unnamed;

/**
 * An audience-list row that carries text, such as a section title. These rows are selectable:
 * the list pins the nearest one above the first visible row as its header.
 */
public class BaseItem extends AudienceItem {

    @Override
    public boolean isSelectable() {
        return true;
    }
}
