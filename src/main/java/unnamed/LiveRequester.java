package unnamed;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice;
import com.ixdevex.uplive.proto.RoomAnchorChangeTitle;
import com.ixdevex.uplive.proto.RoomAnchorClientStatusReport;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.pk.PkFriendsAgree;
import com.ixdevex.uplive.proto.pk.PkFriendsDisagree;
import com.ixdevex.uplive.proto.pk.PkFriendsInvite;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkMatchAdd;
import com.ixdevex.uplive.proto.pk.PkMatchCancel;
import com.ixdevex.uplive.proto.pk.PkPunish;
import com.ixdevex.uplive.proto.pk.PkTheme;

import java.util.List;

/**
 * The requests of the host's live show screen: the push address, leaving the live, the room's
 * title and notice, the guests' seats, PK with friends or by match, and the status reports.
 * Each answer goes back to the screen as a numbered message:
 * 3011 push address, 4154 external-encoder address, 3001 live ended (with its RoomFinishModel),
 * 2081 guests on the seats, 4003 PK friends, 4005 PK match, 4013 invite, 4015 cancel,
 * 4017 agree, 4019 disagree, 4044 PK info, 4087 PK theme, 4089 PK punishment, 4097 title (the
 * code in arg1, the title as object), 4109 notice.
 */
public class LiveRequester {

    private final LiveShowManager host;
    private final LiveRoomApi roomApi;

    public LiveRequester(LiveShowManager host) {
        this.host = host;
        this.roomApi = new LiveRoomApiImpl(host.getContext());
    }

    private void post(int what, Object obj) {
        host.sendMessage(host.obtainMessage(what, obj));
    }

    private static ResponseBaseModel codeOf(Object raw) {
        ResponseBaseModel model = new ResponseBaseModel();
        if (raw instanceof ResultResponse.Result) {
            model.setCode(((ResultResponse.Result) raw).getCode());
        }
        return model;
    }

