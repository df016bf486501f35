package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The limit of follow shifts in a family and the time of the next allowed shift.
 */
public class FollowShiftInfo extends ResponseBaseModel {
    private int limit;
    private long shiftTime;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public long getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(long shiftTime) {
        this.shiftTime = shiftTime;
    }
}
