package unnamed;

import com.ixdevex.uplive.live.model.RoomInfoModel;

/**
 * The viewer's entry into a room, built from the room's info: the room, and how the viewer came
 * in (the regist type read from the screen's intent).
 */
public class UserInfoModel {
    private final RoomInfoModel roomInfo;
    private int registType;

    public UserInfoModel(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }

    public int getRegistType() {
        return registType;
    }

    public void setRegistType(int registType) {
        this.registType = registType;
    }
}
