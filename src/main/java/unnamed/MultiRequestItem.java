package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * The viewer's own request for a multi-guest seat, with the id the server gave it. It is a
 * {@link WaitQueueItem}.
 */
public class MultiRequestItem extends WaitQueueItem {

    public MultiRequestItem(long requestId, Constant.UserInfo userInfo) {
        super(requestId, userInfo);
    }
}
