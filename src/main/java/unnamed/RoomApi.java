package unnamed;

import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.LiveShareChannel;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.RoomTreasureBoxTake;
import com.ixdevex.uplive.proto.SensitiveWordsGet;
import com.ixdevex.uplive.proto.UserShareReward;

/**
 * Live-room calls of the room itself: its info, audience and sensitive words, sharing, the room
 * admin actions and taking red packets and treasure boxes. Each callback gets the mapped value,
 * or null when the reply cannot be read; transport failures go to the error callback.
 */
public interface RoomApi {

    void getRoomInfo(RoomNormalInfoGet.Request request, ApiCallback.SuccessCallback<RoomStateEvent> callback, ApiCallback.ErrorCallback errorCallback);

    void getSensitiveWords(SensitiveWordsGet.Request request, ApiCallback.SuccessCallback<SensitiveWordResult> callback, ApiCallback.ErrorCallback errorCallback);

    void getShareChannel(LiveShareChannel.Request request, ApiCallback.SuccessCallback<ShareChannelResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void getShareRewards(UserShareReward.Request request, ApiCallback.SuccessCallback<RewardInfo> callback, ApiCallback.ErrorCallback errorCallback);

    void liveShare(LiveShare.Request request, ApiCallback.SuccessCallback<LiveShareResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void getRoomUserList(RoomCommonUserlist.Request request, ApiCallback.SuccessCallback<UserListResult> callback, ApiCallback.ErrorCallback errorCallback);

    void disableAnchor(RoomAdminDisabledAnchor.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> callback, ApiCallback.ErrorCallback errorCallback);

    void shutupUser(RoomAdminShutup.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Takes a red packet; the callback gets a SessionUpdate holding the take result.
     */
    void requestPrimary(RedpacketNormalTake.Request request, ApiCallback.SuccessCallback<SessionUpdate> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Takes a treasure box; the callback gets a SessionUpdate holding the take result.
     */
    void requestSecondary(RoomTreasureBoxTake.Request request, ApiCallback.SuccessCallback<SessionUpdate> callback, ApiCallback.ErrorCallback errorCallback);
}
