package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Tells the room holders whether the room is a multi-guest room, with the result code of the
 * request it came from.
 */
public class MultiLiveEvent extends ResponseBaseModel {
    private boolean multiLive;

    public MultiLiveEvent() {
    }

    /**
     * code is the number of a {@link ResultResponse.Code}, 0 for success.
     */
    public MultiLiveEvent(int code, boolean multiLive) {
        setCode(ResultResponse.Code.forNumber(code));
        this.multiLive = multiLive;
    }

    public boolean isMultiLive() {
        return multiLive;
    }

    public void setMultiLive(boolean multiLive) {
        this.multiLive = multiLive;
    }
}
