package unnamed;

import com.ixdevex.uplive.game.model.GameUserModel;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * A game match (or a VIP game room) as the server reports it: the match, the room and its type,
 * the race it belongs to and the matched players; users stays null when none is listed.
 */
public class GameMatchResult extends ResponseBaseModel {
    private long gameMatchId;
    private int userGameType;
    private long roomId;
    private int roomType;
    private String raceId;
    private String raceLevel;
    private List<GameUserModel> users;

    public long getGameMatchId() {
        return gameMatchId;
    }

    public void setGameMatchId(long gameMatchId) {
        this.gameMatchId = gameMatchId;
    }

    public int getUserGameType() {
        return userGameType;
    }

    public void setUserGameType(int userGameType) {
        this.userGameType = userGameType;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getRaceId() {
        return raceId;
    }

    public void setRaceId(String raceId) {
        this.raceId = raceId;
    }

    public String getRaceLevel() {
        return raceLevel;
    }

    public void setRaceLevel(String raceLevel) {
        this.raceLevel = raceLevel;
    }

    public List<GameUserModel> getUsers() {
        return users;
    }

    public void setUsers(List<GameUserModel> users) {
        this.users = users;
    }
}
