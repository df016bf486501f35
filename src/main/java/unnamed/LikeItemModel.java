package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;

/**
 * A like on a moment: the user who liked it, the moment (rid), the like's id (pid) and whether it
 * came with a comment.
 */
public class LikeItemModel {
    private FeedUserModel user;
    private long rid;
    private long pid;
    private boolean hasContent;

    public FeedUserModel getUser() {
        return user;
    }

    public void setUser(FeedUserModel user) {
        this.user = user;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public boolean isHasContent() {
        return hasContent;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }
}
