package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * The mic queue of a room with one guest seat: the viewers who applied to join the host, and the
 * host's invitation of a viewer. The apply entry is shown only while the viewer may apply.
 */
public class MultiApplyPresenter {

    private final List<WaitQueueItem> waitQueue = new ArrayList<>();
    private long invitedUid;
    private boolean applyVisible = true;

    /**
     * A viewer applied; an application already queued (same history id) is not added again.
     */
    public void onApplyMsg(WaitQueueItem item) {
        if (item == null) {
            return;
        }
        for (WaitQueueItem queued : waitQueue) {
            if (queued.getApplyId() == item.getApplyId()) {
                return;
            }
        }
        waitQueue.add(item);
    }

    /**
     * The application with this history id was withdrawn.
     */
    public void removeApply(long applyId) {
        for (int i = waitQueue.size() - 1; i >= 0; i--) {
            if (waitQueue.get(i).getApplyId() == applyId) {
                waitQueue.remove(i);
            }
        }
    }

    /**
     * The user left the mic queue.
     */
    public void removeSeat(long uid) {
        for (int i = waitQueue.size() - 1; i >= 0; i--) {
            Constant.UserInfo user = waitQueue.get(i).getUserInfo();
            if (user != null && user.getUId() == uid) {
                waitQueue.remove(i);
            }
        }
    }

    /**
     * The host invited this viewer to the mic.
     */
    public void onInviteUser(long uid) {
        invitedUid = uid;
    }

    public long getInvitedUid() {
        return invitedUid;
    }

    public List<WaitQueueItem> getWaitQueue() {
        return waitQueue;
    }

    public void setApplyVisible(boolean applyVisible) {
        this.applyVisible = applyVisible;
    }

    public boolean isApplyVisible() {
        return applyVisible;
    }

    /**
     * Back to the state of a room without a queue, as after a room switch.
     */
    public void reloadState() {
        waitQueue.clear();
        invitedUid = 0;
        applyVisible = true;
    }
}
