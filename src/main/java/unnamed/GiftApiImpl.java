/*
 * Turns live-room server replies into the app's result models. Every method except leaveRoom calls
 * ApiClient.send with a request, an endpoint from APIConfigs and a mapper; the mapper's return
 * value is what the success callback receives. The payload helper unpacks the reply's data only
 * when the code is SC_SUCCESS and the data has the expected type, so the mappers that copy fields
 * check its result for null first. getRoomInfo instead reads an error payload for failure codes.
 * The only state the methods use is the context passed to the constructor.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorMultiliveReport;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalOut;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.util.List;

/**
 * Sends the GiftApi calls through ApiClient. A reply that is not a ResultResponse.Result maps to
 * null; otherwise the model carries the reply's code and, on SC_SUCCESS, the payload's data.
 */
public class GiftApiImpl extends ApiRepository implements GiftApi {
    /**
     * Size of the user page loadList asks for.
     */
    private static final int LIST_PAGE_SIZE = 20;

    public GiftApiImpl(Context context) {
        // The context given here goes to ApiRepository, and every send below passes that context
        // to ApiClient.
        super(context);
    }

    /**
     * Reads one stream entry of a room's liveMsg: the JSON object of the stream parameters, keyed
     * by the live type it is for. Returns null when the text is not such an object.
     */
    public static ZegoParams parseZegoParams(String json, int liveType) {
        // Gson returns null for null or empty text, so the null check below keeps setLiveType from
        // being called on nothing; text that is not valid JSON throws instead and lands in the
        // catch.
        try {
            ZegoParams params = new Gson().fromJson(json, ZegoParams.class);
            if (params != null) {
                // The live type is not part of the JSON, so it is stamped on afterwards; callers
                // pass the key the entry was stored under.
                params.setLiveType(liveType);
            }
            return params;
        } catch (Exception e) {
            // Any parse failure is logged and reported as null, so callers must check for null
            // instead of catching.
            Logger2.error(e);
            return null;
        }
    }

    private static <R extends Message> R payload(ResultResponse.Result result, Class<R> type) throws InvalidProtocolBufferException {
        // The three checks short-circuit in order, so getData() is only tested after hasData()
        // confirms data is present. A reply with SC_LIVE_ROOM_DISABLED yields null here even if it
        // carries data.
        if (result.getCode() != ResultResponse.Code.SC_SUCCESS || !result.hasData() || !result.getData().is(type)) {
            return null;
        }
        // unpack can throw InvalidProtocolBufferException; it is not caught here and leaves
        // through the calling mapper.
        return result.getData().unpack(type);
    }

