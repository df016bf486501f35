package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the anchors the user can invite to a PK (message 4003), with the PK durations to
 * pick from and the request the page answers.
 */
public class PkFriendsListResult extends ResponseBaseModel {
    private PkFriendsList.Request pageInfo;
    private List<PkHostBasicInfoOuterClass.PkHostBasicInfo> friends = new ArrayList<>();
    private List<PkFriendsList.Durations> durations = new ArrayList<>();

    /**
     * The request this page answers; its page is 1 for the first page.
     */
    public PkFriendsList.Request getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PkFriendsList.Request pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<PkHostBasicInfoOuterClass.PkHostBasicInfo> getFriends() {
        return friends;
    }

    public void setFriends(List<PkHostBasicInfoOuterClass.PkHostBasicInfo> friends) {
        this.friends = friends == null ? new ArrayList<>() : friends;
    }

    public List<PkFriendsList.Durations> getDurations() {
        return durations;
    }

    public void setDurations(List<PkFriendsList.Durations> durations) {
        this.durations = durations == null ? new ArrayList<>() : durations;
    }

    @Override
    public String toString() {
        return "PkFriendsListResult{code=" + code + ", friends=" + friends.size() + ", durations=" + durations.size() + "}";
    }
}
