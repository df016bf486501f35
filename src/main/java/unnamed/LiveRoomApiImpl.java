/*
 * Sends each co-host call of the live room to its own URL through ApiClient and maps the reply
 * into the type that call's callback expects. Each mapper first checks that the raw reply is a
 * ResultResponse.Result and returns null otherwise. It then copies the reply's code into a result
 * model and fills further fields only when payload can unpack a successful reply of the expected
 * message type. Replies that carry stream credentials go through zegoParams, which reads one
 * liveMsg entry into ZegoParams with GiftApiImpl.parseZegoParams. Every call passes the inherited
 * context field to ApiClient.send.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.common.APIConfigs;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the LiveRoomApi calls through ApiClient. Stream credentials come as a liveMsg JSON object
 * keyed by live type, as in the room info; the first entry is read into ZegoParams.
 */
public class LiveRoomApiImpl extends ApiRepository implements LiveRoomApi {

    public LiveRoomApiImpl(Context context) {
        super(context);
    }

    /**
     * Returns null unless the reply is SC_SUCCESS, has data, and that data is of the given type. A
     * failed reply therefore still yields a model with its code set but with no payload fields.
     * unpack may throw InvalidProtocolBufferException, which the mappers below do not catch.
     */
    private static <R extends Message> R payload(ResultResponse.Result result, Class<R> type) throws InvalidProtocolBufferException {
        if (result.getCode() != ResultResponse.Code.SC_SUCCESS || !result.hasData() || !result.getData().is(type)) {
            return null;
        }
        return result.getData().unpack(type);
    }

    /**
     * The reply itself, or null when it is not a Result.
     */
    private static ResultResponse.Result asResult(Object raw) {
        // Used for the calls whose callback takes the bare Result: a reply of any other type
        // reaches the callback as null rather than failing a cast.
        return raw instanceof ResultResponse.Result ? (ResultResponse.Result) raw : null;
    }

    /**
     * The stream parameters of a liveMsg object's first parameters entry (an entry that is not an
     * object, such as a room's play URL under "0", is skipped), or null when there are none.
     */
    static ZegoParams zegoParams(String liveMsg) {
        // A null or empty liveMsg means no credentials, returned as null without parsing.
        if (TextUtils.isEmpty(liveMsg)) {
            return null;
        }
        try {
            // Anything that is not a JSON object, such as an array or a bare string, makes
            // getAsJsonObject throw; the catch below turns that into null.
            JsonObject streams = new JsonParser().parse(liveMsg).getAsJsonObject();
            // Gson's JsonObject keeps insertion order, so the first object-valued key in the text
            // wins. For example, {"0":"text","3":{...}} skips "0" and parses the "3" entry with
            // live type 3.
            for (String liveType : streams.keySet()) {
                if (streams.get(liveType).isJsonObject()) {
                    // The key is parsed as the live type. A non-numeric key makes parseInt throw,
                    // and the catch then returns null for the whole object, without trying any
                    // later keys.
                    return GiftApiImpl.parseZegoParams(streams.get(liveType).toString(), Integer.parseInt(liveType));
                }
            }
            return null;
        } catch (Exception e) {
            Logger2.error(e);
            return null;
        }
    }

