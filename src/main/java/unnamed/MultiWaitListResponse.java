package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The users waiting for a co-host seat (message 2051), in queue order.
 */
public class MultiWaitListResponse extends ResponseBaseModel {
    private List<WaitQueueItem> waitItems = new ArrayList<>();

    public List<WaitQueueItem> getWaitItems() {
        return waitItems;
    }

    /**
     * Same as getWaitItems.
     */
    public List<WaitQueueItem> getWaitList() {
        return waitItems;
    }

    public void setWaitItems(List<WaitQueueItem> waitItems) {
        this.waitItems = waitItems == null ? new ArrayList<>() : waitItems;
    }
}
