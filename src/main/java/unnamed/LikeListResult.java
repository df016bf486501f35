/*
 * Holds one like-list reply next to the fields of ResponseBaseModel: the likers and the like
 * count. The setters keep what they are given unchecked, so likeUsers is null until it is set.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.FeedLikeUserModel;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The users who liked a dynamic, and its like count.
 */
public class LikeListResult extends ResponseBaseModel {
    private List<FeedLikeUserModel> likeUsers;
    private int likeNum;

    public List<FeedLikeUserModel> getLikeUsers() {
        return likeUsers;
    }

    public void setLikeUsers(List<FeedLikeUserModel> likeUsers) {
        this.likeUsers = likeUsers;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
}
