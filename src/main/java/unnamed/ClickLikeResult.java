package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of liking or unliking a dynamic: whether it is now liked and its new like count. Also
 * posted on the event bus so every list showing the dynamic can update.
 */
public class ClickLikeResult extends ResponseBaseModel {
    private long rid;
    private boolean liked;
    private int likeNum;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
}
