/*
 * Response model holding a list of sensitive words and a version number. It has plain getters and
 * setters and inherits the base response fields.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;

import java.util.List;

public class SensitiveWordResult extends ResponseBaseModel {
    public List<LiveSensitiveWord> sensitiveWords;
    public long version;

    public long getVersion() {
        return version;
    }

    public List<LiveSensitiveWord> getSensitiveWords() {
        return sensitiveWords;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setSensitiveWords(List<LiveSensitiveWord> sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }
}
