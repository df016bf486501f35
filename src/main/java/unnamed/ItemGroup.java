package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the audience list that holds several items side by side, such as the users who came
 * in on mounts.
 */
public class ItemGroup extends AudienceItem {

    private final List<AudienceItem> items = new ArrayList<>();

    public ItemGroup(int itemType) {
        super(itemType);
    }

    public List<AudienceItem> getItems() {
        return items;
    }
}
