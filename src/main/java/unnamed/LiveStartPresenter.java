package unnamed;

import android.os.LocaleList;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The room requests of the go-live screen, answered to LiveStartManager: 2054 for prepare and
 * 4128 for the simple prepare of a restart (RoomInfoModel), 2056 for start and 4130 for modify
 * (LiveRoomApplyInfo), 1023 for the share reply, 10000 on a network error.
 */
public class LiveStartPresenter {
    private final LiveStartManager manager;

    public LiveStartPresenter(LiveStartManager manager) {
        this.manager = manager;
    }

    /**
     * The languages the host's speech may be translated to: the device's languages.
     */
    public static List<String> getTargetLanguages() {
        List<String> languages = new ArrayList<>();
        LocaleList locales = LocaleList.getDefault();
        for (int i = 0; i < locales.size(); i++) {
            String language = locales.get(i).getLanguage();
            if (!languages.contains(language)) {
                languages.add(language);
            }
        }
        return languages;
    }

    /**
     * Creates the room to go live in.
     */
    public void prepare(RoomAnchorCreate.Request request) {
        send(request, APIConfigs.getAnchorCreateUrl(), raw -> {
            RoomInfoModel info = toRoomInfo(raw, 0);
            if (info != null) {
                // The room keeps the live model it was created for (single, multi-guest, OBS).
                info.setRequestLiveModel(LiveModelOuterClass.LiveModel.forNumber(request.getLiveType()));
            }
            return info;
        }, 2054);
    }

    /**
     * Prepares the room again for a restart of the same live.
     */
    public void simplePrepare(final long roomId) {
        send(roomRequest(roomId), APIConfigs.getAnchorModPrepareUrl(), raw -> toRoomInfo(raw, roomId), 4128);
    }

    public void startLive(final RoomLiveState state) {
        send(state.getStartRequest(), APIConfigs.getAnchorLiveStartUrl(), raw -> toApplyInfo(raw, state), 2056);
    }

    public void modifyLive(final RoomLiveState state) {
        send(state.getModifyRequest(), APIConfigs.getAnchorModParamUrl(), raw -> toApplyInfo(raw, state), 4130);
    }

    /**
     * Closes the room on the server; the screen waits for no reply.
     */
    public void stopLive(long roomId) {
        ApiClient.send(manager.context, roomRequest(roomId), APIConfigs.getAnchorQuitUrl(),
                new ApiCallback.ResponseMapper<Object>() {
                    @Override
                    public Object map(Object raw) {
                        return raw;
                    }
                }, (ApiCallback.SuccessCallback<Object>) result -> Logger2.log("live start quit room " + roomId), null);
    }

    public void stopLive(Long roomId) {
        if (roomId != null) {
            stopLive(roomId.longValue());
        }
    }

    /**
     * Reads the room's state; the answer goes out on the event bus as a RoomStateEvent.
     */
    public void queryRoom(long roomId) {
        new RoomApiImpl(manager.context).getRoomInfo(RoomNormalInfoGet.Request.newBuilder().setRoomId(roomId).build(),
                event -> {
                    if (event != null) {
                        EventBusHelper.post(event);
                    }
                }, error -> manager.sendEmptyMessage(10000));
    }

    public void share(LiveShare.Request request) {
        new RoomApiImpl(manager.context).liveShare(request,
                (LiveShareResponse response) -> manager.sendMessage(manager.obtainMessage(1023, response)),
                error -> manager.sendEmptyMessage(10000));
    }

    /**
     * A request that carries only the room id (field 1), as the quit and restart calls take.
     */
    private static Message roomRequest(long roomId) {
        return RoomNormalInfoGet.Request.newBuilder().setRoomId(roomId).build();
    }

    private <T> void send(Message request, String url, ApiCallback.ResponseMapper<T> mapper, final int what) {
        ApiClient.send(manager.context, request, url, mapper,
                (ApiCallback.SuccessCallback<T>) result -> {
                    if (result == null) {
                        manager.sendEmptyMessage(10000);
                    } else {
                        manager.sendMessage(manager.obtainMessage(what, result));
                    }
                },
                error -> manager.sendEmptyMessage(10000));
    }

    private static RoomInfoModel toRoomInfo(Object raw, long roomId) {
        if (!(raw instanceof ResultResponse.Result)) {
            return null;
        }
        ResultResponse.Result result = (ResultResponse.Result) raw;
        RoomInfoModel info = new RoomInfoModel();
        info.setCode(result.getCode());
        info.setRoomId(roomId);
        try {
            Any data = result.getData();
            if (data.is(RoomAnchorCreate.Response.class)) {
                RoomAnchorCreate.Response response = data.unpack(RoomAnchorCreate.Response.class);
                info.setRoomId(response.getRoomId());
                info.setUid(UserSession.getUserId());
                info.setIp(response.getIp());
                info.setPort(response.getPort());
                info.setM1(response.getM1());
                info.setLiveMsg(response.getLiveMsg());
                info.setCarouselIndex(liveTypeOf(response.getLiveMsg()));
                info.setRoomKey(response.getRoomKey());
                info.setRtmpServer(response.getRtmpServer());
                info.setRoomTitle(response.getRoomTitle());
                info.setNotice(response.getNotice());
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return info;
    }

    /**
     * The live type the server gave the room: the key of its push address in liveMsg
     * ({"60": "rtmp://..."} gives 60), or 0 when there is none.
     */
    private static int liveTypeOf(String liveMsg) {
        try {
            for (String key : JsonParser.parseString(liveMsg).getAsJsonObject().keySet()) {
                return Integer.parseInt(key);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return 0;
    }

    private static LiveRoomApplyInfo toApplyInfo(Object raw, RoomLiveState state) {
        if (!(raw instanceof ResultResponse.Result)) {
            return null;
        }
        LiveRoomApplyInfo info = new LiveRoomApplyInfo();
        info.setCode(((ResultResponse.Result) raw).getCode());
        info.setRoomInfo(state.getRoomInfo());
        info.setStartRequest(state.getStartRequest());
        info.setModifyRequest(state.getModifyRequest());
        return info;
    }
}
