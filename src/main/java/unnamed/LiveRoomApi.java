package unnamed;

import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomApplyMultiliveDel;
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;
import com.ixdevex.uplive.proto.RoomMultiliveAuthGet;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableInvite;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableJoin;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.ixdevex.uplive.proto.RoomNormalMultiliveMessage;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.proto.RoomNormalMultilivepay;

/**
 * The co-host (multi-guest) calls of a live room: applying, inviting, joining, paying and leaving
 * a seat, the wait list, the stream credentials and the turntable game. Each callback gets the
 * mapped value, or null when the reply cannot be read; the calls typed with ResultResponse.Result
 * hand back the reply itself.
 */
public interface LiveRoomApi {

    void turntableInvite(RoomMultiliveTurntableInvite.Request request, ApiCallback.SuccessCallback<TurnTableInviteResult> callback, ApiCallback.ErrorCallback errorCallback);

    void turntableJoin(RoomMultiliveTurntableJoin.Request request, ApiCallback.SuccessCallback<TurnTableJoinResult> callback, ApiCallback.ErrorCallback errorCallback);

    void inviteMicLink(RoomNormalMultiliveinvite.Request request, ApiCallback.SuccessCallback<MultiLiveResult> callback, ApiCallback.ErrorCallback errorCallback);

    void reportUserLeave(RoomNormalMultiliveout.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback);

    void changeMultiLiveStatus(RoomChangeMultiliveStatus.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback);

    void deleteApplyMultilive(RoomApplyMultiliveDel.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback);

    void deleteMultiliveApply(RoomApplyMultiliveDel.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback);

    void getApplyMultiliveList(RoomApplyMultiliveGet.Request request, ApiCallback.SuccessCallback<MultiWaitListResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void getMultiliveAuth(RoomMultiliveAuthGet.Request request, ApiCallback.SuccessCallback<ZegoParams> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * The model's id is the apply history id of the application.
     */
    void applyMultilive(RoomNormalApplyMultilive.Request request, ApiCallback.SuccessCallback<IdResponseModel> callback, ApiCallback.ErrorCallback errorCallback);

    void joinMultilive(RoomNormalMultiliveJoin.Request request, ApiCallback.SuccessCallback<MultiliveJoinResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void payMultilive(RoomNormalMultilivepay.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Sends a co-host message to the room; nothing is reported back.
     */
    void sendMultiliveMessage(RoomNormalMultiliveMessage.Request request);
}
