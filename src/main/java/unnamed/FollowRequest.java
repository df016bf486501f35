package unnamed;

import com.ixdevex.uplive.proto.FollowUserAdd;

/**
 * A request to follow a user from the live room (message 1018). The from value tells where in the
 * room the follow was made; the user name is kept for the toasts.
 */
public class FollowRequest {
    private final FollowUserAdd.Request request;
    private final int from;
    private final String userName;

    public FollowRequest(long fuid, int from) {
        this(fuid, from, null);
    }

    public FollowRequest(long fuid, int from, String userName) {
        this.request = FollowUserAdd.Request.newBuilder().setFuid(fuid).build();
        this.from = from;
        this.userName = userName;
    }

    public FollowUserAdd.Request getRequest() {
        return request;
    }

    /**
     * The follow request; its fuid is the user to follow.
     */
    public FollowUserAdd.Request getTarget() {
        return request;
    }

    /**
     * Where in the room the follow was made (a FollowSource value).
     */
    public int getSource() {
        return from;
    }

    /**
     * The followed user's name, or null when not known.
     */
    public String getRealName() {
        return userName;
    }
}
