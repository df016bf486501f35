/*
 * Declares five co-host room game calls. Each takes a protobuf request and returns nothing: the
 * outcome comes back through the success callback or the error callback.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomMultiliveGameInvite;
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin;
import com.ixdevex.uplive.proto.RoomMultiliveGameJump;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;
import com.ixdevex.uplive.proto.RoomMultiliveGameWait;

/**
 * The game calls of a multi-guest room. MultiliveGameModel sends them through ApiClient.
 */
public interface MultiLiveApi {

    void invite(RoomMultiliveGameInvite.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> listener, ApiCallback.ErrorCallback errorListener);

    void jumpGame(RoomMultiliveGameJump.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> listener, ApiCallback.ErrorCallback errorListener);

    void joinGame(RoomMultiliveGameJoin.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> listener, ApiCallback.ErrorCallback errorListener);

    void waitGame(RoomMultiliveGameWait.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> listener, ApiCallback.ErrorCallback errorListener);

    /**
     * Unlike the other four calls, this one's success callback gets a RewardResponseModel rather
     * than a plain ResponseBaseModel.
     */
    void rewardGame(RoomMultiliveGameReward.Request request, ApiCallback.SuccessCallback<RewardResponseModel> listener, ApiCallback.ErrorCallback errorListener);
}