    @Override
    public void turntableInvite(RoomMultiliveTurntableInvite.Request request, ApiCallback.SuccessCallback<TurnTableInviteResult> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getTurntableInviteUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            TurnTableInviteResult invite = new TurnTableInviteResult();
            // The code is always set, so the callback can tell a rejected invite from an
            // unreadable one (null). The balance is filled only on a successful payload and
            // otherwise keeps the model's default.
            invite.setCode(result.getCode());
            RoomMultiliveTurntableInvite.Response response = payload(result, RoomMultiliveTurntableInvite.Response.class);
            if (response != null) {
                invite.setBalance(response.getBalance());
            }
            return invite;
        }, callback, errorCallback);
    }

    @Override
    public void turntableJoin(RoomMultiliveTurntableJoin.Request request, ApiCallback.SuccessCallback<TurnTableJoinResult> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getTurntableJoinUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            TurnTableJoinResult join = new TurnTableJoinResult();
            // Mapped the same way as turntableInvite: code always, balance only from a successful
            // payload.
            join.setCode(result.getCode());
            RoomMultiliveTurntableJoin.Response response = payload(result, RoomMultiliveTurntableJoin.Response.class);
            if (response != null) {
                join.setBalance(response.getBalance());
            }
            return join;
        }, callback, errorCallback);
    }

    @Override
    public void inviteMicLink(RoomNormalMultiliveinvite.Request request, ApiCallback.SuccessCallback<MultiLiveResult> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getMultiliveInviteUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            MultiLiveResult invite = new MultiLiveResult();
            invite.setCode(result.getCode());
            // The rid comes from the request, not from the reply, so it is present even when the
            // reply failed.
            invite.setRid(request.getRid());
            RoomNormalMultiliveinvite.Response response = payload(result, RoomNormalMultiliveinvite.Response.class);
            if (response != null) {
                // zegoParams returns null for an empty or unreadable liveMsg, so a successful
                // invite can still carry no stream parameters.
                invite.setZegoParams(zegoParams(response.getLiveMsg()));
            }
            return invite;
        }, callback, errorCallback);
    }

    @Override
    public void reportUserLeave(RoomNormalMultiliveout.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback) {
        // These pass-through calls differ only in their URL. The callback receives the reply
        // itself, or null for a non-Result reply.
        ApiClient.send(context, request, APIConfigs.getMultiliveOutUrl(), LiveRoomApiImpl::asResult, callback, errorCallback);
    }

    @Override
    public void changeMultiLiveStatus(RoomChangeMultiliveStatus.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getMultiliveStatusChangeUrl(), LiveRoomApiImpl::asResult, callback, errorCallback);
    }

    @Override
    public void deleteApplyMultilive(RoomApplyMultiliveDel.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getApplyMultiliveDelUrl(), LiveRoomApiImpl::asResult, callback, errorCallback);
    }

    @Override
    public void deleteMultiliveApply(RoomApplyMultiliveDel.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback) {
        // This is the same request as deleteApplyMultilive, to the same URL with the same
        // callbacks.
        deleteApplyMultilive(request, callback, errorCallback);
    }

    @Override
    public void getApplyMultiliveList(RoomApplyMultiliveGet.Request request, ApiCallback.SuccessCallback<MultiWaitListResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getApplyMultiliveUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            MultiWaitListResponse waitList = new MultiWaitListResponse();
            // The wait list is left unset when the reply is not a successful payload. It is set,
            // possibly empty, when the reply succeeds.
            waitList.setCode(result.getCode());
            RoomApplyMultiliveGet.Response response = payload(result, RoomApplyMultiliveGet.Response.class);
            if (response != null) {
                List<WaitQueueItem> items = new ArrayList<>();
                for (RoomApplyMultiliveGet.ApplyInfo apply : response.getApplyInfosList()) {
                    // Each ApplyInfo becomes one WaitQueueItem built from its queue id and user
                    // info, in the reply's order. The apply history id and game flag are added
                    // after construction.
                    WaitQueueItem item = new WaitQueueItem(apply.getQueueId(), apply.getUserInfo());
                    item.applyHistoryId = apply.getApplyMultiLiveHisId();
                    item.setGameFlag(apply.getGameFlag());
                    items.add(item);
                }
                waitList.setWaitItems(items);
            }
            return waitList;
        }, callback, errorCallback);
    }

    @Override
    public void getMultiliveAuth(RoomMultiliveAuthGet.Request request, ApiCallback.SuccessCallback<ZegoParams> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getMultiliveAuthUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            // No code wrapper is made here. The callback gets null for a failed reply, for a
            // missing payload and for unreadable credentials alike.
            RoomMultiliveAuthGet.Response response = payload((ResultResponse.Result) raw, RoomMultiliveAuthGet.Response.class);
            return response == null ? null : zegoParams(response.getLiveMsg());
        }, callback, errorCallback);
    }

    @Override
    public void applyMultilive(RoomNormalApplyMultilive.Request request, ApiCallback.SuccessCallback<IdResponseModel> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getMultiliveApplyUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            IdResponseModel apply = new IdResponseModel();
            apply.setCode(result.getCode());
            RoomNormalApplyMultilive.Response response = payload(result, RoomNormalApplyMultilive.Response.class);
            if (response != null) {
                apply.setId(response.getApplyMultiLiveHisId());
            }
            return apply;
        }, callback, errorCallback);
    }

    @Override
    public void joinMultilive(RoomNormalMultiliveJoin.Request request, ApiCallback.SuccessCallback<MultiliveJoinResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getMultiliveJoinUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            MultiliveJoinResponse join = new MultiliveJoinResponse();
            join.setCode(result.getCode());
            // The room id is taken from the request, so it is set whatever the reply holds.
            join.setRoomId(request.getRoomId());
            RoomNormalMultiliveJoin.Response response = payload(result, RoomNormalMultiliveJoin.Response.class);
            if (response != null) {
                // The whole response is kept as the join's multi-live info, next to the
                // credentials parsed from its liveMsg.
                join.setMultiLiveInfo(response);
                join.setZegoParams(zegoParams(response.getLiveMsg()));
            }
            return join;
        }, callback, errorCallback);
    }

    @Override
    public void payMultilive(RoomNormalMultilivepay.Request request, ApiCallback.SuccessCallback<ResultResponse.Result> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getMultilivePayUrl(), LiveRoomApiImpl::asResult, callback, errorCallback);
    }

    @Override
    public void sendMultiliveMessage(RoomNormalMultiliveMessage.Request request) {
        // No mapper and no callbacks are given, so the reply is not read or reported anywhere
        // here.
        ApiClient.send(context, request, APIConfigs.getMultiliveMessageUrl(), null, null, null);
    }
}
