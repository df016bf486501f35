/*
 * Holds two maps of base user info, each keyed by uid and null until set.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;

import java.util.Map;

/**
 * Users recommended to follow, split by uid into those live now and the others.
 */
public class RecommendUsers extends ResponseBaseModel {

    /**
     * Nothing here keeps a uid from appearing in both maps.
     */
    private Map<Long, BaseUserInfoOuterClass.BaseUserInfo> liveUsers;
    private Map<Long, BaseUserInfoOuterClass.BaseUserInfo> otherUsers;

    public Map<Long, BaseUserInfoOuterClass.BaseUserInfo> getLiveUsers() {
        return liveUsers;
    }

    /**
     * The map is stored as given, so later changes to it show through getLiveUsers.
     */
    public void setLiveUsers(Map<Long, BaseUserInfoOuterClass.BaseUserInfo> liveUsers) {
        this.liveUsers = liveUsers;
    }

    public Map<Long, BaseUserInfoOuterClass.BaseUserInfo> getOtherUsers() {
        return otherUsers;
    }

    public void setOtherUsers(Map<Long, BaseUserInfoOuterClass.BaseUserInfo> otherUsers) {
        this.otherUsers = otherUsers;
    }
}