    private static <T extends GeneratedMessageV3> T payload(Object raw, Class<T> type) {
        try {
            if (raw instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) raw;
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.getData().is(type)) {
                    return result.getData().unpack(type);
                }
            }
        } catch (Exception e) {
            android.util.Log.w("LiveRequester", "payload " + type.getSimpleName(), e);
        }
        return null;
    }

    /**
     * Sends request to url and posts what the mapper makes of the answer (or of nothing, on
     * failure) as message what.
     */
    private void send(GeneratedMessageV3 request, String url, final int what, final ApiCallback.ResponseMapper<Object> mapper) {
        ApiClient.send(host.getContext(), request, url, mapper,
                value -> post(what, value),
                error -> post(what, mapper.map(null)));
    }

    private void sendForCode(GeneratedMessageV3 request, String url, int what) {
        send(request, url, what, LiveRequester::codeOf);
    }

    /**
     * True while the host's live is on.
     */
    public boolean isPublishing() {
        return LiveConstants.liveStarted;
    }

    /**
     * Reports the stream's state; nothing comes back.
     */
    public void reportClientStatus(RoomAnchorClientStatusReport.Request request) {
        ApiClient.send(host.getContext(), request, APIConfigs.getAnchorClientStatusReportUrl(), LiveRequester::codeOf,
                value -> {
                }, error -> {
                });
    }

    /**
     * Asks for the room's push address: the default type comes back as 3011 with the address,
     * the external encoder's as 4154 with its server and stream key.
     */
    public void requestPublishUrl(final PublishUrlRequest request) {
        RoomNormalPurlGet.Request body = RoomNormalPurlGet.Request.newBuilder().setRoomId(request.getRoomId()).build();
        final boolean obs = request.getType() != PublishUrlRequest.Type2.defaultType();
        ApiClient.send(host.getContext(), body, APIConfigs.getAnchorPurlUrl(), raw -> {
            RoomNormalPurlGet.Response response = payload(raw, RoomNormalPurlGet.Response.class);
            return response == null ? null : response.getUrl();
        }, value -> {
            String url = (String) value;
            if (!obs) {
                if (!TextUtils.isEmpty(url)) {
                    post(3011, url);
                }
                return;
            }
            PushUrlModel model = null;
            if (!TextUtils.isEmpty(url)) {
                int slash = url.lastIndexOf('/');
                model = new PushUrlModel();
                model.setRtmpServer(slash > 0 ? url.substring(0, slash) : url);
                model.updatePushUrl(ByteString.copyFromUtf8(slash > 0 ? url.substring(slash + 1) : ""));
            }
            post(4154, new ObsUrlResponse(request, model));
        }, error -> {
            if (obs) {
                post(4154, new ObsUrlResponse(request, null));
            }
        });
    }

    /**
     * Sets up the started room's guest seats: video and voice guests are allowed.
     */
    public void requestRoomSetup() {
        requestSeatChange(1);
    }

    /**
     * Turns the room's guest seats on (1) or off (0).
     */
    public void requestSeatChange(int open) {
        RoomChangeMultiliveStatus.Request request = RoomChangeMultiliveStatus.Request.newBuilder()
                .setRoomId(host.getRoomId())
                .setUid(UserSession.getUserId())
                .setVideoFlag(open)
                .setVoiceFlag(open)
                .build();
        roomApi.changeMultiLiveStatus(request, result -> {
        }, error -> {
        });
    }

    /**
     * Asks who sits on the room's guest seats; the guests and the time of the list come back as
     * 2081 (a MultiListResponse).
     */
    public void requestMultiliveUsers(long roomId, List<?> seats) {
        RoomNormalMultiliveUsers.Request request = RoomNormalMultiliveUsers.Request.newBuilder().setRoomId(roomId).build();
        ApiClient.send(host.getContext(), request, APIConfigs.getMultiliveUsersUrl(), raw -> {
            RoomNormalMultiliveUsers.Response response = payload(raw, RoomNormalMultiliveUsers.Response.class);
            if (response == null) {
                return null;
            }
            MultiListResponse list = new MultiListResponse();
            list.setCode(ResultResponse.Code.SC_SUCCESS);
            list.setUsers(response.getMultiliveUsersList());
            list.setTime(response.getTime());
            return list;
        }, value -> {
            if (value != null) {
                post(2081, value);
            }
        }, error -> {
        });
    }

    /**
     * Ends the host's live; the live's figures come back as 3001, also when the request fails.
     */
    public void anchorQuit(long roomId) {
        RoomAnchorQuit.Request request = RoomAnchorQuit.Request.newBuilder().setRoomId(roomId).build();
        send(request, APIConfigs.getAnchorQuitUrl(), 3001, raw -> {
            RoomFinishModel model = new RoomFinishModel();
            if (raw instanceof ResultResponse.Result) {
                model.setCode(((ResultResponse.Result) raw).getCode());
            }
            RoomAnchorQuit.Response response = payload(raw, RoomAnchorQuit.Response.class);
            if (response != null) {
                model.setDurationSeconds(response.getDuration());
                model.setCoinCount(response.getCoin());
                model.setFansCount(response.getFans());
                model.setPeakViewers(response.getViewers());
                model.setLikeCount(response.getLikes());
            }
            return model;
        });
    }

    /**
     * Changes the room's title; 4097 carries the code in arg1 and the title.
     */
    public void requestLiveTitle(long roomId, final String title) {
        RoomAnchorChangeTitle.Request request = RoomAnchorChangeTitle.Request.newBuilder().setRoomId(roomId).setTitle(title).build();
        ApiClient.send(host.getContext(), request, APIConfigs.getAnchorChangeTitleUrl(), LiveRequester::codeOf,
                value -> {
                    ResultResponse.Code code = ((ResponseBaseModel) value).getCode();
                    host.sendMessage(host.obtainMessage(4097, code == null ? -1 : code.getNumber(), 0, title));
                },
                error -> host.sendMessage(host.obtainMessage(4097, -1, 0, title)));
    }

    /**
     * Changes the room's notice; 4109.
     */
    public void requestAnchorChange(final RoomAnchorChangeNotice.Request request) {
        send(request, APIConfigs.getAnchorChangeNoticeUrl(), 4109, raw -> {
            NoticeResult result = new NoticeResult();
            result.setCode(codeOf(raw).getCode());
            result.setData(request);
            return result;
        });
    }

    /**
     * The host's friends to PK with, one page; 4003.
     */
    public void requestPkFriends(final PkFriendsList.Request request) {
        send(request, APIConfigs.getPkFriendsListUrl(), 4003, raw -> {
            PkFriendsListResult result = new PkFriendsListResult();
            result.setCode(codeOf(raw).getCode());
            result.setPageInfo(request);
            PkFriendsList.Response response = payload(raw, PkFriendsList.Response.class);
            if (response != null) {
                result.setFriends(response.getFriendsList());
                result.setDurations(response.getDurationsList());
            }
            return result;
        });
    }

    /**
     * Looks for a PK opponent by match; 4005.
     */
    public void startAutoPk() {
        send(PkMatchAdd.Request.newBuilder().build(), APIConfigs.getPkMatchAddUrl(), 4005, raw -> {
            MatchResponse response = new MatchResponse();
            response.setCode(codeOf(raw).getCode());
            return response;
        });
    }

    public void cancelPk() {
        sendForCode(PkMatchCancel.Request.newBuilder().build(), APIConfigs.getPkMatchCancelUrl(), 4015);
    }

    public void sendPkInvite(PkFriendsInvite.Request request) {
        sendForCode(request, APIConfigs.getPkFriendsInviteUrl(), 4013);
    }

    public void agreePk(PkFriendsAgree.Request request) {
        sendForCode(request, APIConfigs.getPkFriendsAgreeUrl(), 4017);
    }

    public void disagreePk(PkFriendsDisagree.Request request) {
        sendForCode(request, APIConfigs.getPkFriendsDisagreeUrl(), 4019);
    }

    /**
     * The host's running PK; 4044.
     */
    public void requestPkInfo() {
        PkInfoGet.Request request = PkInfoGet.Request.newBuilder()
                .setZuid(UserSession.getUserId())
                .setZroomId(host.getRoomId())
                .build();
        send(request, APIConfigs.getPkInfoUrl(), 4044, raw -> {
            PkInfoResponse response = new PkInfoResponse();
            response.setCode(codeOf(raw).getCode());
            response.setData(payload(raw, PkInfoGet.Response.class));
            return response;
        });
    }

    public void requestPkTheme(final PkTheme.Request request) {
        send(request, APIConfigs.getPkThemeOperateUrl(), 4087, raw -> {
            PkThemeResult result = new PkThemeResult();
            result.setCode(codeOf(raw).getCode());
            result.setRequest(request);
            return result;
        });
    }

    public void requestPkPunish(final PkPunish.Request request) {
        send(request, APIConfigs.getPkPunishOperateUrl(), 4089, raw -> {
            PkPunishResult result = new PkPunishResult();
            result.setCode(codeOf(raw).getCode());
            result.setRequest(request);
            return result;
        });
    }
}
