package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the user's pack as the gift panel lists them, in order.
 */
public class PackGiftList {
    private final List<BaseGiftItem> items = new ArrayList<>();

    public PackGiftList() {
    }

    public PackGiftList(List<? extends BaseGiftItem> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Appends an item after those already in the list.
     */
    public void addItem(BaseGiftItem item) {
        items.add(item);
    }

    public List<BaseGiftItem> getItems() {
        return items;
    }
}
