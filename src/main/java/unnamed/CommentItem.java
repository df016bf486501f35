package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;

/**
 * One comment on a moment: its author, the user it replies to, its text and time, and the ids of
 * the moment (rid, dynamicId) and of the comment itself (pid).
 */
public class CommentItem {
    private FeedUserModel userInfo;
    private FeedUserModel replyUserInfo;
    private String content;
    private long dynamicId;
    private long pid;
    private long rid;
    private long createTime;

    public FeedUserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(FeedUserModel userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The comment's author, the same user as {@link #getUserInfo()}.
     */
    public FeedUserModel getAuthor() {
        return userInfo;
    }

    public long getAuthorUid() {
        return userInfo != null ? userInfo.getUid() : 0L;
    }

    public long getUid() {
        return getAuthorUid();
    }

    public String getName() {
        return userInfo != null ? userInfo.getUserName() : null;
    }

    public String getNickname() {
        return getName();
    }

    public String getAvatar() {
        return userInfo != null ? userInfo.getAvatar() : null;
    }

    public FeedUserModel getReplyUser() {
        return replyUserInfo;
    }

    public void setReplyUserInfo(FeedUserModel replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    /**
     * When the comment was made, in milliseconds.
     */
    public long getTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
