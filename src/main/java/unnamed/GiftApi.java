package unnamed;

import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorMultiliveReport;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalOut;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;

import java.util.List;

/**
 * Live-room calls of the watch and broadcast screens: entering, leaving and creating the room,
 * its status, play URL and connection payload, the co-host seats, user labels and permissions,
 * translation, the loud-speaker config, the anchor's rank and game, and the share turntable. Each
 * callback gets the mapped value, or null when the reply cannot be read.
 */
public interface GiftApi {

    void getLoudSpeakConfig(MallGiftFixedContentList.Request request, ApiCallback.SuccessCallback<GiftResult> callback, ApiCallback.ErrorCallback errorCallback);

    void getRoomStatus(RoomAnchorDisabledGet.Request request, ApiCallback.SuccessCallback<RoomDisabledResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void getAnchorDisabled(RoomAnchorDisabledGet.Request request, ApiCallback.SuccessCallback<RoomDisabledResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void getShareRewardCheck(ActivityShareTurntable.Request request, ApiCallback.SuccessCallback<ShareRewardResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void createRoomAnchor(RoomAnchorCreate.Request request, ApiCallback.SuccessCallback<RoomInfoModel> callback, ApiCallback.ErrorCallback errorCallback);

    void translateMessage(MessageTranslate.Request request, ApiCallback.SuccessCallback<TranslateResult> callback, ApiCallback.ErrorCallback errorCallback);

    void getAuthorRank(RankingHostReceiveRank.Request request, ApiCallback.SuccessCallback<AuthorRank> callback, ApiCallback.ErrorCallback errorCallback);

    void getRoomGame(RoomGameGet.Request request, ApiCallback.SuccessCallback<RoomGameGet.Response> callback, ApiCallback.ErrorCallback errorCallback);

    void getUserLabels(UserLabelList.Request request, ApiCallback.SuccessCallback<UserLabelResult2> callback, ApiCallback.ErrorCallback errorCallback);

    void sendPermission(UserLabelPermissionUse.Request request, ApiCallback.SuccessCallback<PermissionResult> callback, ApiCallback.ErrorCallback errorCallback);

    void reportMultiLive(RoomAnchorMultiliveReport.Request request, ApiCallback.SuccessCallback<PlainResponseModel> callback, ApiCallback.ErrorCallback errorCallback);

    void getMultiLiveList(RoomNormalMultiliveUsers.Request request, ApiCallback.SuccessCallback<MultiListResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void getChatRoomM1(RoomNormalMGet.Request request, ApiCallback.SuccessCallback<ChatRoomM1Result> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Tells the server the user left the room; nothing is reported back.
     */
    void leaveRoom(RoomNormalOut.Request request);

    /**
     * The first page of users in the room.
     */
    void loadList(long roomId, ApiCallback.SuccessCallback<List> callback, ApiCallback.ErrorCallback errorCallback);

    void getAnchorPlayList(AnchorPlayList.Request request, ApiCallback.SuccessCallback<List<AnchorPlayList.AnchorInfo>> callback, ApiCallback.ErrorCallback errorCallback);

    void getPlayUrl(RoomNormalPurlGet.Request request, ApiCallback.SuccessCallback<PlayUrlResponse> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Enters the room; the model carries the connection data and room settings.
     */
    void getRoomInfo(RoomNormalInto.Request request, ApiCallback.SuccessCallback<RoomInfoModel> callback, ApiCallback.ErrorCallback errorCallback);
}
