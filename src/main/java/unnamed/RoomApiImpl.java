/*
 * Each RoomApi call is sent through ApiClient with its request, an endpoint from APIConfigs and a
 * mapper lambda that turns the raw reply into the value the success callback receives. Every
 * mapper first checks that the reply is a ResultResponse.Result and returns null if not. Most
 * mappers then build a model, copy the result code into it and fill it from the payload. The
 * payload is read through the shared payload helper, which yields null unless the code is
 * SC_SUCCESS and the data has the expected message type. So callers usually see a model with a
 * failure code and empty fields, rather than null, when the server refuses a request.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.LiveShareChannel;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.RoomTreasureBoxTake;
import com.ixdevex.uplive.proto.SensitiveWordsGet;
import com.ixdevex.uplive.proto.UserShareReward;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the RoomApi calls through ApiClient. A reply that is not a ResultResponse.Result maps to
 * null; any other reply gives a model carrying its code, filled from the payload on SC_SUCCESS.
 */
public class RoomApiImpl extends ApiRepository implements RoomApi {

    /**
     * The context passed to the superclass is the one every ApiClient.send call below uses.
     */
    public RoomApiImpl(Context context) {
        super(context);
    }

    /**
     * The payload of a successful result when it has the given type, else null.
     */
    private static <R extends Message> R payload(ResultResponse.Result result, Class<R> type) throws InvalidProtocolBufferException {
        // The is(type) check comes before unpack, so a payload of another type gives null rather
        // than a parse exception. Only a payload of the right type whose bytes fail to parse can
        // throw here. That exception leaves the mapper lambda and reaches ApiClient.
        if (result.getCode() != ResultResponse.Code.SC_SUCCESS || !result.hasData() || !result.getData().is(type)) {
            return null;
        }
        return result.getData().unpack(type);
    }

