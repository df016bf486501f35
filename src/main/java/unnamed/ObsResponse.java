package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * A background-music (audio mix) result handed to a ResultListener: the code and the music file
 * it is about.
 */
public class ObsResponse extends ResponseBaseModel {
    private final String path;

    public ObsResponse(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
