package unnamed;

import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.json.AnniversaryProgressMsg;

/**
 * The room's activity state: the red packet texts in force and the latest progress of the
 * activity box, with where it came from ("message" for a room message).
 */
public class LiveActivityHolder {

    private LiveRedpacInfo redpacInfo;
    private AnniversaryProgressMsg boxProgress;
    private String boxProgressSource;

    public void setRedpacInfo(LiveRedpacInfo redpacInfo) {
        this.redpacInfo = redpacInfo;
    }

    public LiveRedpacInfo getRedpacInfo() {
        return redpacInfo;
    }

    public void updateBoxProgress(AnniversaryProgressMsg progress, String source) {
        this.boxProgress = progress;
        this.boxProgressSource = source;
    }

    public AnniversaryProgressMsg getBoxProgress() {
        return boxProgress;
    }

    public String getBoxProgressSource() {
        return boxProgressSource;
    }
}
