package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.RoomTreasureBoxTake;

/**
 * The answer to taking something handed out in a room: a red packet (detail) or a treasure box
 * (boxResult), with the server's code, the seat the take was made from, and the taker's role in
 * the room. A failed request gives an answer flagged as failed.
 */
public class SessionUpdate extends ResponseBaseModel {

    /**
     * A role in the chat room; for a take, operatorRole is the role of whoever made it.
     */
    public static class RoleInfo {
        private final Integer roleId;
        private final RoleInfo operatorRole;

        public RoleInfo(Integer roleId, RoleInfo operatorRole) {
            this.roleId = roleId;
            this.operatorRole = operatorRole;
        }

        public Integer getRoleId() {
            return roleId;
        }

        public RoleInfo getOperatorRole() {
            return operatorRole != null ? operatorRole : this;
        }
    }

    private RedpacketNormalTake.Response detail;
    private RoomTreasureBoxTake.Response boxResult;
    private RoleInfo roleInfo;
    private boolean error;
    private SeatRequest seat;

    /**
     * The take's answer; a refusal carries none, so it reads as the empty answer.
     */
    public RedpacketNormalTake.Response getDetail() {
        return detail != null ? detail : RedpacketNormalTake.Response.getDefaultInstance();
    }

    public void setDetail(RedpacketNormalTake.Response detail) {
        this.detail = detail;
    }

    public RoomTreasureBoxTake.Response getBoxResult() {
        return boxResult;
    }

    public void setBoxResult(RoomTreasureBoxTake.Response boxResult) {
        this.boxResult = boxResult;
    }

    /**
     * The box the take was about.
     */
    public RoomTreasureBoxTake.Response getBoxInfo() {
        return boxResult;
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    /**
     * The red packet's transaction id.
     */
    public String getTransaction() {
        return detail == null ? null : detail.getTransactionId();
    }

    public String getSenderName() {
        return detail == null ? null : detail.getSenderName();
    }

    /**
     * The red packet as taken, with the amount the taker got.
     */
    public RedpacketNormalTake.RedPacketInfo getRedPacketInfo() {
        return detail == null ? null : detail.getRedPacketInfo();
    }

    public RedpacketNormalTake.RedPacketInfo getResult() {
        return getRedPacketInfo();
    }

    public boolean isFailed() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public SeatRequest getSeat() {
        return seat;
    }

    public void setSeat(SeatRequest seat) {
        this.seat = seat;
    }
}
