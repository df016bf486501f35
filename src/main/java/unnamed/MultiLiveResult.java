package unnamed;

import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of inviting a user onto a co-host seat (message 7000): the code, the invited user and the
 * stream parameters to join the conference with.
 */
public class MultiLiveResult extends ResponseBaseModel {
    private long rid;
    private ZegoParams zegoParams;

    /**
     * The invited user's uid.
     */
    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public ZegoParams getZegoParams() {
        return zegoParams;
    }

    public void setZegoParams(ZegoParams zegoParams) {
        this.zegoParams = zegoParams;
    }
}
