package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FollowMutualConcernList;

import java.util.List;

/**
 * The game's server calls (GameSharkRepository sends them): rooms to show beside the game, the
 * open ids of the followed users, the match and its rooms, invites, rewards and tasks, and the
 * game's login code. Each answer goes to its listener, null when the call failed.
 */
public interface GameSharkApi {

    void fetchHotRooms(ApiCallback.RequestListener<List<LiveListModel>> listener);

    void fetchFollowOpenIds(ApiCallback.RequestListener<Boolean> listener);

    void fetchNearbyPartyRooms(ApiCallback.RequestListener<List<LiveListModel>> listener);

    void requestRoomMultilive(long roomId, int userType, ApiCallback.RequestListener<RoomMultiliveResult> listener);

    void fetchMatchInfo(ApiCallback.RequestListener<GameMatchResult> listener);

    void fetchVipRoomInfo(String roomId, ApiCallback.RequestListener<GameMatchResult> listener);

    void fetchMutualFollows(int pageNum, ApiCallback.RequestListener<FollowMutualConcernList.Response> listener);

    void fetchRegisterReward(ApiCallback.RequestListener<RegisterRewardResult> listener);

    void fetchGameTasks(ApiCallback.RequestListener<GameTaskInfo> listener);

    void startMatch(String peoples, String modelType, String amount, String isprop, String raceId, String raceLevel,
                    ApiCallback.RequestListener<GameMatchResult> listener);

    void cancelMatch(ApiCallback.RequestListener<ResponseBaseModel> listener);

    void quitGame(List<Long> userIds, ApiCallback.RequestListener<ResponseBaseModel> listener);

    void startGame(List<Long> userIds, ApiCallback.RequestListener<ResponseBaseModel> listener);

    void sendGameInvite(long uid, String vipRoomId, String roomType, String roomPrice,
                        ApiCallback.RequestListener<ResponseBaseModel> listener);

    void requestAuthCode(ApiCallback.RequestListener<ResponseBaseModel> listener);
}
