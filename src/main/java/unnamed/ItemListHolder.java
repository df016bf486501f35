/*
 * Holds the given list of PicSendTask by reference and returns that same list.
 */
package unnamed;

import java.util.List;

public class ItemListHolder {

    private List<PicSendTask> items;

    public ItemListHolder(List<PicSendTask> items) {
        this.items = items;
    }

    public List<PicSendTask> getItems() {
        return items;
    }
}
