package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to saving a family's info: how many changes are allowed and when the change window
 * ends.
 */
public class InfoSaveResult extends ResponseBaseModel {
    private int limit;
    private long updateEndTime;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public long getUpdateEndTime() {
        return updateEndTime;
    }

    public void setUpdateEndTime(long updateEndTime) {
        this.updateEndTime = updateEndTime;
    }
}
