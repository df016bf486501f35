/*
 * Response model carrying the room info, either a live-start or a parameter-modify request, and an
 * enabled flag. Each two-argument constructor fills one request and leaves the other null. The
 * no-argument constructor keeps enabled at its default of true, and roomInfo is set only through
 * its setter.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.RoomAnchorModParam;

public class RoomLiveState extends ResponseBaseModel {

    private RoomInfoModel roomInfo;

    /**
     * The field is public and also exposed through accessors, so it can be changed either way.
     */
    public boolean enabled = true;

    public RoomAnchorLiveStart.Request startRequest;

    public RoomAnchorModParam.Request modifyRequest;

    public RoomLiveState() {
    }

    public RoomAnchorModParam.Request getModifyRequest() {
        return modifyRequest;
    }

    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }

    public RoomAnchorLiveStart.Request getStartRequest() {
        return startRequest;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setModifyRequest(RoomAnchorModParam.Request modifyRequest) {
        this.modifyRequest = modifyRequest;
    }

    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setStartRequest(RoomAnchorLiveStart.Request startRequest) {
        this.startRequest = startRequest;
    }

    public RoomLiveState(RoomAnchorLiveStart.Request request, boolean value) {
        this.startRequest = request;
        this.enabled = value;
    }

    public RoomLiveState(RoomAnchorModParam.Request request, boolean value) {
        this.modifyRequest = request;
        this.enabled = value;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the two requests are printed; roomInfo and enabled are left out, and an unset
        // request prints as "null".
        return "startRequest "+startRequest+" modifyRequest "+modifyRequest;
    }
}