    @Override
    public void getLoudSpeakConfig(MallGiftFixedContentList.Request request, ApiCallback.SuccessCallback<GiftResult> callback, ApiCallback.ErrorCallback errorCallback) {
        // The config always carries the reply code; input mode, fixed contents and gift stay unset
        // unless the payload is a successful MallGiftFixedContentList.Response.
        ApiClient.send(context, request, APIConfigs.getFixedContentListUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            GiftResult config = new GiftResult();
            config.setCode(result.getCode());
            MallGiftFixedContentList.Response response = payload(result, MallGiftFixedContentList.Response.class);
            if (response != null) {
                config.setInputMode(response.getInputMode());
                config.setFixedContents(response.getFixedContentsList());
                // The gift model is only built when the response has a gift, so a config without a
                // gift keeps its gift unset rather than holding an empty model.
                if (response.hasGift()) {
                    config.setGift(MallRepository.buildGiftModel(response.getGift()));
                }
            }
            return config;
        }, callback, errorCallback);
    }

    @Override
    public void getRoomStatus(RoomAnchorDisabledGet.Request request, ApiCallback.SuccessCallback<RoomDisabledResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        // Same endpoint and mapper as getAnchorDisabled, so for the same request the two calls
        // deliver the same kind of result.
        ApiClient.send(context, request, APIConfigs.getAnchorDisabledUrl(), GiftApiImpl::toRoomDisabled, callback, errorCallback);
    }

    @Override
    public void getAnchorDisabled(RoomAnchorDisabledGet.Request request, ApiCallback.SuccessCallback<RoomDisabledResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getAnchorDisabledUrl(), GiftApiImpl::toRoomDisabled, callback, errorCallback);
    }

    /**
     * Takes and returns Object so both disabled-status calls can share it as a method reference
     * for the mapper.
     */
    private static Object toRoomDisabled(Object raw) throws InvalidProtocolBufferException {
        if (!(raw instanceof ResultResponse.Result)) {
            return null;
        }
        ResultResponse.Result result = (ResultResponse.Result) raw;
        RoomDisabledResponse disabled = new RoomDisabledResponse();
        disabled.setCode(result.getCode());
        RoomAnchorDisabledGet.Response response = payload(result, RoomAnchorDisabledGet.Response.class);
        if (response != null) {
            // Status and disabled time keep their defaults when the payload is missing; only the
            // code then says why.
            disabled.setStatus(response.getStatus());
            disabled.setDisabledTime(response.getDisabledTime());
        }
        return disabled;
    }

    @Override
    public void getShareRewardCheck(ActivityShareTurntable.Request request, ApiCallback.SuccessCallback<ShareRewardResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getShareTurntableUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            ShareRewardResponse reward = new ShareRewardResponse();
            reward.setCode(result.getCode());
            ActivityShareTurntable.Response response = payload(result, ActivityShareTurntable.Response.class);
            if (response != null) {
                // showTurntable is written straight to the field while the rest use setters; the
                // whole response is also kept as the turntable data for later reads.
                reward.showTurntable = response.getShowTurntable();
                reward.setFinished(response.getFinished());
                reward.setTurntableData(response);
            }
            return reward;
        }, callback, errorCallback);
    }

    @Override
    public void createRoomAnchor(RoomAnchorCreate.Request request, ApiCallback.SuccessCallback<RoomInfoModel> callback, ApiCallback.ErrorCallback errorCallback) {
        // The room model always has the reply code, so callers must check it before using the room
        // fields, which stay unset on failure.
        ApiClient.send(context, request, APIConfigs.getAnchorCreateUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            RoomInfoModel model = new RoomInfoModel();
            model.setCode(result.getCode());
            RoomAnchorCreate.Response response = payload(result, RoomAnchorCreate.Response.class);
            if (response != null) {
                model.setRoomId(response.getRoomId());
                // The uid comes from the local UserSession, not from the reply: the created room
                // belongs to the user signed in on this device.
                model.setUid(UserSession.getUserId());
                model.setIp(response.getIp());
                model.setPort(response.getPort());
                model.setM1(response.getM1());
                model.setLiveMsg(response.getLiveMsg());
                model.setRoomKey(response.getRoomKey());
                model.setRtmpServer(response.getRtmpServer());
                model.setRoomTitle(response.getRoomTitle());
                model.setNotice(response.getNotice());
            }
            return model;
        }, callback, errorCallback);
    }

    @Override
    public void translateMessage(MessageTranslate.Request request, ApiCallback.SuccessCallback<TranslateResult> callback, ApiCallback.ErrorCallback errorCallback) {
        // On success the model gets the returned message text, the translate data and the balance;
        // on failure only the code is set.
        ApiClient.send(context, request, APIConfigs.getMessageTranslateUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            TranslateResult translation = new TranslateResult();
            translation.setCode(result.getCode());
            MessageTranslate.Response response = payload(result, MessageTranslate.Response.class);
            if (response != null) {
                translation.setText(response.getMessage());
                translation.setTranslateData(response.getTranslateData());
                translation.setBalance(response.getBalance());
            }
            return translation;
        }, callback, errorCallback);
    }

    @Override
    public void getAuthorRank(RankingHostReceiveRank.Request request, ApiCallback.SuccessCallback<AuthorRank> callback, ApiCallback.ErrorCallback errorCallback) {
        // Unlike most mappers here, this one returns null on any non-success reply, so the
        // callback gets no code and can only see that no rank arrived.
        ApiClient.send(context, request, APIConfigs.getHostReceiveRankUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            RankingHostReceiveRank.Response response = payload((ResultResponse.Result) raw, RankingHostReceiveRank.Response.class);
            if (response == null) {
                return null;
            }
            AuthorRank rank = new AuthorRank();
            // Only the show flag is copied from the ranking response into the AuthorRank.
            rank.setShow(response.getShow());
            return rank;
        }, callback, errorCallback);
    }

    @Override
    public void getRoomGame(RoomGameGet.Request request, ApiCallback.SuccessCallback<RoomGameGet.Response> callback, ApiCallback.ErrorCallback errorCallback) {
        // The protobuf response is passed through unchanged; a failure code, missing data or
        // another data type all reach the callback as null.
        ApiClient.send(context, request, APIConfigs.getRoomGameUrl(),
                raw -> raw instanceof ResultResponse.Result ? payload((ResultResponse.Result) raw, RoomGameGet.Response.class) : null,
                callback, errorCallback);
    }

    @Override
    public void getUserLabels(UserLabelList.Request request, ApiCallback.SuccessCallback<UserLabelResult2> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getUserLabelListUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            UserLabelResult2 labels = new UserLabelResult2();
            labels.setCode(result.getCode());
            // The label response may be null here when the code is not SC_SUCCESS, while the code
            // itself is always set.
            labels.setResponse(payload(result, UserLabelList.Response.class));
            return labels;
        }, callback, errorCallback);
    }

    @Override
    public void sendPermission(UserLabelPermissionUse.Request request, ApiCallback.SuccessCallback<PermissionResult> callback, ApiCallback.ErrorCallback errorCallback) {
        // The lambda captures the request and stores it in the result, so the callback can tell
        // which permission use this code answers.
        ApiClient.send(context, request, APIConfigs.getLabelPermissionUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            PermissionResult permission = new PermissionResult();
            permission.setCode(((ResultResponse.Result) raw).getCode());
            permission.setRequest(request);
            return permission;
        }, callback, errorCallback);
    }

    @Override
    public void reportMultiLive(RoomAnchorMultiliveReport.Request request, ApiCallback.SuccessCallback<PlainResponseModel> callback, ApiCallback.ErrorCallback errorCallback) {
        // The multi-live report has no payload to read; the callback only learns the result code.
        ApiClient.send(context, request, APIConfigs.getAnchorMultiliveReportUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            PlainResponseModel model = new PlainResponseModel();
            model.setCode(((ResultResponse.Result) raw).getCode());
            return model;
        }, callback, errorCallback);
    }

    @Override
    public void getMultiLiveList(RoomNormalMultiliveUsers.Request request, ApiCallback.SuccessCallback<MultiListResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        // Users and time are copied only from a successful payload; otherwise the list model holds
        // just the code.
        ApiClient.send(context, request, APIConfigs.getMultiliveUsersUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            MultiListResponse list = new MultiListResponse();
            list.setCode(result.getCode());
            RoomNormalMultiliveUsers.Response response = payload(result, RoomNormalMultiliveUsers.Response.class);
            if (response != null) {
                list.setUsers(response.getMultiliveUsersList());
                list.setTime(response.getTime());
            }
            return list;
        }, callback, errorCallback);
    }

    @Override
    public void getChatRoomM1(RoomNormalMGet.Request request, ApiCallback.SuccessCallback<ChatRoomM1Result> callback, ApiCallback.ErrorCallback errorCallback) {
        // The room id is taken from the request, not the reply, so the result can be matched to
        // its room even when the payload is null.
        ApiClient.send(context, request, APIConfigs.getNormalMultiGetUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            ChatRoomM1Result m1 = new ChatRoomM1Result();
            m1.setCode(result.getCode());
            m1.setRoomId(request.getRoomId());
            m1.setM1Response(payload(result, RoomNormalMGet.Response.class));
            return m1;
        }, callback, errorCallback);
    }

    @Override
    public void leaveRoom(RoomNormalOut.Request request) {
        // Mapper and both callbacks are null, so no result or error reaches the caller of
        // leaveRoom.
        ApiClient.send(context, request, APIConfigs.getNormalOutUrl(), null, null, null);
    }

    @Override
    public void loadList(long roomId, ApiCallback.SuccessCallback<List> callback, ApiCallback.ErrorCallback errorCallback) {
        // Always asks for page 1 with LIST_PAGE_SIZE entries, so at most the first 20 users are
        // loaded; there is no paging parameter.
        RoomCommonUserlist.Request request = RoomCommonUserlist.Request.newBuilder().setRoomId(roomId).setPage(1).setPageSize(LIST_PAGE_SIZE).build();
        ApiClient.send(context, request, APIConfigs.getRoomUserListUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            RoomCommonUserlist.Response response = payload((ResultResponse.Result) raw, RoomCommonUserlist.Response.class);
            // The raw list of protobuf user entries is handed to the callback untyped, matching
            // the plain List in the callback's signature.
            return response == null ? null : response.getUsersList();
        }, callback, errorCallback);
    }

    @Override
    public void getAnchorPlayList(AnchorPlayList.Request request, ApiCallback.SuccessCallback<List<AnchorPlayList.AnchorInfo>> callback, ApiCallback.ErrorCallback errorCallback) {
        // Returns the anchor info list itself, or null when the reply failed or carries no
        // AnchorPlayList.Response.
        ApiClient.send(context, request, APIConfigs.getAnchorPlayListUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            AnchorPlayList.Response response = payload((ResultResponse.Result) raw, AnchorPlayList.Response.class);
            return response == null ? null : response.getAnchorInfosList();
        }, callback, errorCallback);
    }

    /**
     * Closed is set for a room that is disabled.
     */
    @Override
    public void getPlayUrl(RoomNormalPurlGet.Request request, ApiCallback.SuccessCallback<PlayUrlResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        // Unlike the other mappers, this one derives an extra flag from the code before looking at
        // the payload.
        ApiClient.send(context, request, APIConfigs.getNormalPurlUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            PlayUrlResponse url = new PlayUrlResponse();
            url.setCode(result.getCode());
            // closed comes from the code alone. For SC_LIVE_ROOM_DISABLED, closed is true and url
            // and keep time stay unset, because payload only unpacks on SC_SUCCESS.
            url.closed = result.getCode() == ResultResponse.Code.SC_LIVE_ROOM_DISABLED;
            RoomNormalPurlGet.Response response = payload(result, RoomNormalPurlGet.Response.class);
            if (response != null) {
                url.setUrl(response.getUrl());
                url.setKeepTime(response.getKeepTime());
            }
            return url;
        }, callback, errorCallback);
    }

    @Override
    public void getRoomInfo(RoomNormalInto.Request request, ApiCallback.SuccessCallback<RoomInfoModel> callback, ApiCallback.ErrorCallback errorCallback) {
        // Entering the room maps both outcomes: on failure the model carries the error data, on
        // success the connection data and room settings.
        ApiClient.send(context, request, APIConfigs.getNormalIntoUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            RoomInfoModel model = new RoomInfoModel();
            model.setCode(result.getCode());
            // Failure is handled before payload is called, because payload returns null for any
            // non-success code and would lose the ErrorResponseData the server sends with it.
            if (result.getCode() != ResultResponse.Code.SC_SUCCESS) {
                if (result.hasData() && result.getData().is(RoomNormalInto.ErrorResponseData.class)) {
                    // The error data is only unpacked when its type matches; otherwise the model
                    // holds just the failure code.
                    model.setErrorResponseData(result.getData().unpack(RoomNormalInto.ErrorResponseData.class));
                }
                return model;
            }
            // The code is known to be SC_SUCCESS here, so a null response only means missing data
            // or data of another type.
            RoomNormalInto.Response response = payload(result, RoomNormalInto.Response.class);
            if (response != null) {
                model.setUid(response.getUid());
                model.setIp(response.getIp());
                model.setPort(response.getPort());
                model.setM1(response.getM1());
                model.setLiveMsg(response.getLiveMsg());
                // A multi-live room's viewer hears it through the conference (connectStream).
                model.setZegoParams(LiveRoomApiImpl.zegoParams(response.getLiveMsg()));
                model.setKeepTime(response.getKeepTime());
                model.setRoomStatus(response.getRoomStatus());
                model.setLiveMode(response.getLiveMode());
                model.setRoomTitle(response.getRoomTitle());
                model.setNotice(response.getNotice());
                model.setVoiceLive(response.getVoiceLive());
                model.setMultiLiveType(response.getMultilivingType());
                model.setPollType(response.getPollType());
                model.setUserLabels(response.getUserLabelsList());
                // The join time is the device clock at the moment the reply is mapped, not a
                // server time.
                model.setJoinTime(System.currentTimeMillis());
            }
            return model;
        }, callback, errorCallback);
    }
}