    @Override
    public void getRoomInfo(RoomNormalInfoGet.Request request, ApiCallback.SuccessCallback<RoomStateEvent> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getNormalInfoUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            // The event is returned for any code. The room info is set only when the payload
            // unpacked, so on failure getRoomInfo() is null while getCode() tells why.
            RoomStateEvent event = new RoomStateEvent();
            event.setCode(result.getCode());
            RoomNormalInfoGet.Response response = payload(result, RoomNormalInfoGet.Response.class);
            if (response != null) {
                event.setRoomInfo(response);
            }
            return event;
        }, callback, errorCallback);
    }

    /**
     * The words come back with their status; the caller drops those with status 0 before storing.
     */
    @Override
    public void getSensitiveWords(SensitiveWordsGet.Request request, ApiCallback.SuccessCallback<SensitiveWordResult> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getSensitiveWordsGetUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            SensitiveWordResult words = new SensitiveWordResult();
            words.setCode(result.getCode());
            SensitiveWordsGet.Response response = payload(result, SensitiveWordsGet.Response.class);
            if (response != null) {
                // Every word is copied with its raw status; nothing is filtered out here.
                List<LiveSensitiveWord> list = new ArrayList<>();
                for (SensitiveWordsGet.Word word : response.getWordsList()) {
                    LiveSensitiveWord model = new LiveSensitiveWord();
                    model.setContent(word.getContent());
                    model.status = word.getStatus();
                    list.add(model);
                }
                words.setSensitiveWords(list);
                // The reply's lastTime becomes the version, and it is set only together with the
                // list. On failure both stay unset.
                words.setVersion(response.getLastTime());
            }
            return words;
        }, callback, errorCallback);
    }

    @Override
    public void getShareChannel(LiveShareChannel.Request request, ApiCallback.SuccessCallback<ShareChannelResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getLiveShareChannelUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            ShareChannelResponse share = new ShareChannelResponse();
            share.setCode(result.getCode());
            LiveShareChannel.Response response = payload(result, LiveShareChannel.Response.class);
            if (response != null) {
                ShareChannelItem item = new ShareChannelItem();
                // The channel is copied from the request, so the item names the channel that was
                // asked for.
                item.setChannel(request.getChannel());
                item.setUrl(response.getUrl());
                item.setWebUrl(response.getWebUrl());
                item.setTitle(response.getTitle());
                item.setContent(response.getContent());
                item.setShareText(response.getShareText());
                item.extraData = response.getExtraData();
                share.setShareItem(item);
            }
            return share;
        }, callback, errorCallback);
    }

    @Override
    public void getShareRewards(UserShareReward.Request request, ApiCallback.SuccessCallback<RewardInfo> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getShareRewardUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            // Unlike the other mappers, this one gives no model when the code is not SC_SUCCESS.
            // The callback then gets null, and the failure code is lost.
            UserShareReward.Response response = payload((ResultResponse.Result) raw, UserShareReward.Response.class);
            if (response == null) {
                return null;
            }
            RewardInfo info = new RewardInfo();
            // The request is attached, so whoever handles the reward can tell which share it
            // answers.
            info.setRequest(request);
            info.setRewards(response.getRewardsList());
            return info;
        }, callback, errorCallback);
    }

    @Override
    public void liveShare(LiveShare.Request request, ApiCallback.SuccessCallback<LiveShareResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getLiveShareUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            LiveShareResponse share = new LiveShareResponse();
            share.setCode(result.getCode());
            // When the payload is missing, the URLs stay unset and only the code tells the share
            // failed.
            LiveShare.Response response = payload(result, LiveShare.Response.class);
            if (response != null) {
                share.setUrl(response.getUrl());
                share.setWebUrl(response.getWebUrl());
                share.setShortUrl(response.getShortUrl());
            }
            return share;
        }, callback, errorCallback);
    }

    @Override
    public void getRoomUserList(RoomCommonUserlist.Request request, ApiCallback.SuccessCallback<UserListResult> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getRoomUserListUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            UserListResult users = new UserListResult();
            users.setCode(result.getCode());
            RoomCommonUserlist.Response response = payload(result, RoomCommonUserlist.Response.class);
            if (response != null) {
                // The users and their total come from the same payload, so they are set together
                // or not at all.
                users.setUsers(response.getUsersList());
                users.setTotal(response.getTotal());
            }
            return users;
        }, callback, errorCallback);
    }

    @Override
    public void disableAnchor(RoomAdminDisabledAnchor.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> callback, ApiCallback.ErrorCallback errorCallback) {
        // Both admin actions need only the outcome, so they share toCode, which keeps the code and
        // nothing else.
        ApiClient.send(context, request, APIConfigs.getAdminDisabledAnchorUrl(), RoomApiImpl::toCode, callback, errorCallback);
    }

    @Override
    public void shutupUser(RoomAdminShutup.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getAdminShutupUrl(), RoomApiImpl::toCode, callback, errorCallback);
    }

    @Override
    public void requestPrimary(RedpacketNormalTake.Request request, ApiCallback.SuccessCallback<SessionUpdate> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getRedpacketTakeUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            SessionUpdate update = new SessionUpdate();
            update.setCode(result.getCode());
            // The detail is set even when payload returned null. On a failure code the update
            // therefore carries the code with a null detail, and callers must check one of them.
            update.setDetail(payload(result, RedpacketNormalTake.Response.class));
            return update;
        }, callback, errorCallback);
    }

    @Override
    public void requestSecondary(RoomTreasureBoxTake.Request request, ApiCallback.SuccessCallback<SessionUpdate> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getTreasureBoxTakeUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            SessionUpdate update = new SessionUpdate();
            update.setCode(result.getCode());
            // The box result follows the same rule as the red packet detail above: it is null
            // unless the take succeeded.
            update.setBoxResult(payload(result, RoomTreasureBoxTake.Response.class));
            return update;
        }, callback, errorCallback);
    }

    /**
     * A model carrying only the reply's code, or null when the reply is not a Result.
     */
    private static Object toCode(Object raw) {
        if (!(raw instanceof ResultResponse.Result)) {
            return null;
        }
        ResponseBaseModel model = new ResponseBaseModel();
        model.setCode(((ResultResponse.Result) raw).getCode());
        return model;
    }
}
