package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityShareTurntable;

/**
 * The share turntable's state for the user (message 1063): whether the turntable is shown and
 * whether today's share rewards are used up. Sent tells whether the check followed a share.
 */
public class ShareRewardResponse extends ResponseBaseModel {
    public boolean showTurntable;
    private boolean finished;
    private boolean sent;
    private ActivityShareTurntable.Response turntableData;

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    /**
     * The turntable's prizes and state, as the server sent them.
     */
    public ActivityShareTurntable.Response getTurntableData() {
        return turntableData;
    }

    public void setTurntableData(ActivityShareTurntable.Response turntableData) {
        this.turntableData = turntableData;
    }

    @Override
    public String toString() {
        return "ShareRewardResponse{code=" + code + ", showTurntable=" + showTurntable + ", finished=" + finished + ", sent=" + sent + "}";
    }
}
