package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;

/**
 * A comment to send on a feed item, as the comment page hands it to its manager (message 118).
 */
public class CommentSendRequest {

    /**
     * The comment's text; replyPid is the id of the comment replied to (0 when it is no reply),
     * m1 the feed item's id and replyUser the author of the comment replied to, or null.
     */
    public static class Payload {
        public final String content;
        public final long replyPid;
        public final String m1;
        public final FeedUserModel replyUser;

        public Payload(String content, long replyPid, String m1, FeedUserModel replyUser) {
            this.content = content;
            this.replyPid = replyPid;
            this.m1 = m1;
            this.replyUser = replyUser;
        }
    }
}
