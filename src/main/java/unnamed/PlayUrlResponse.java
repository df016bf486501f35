package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The room's current play URL. Closed is set when the room has ended; the keep time (seconds) is
 * how long the URL may be used before it is asked for again.
 */
public class PlayUrlResponse extends ResponseBaseModel {
    public boolean closed;
    private String url;
    private long keepTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }
}
