package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallTranslateAction;

import java.util.List;

/**
 * Result of a live-translation action (message 2018): the request it answers (its op type and
 * target), the sender's diamonds and profile after paying, the languages on offer and the
 * anchor's translator version.
 */
public class LiveOpResult extends ResponseBaseModel {
    private MallTranslateAction.Request request;
    private long diamond;
    private ProfileModel sendUserInfo;
    private List<String> languageList;
    private String rVersion;

    public void setRequest(MallTranslateAction.Request request) {
        this.request = request;
    }

    /**
     * The action asked for.
     */
    public MallTranslateAction.Request getOpInfo() {
        return request;
    }

    public MallTranslateAction.Request getOpData() {
        return request;
    }

    /**
     * The user's diamonds after the action.
     */
    public long getAmount() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public ProfileModel getSendUserInfo() {
        return sendUserInfo;
    }

    public void setSendUserInfo(ProfileModel sendUserInfo) {
        this.sendUserInfo = sendUserInfo;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public String getVersion() {
        return rVersion;
    }

    public void setRVersion(String rVersion) {
        this.rVersion = rVersion;
    }
}
