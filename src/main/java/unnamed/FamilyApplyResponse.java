package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to asking to join a family: the result code and, while an earlier request is still
 * pending or the user left a family too recently, the time the server names for it.
 */
public class FamilyApplyResponse extends ResponseBaseModel {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
