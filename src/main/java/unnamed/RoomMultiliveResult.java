package unnamed;

import com.ixdevex.uplive.game.model.GameUserModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.google.protobuf.ByteString;

import java.util.List;

/**
 * The voice channel of a game room with several users: where to connect (channel, ip, port, m1,
 * authMsg) and the users on the seats. isFinished is true once the server's answer was read in
 * full.
 */
public class RoomMultiliveResult extends ResponseBaseModel {
    private long roomId;
    private String channelName;
    private String ip;
    private int port;
    private ByteString m1;
    private String authMsg;
    private List<GameUserModel> users;
    private boolean finished;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public ByteString getM1() {
        return m1;
    }

    public void setM1(ByteString m1) {
        this.m1 = m1;
    }

    public String getAuthMsg() {
        return authMsg;
    }

    public void setAuthMsg(String authMsg) {
        this.authMsg = authMsg;
    }

    public List<GameUserModel> getUsers() {
        return users;
    }

    public void setUsers(List<GameUserModel> users) {
        this.users = users;
    }

    /**
     * Marks the answer as read in full.
     */
    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
