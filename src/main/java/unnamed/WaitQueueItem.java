package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * A user waiting for a multi-guest seat, with the id of the seat application. The room code
 * fills it under several field names: the applicant as userInfo or applyUser, the application
 * id as queueId, applyHistoryId or hisId. The getters read whichever was filled.
 */
public class WaitQueueItem {
    public Constant.UserInfo userInfo;
    public Constant.UserInfo applyUser;
    public long queueId;
    public long applyHistoryId;
    public long hisId;
    private boolean gameFlag;

    public WaitQueueItem() {
    }

    public WaitQueueItem(long queueId, Constant.UserInfo userInfo) {
        this.queueId = queueId;
        this.userInfo = userInfo;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo != null ? userInfo : applyUser;
    }

    /**
     * The id of the seat application.
     */
    public long getApplyId() {
        if (queueId != 0) {
            return queueId;
        }
        return applyHistoryId != 0 ? applyHistoryId : hisId;
    }

    /**
     * True when the user applied to join a game on the seat.
     */
    public boolean isGameFlag() {
        return gameFlag;
    }

    public void setGameFlag(boolean gameFlag) {
        this.gameFlag = gameFlag;
    }
}
