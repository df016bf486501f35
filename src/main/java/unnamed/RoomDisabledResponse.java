package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;

/**
 * Whether a room is open, closed by its anchor or closed by the platform, and for how long.
 */
public class RoomDisabledResponse extends ResponseBaseModel {
    private RoomAnchorDisabledGet.Status status;
    private long disabledTime;

    public RoomAnchorDisabledGet.Status getStatus() {
        return status;
    }

    public void setStatus(RoomAnchorDisabledGet.Status status) {
        this.status = status;
    }

    /**
     * How long the room stays closed; 0 when it is not.
     */
    public long getDisabledTime() {
        return disabledTime;
    }

    public void setDisabledTime(long disabledTime) {
        this.disabledTime = disabledTime;
    }

    @Override
    public String toString() {
        return "RoomDisabledResponse{code=" + code + ", status=" + status + ", disabledTime=" + disabledTime + "}";
    }
}
