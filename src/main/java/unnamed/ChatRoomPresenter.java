/*
 * Turns chat-room UI actions into server requests and hands each answer back to the dialog's
 * handler as a numbered Message. The constructor builds one service object per area (gift engine,
 * gift sending, mall, user relations, user info, rank, audience, stream) from the handler or its
 * context, while the inherited roomApi and giftApi carry the room, label and permission calls.
 * Success callbacks wrap the answer, often with the originating request attached, and deliver it
 * through handler.sendMessage or postResult. Most failures go to an ErrorCallback tagged with the
 * call's name. The room field, set by setRoom, must be non-null before requestUserList,
 * requestUserLabels, fetchRoomProfile and fetchRoomProfileNew send anything.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomAnchorMultiliveReport;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.game.GameOpen;

import com.ixdevex.uplive.model.db.RoomConfigInfoModel;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomPresenter extends BaseLiveEngine {
    /**
     * Current room; null until setRoom is called. updateRoomInfo overwrites its uid and room id in
     * place, so streamController, which is given the same object, sees those changes too.
     */
    public PermissionState room;
    public GiftEngine roomController;

    public AuthApi mallService;
    public GiftSender giftService;
    public ProfileApi userService;
    public AudienceService audienceService;
    public RankListFetcher rankService;
    public UserInfoLoader userInfoService;
    /**
     * Created lazily by the first loadGiftList call and reused by every later call.
     */
    private ListLoader listLoader;
    public StreamController streamController;
    private String channel;

    /**
     * Every service except listLoader is built here, so gift, profile and stream calls work at
     * once, but room-bound calls still wait for setRoom.
     */
    public ChatRoomPresenter(BaseDialogView handler) {
        super(handler);
        roomController = new GiftEngine(handler);
        giftService = new MallRepository(handler.context);
        userService = new UserRelationApi(handler.context);
        mallService = new AuthRepository(handler.context);
        streamController = new StreamController(handler);
        userInfoService = new UserInfoLoader2(handler.context);
        rankService = new RankServiceImpl(handler.context);
        audienceService = new GameRepository(handler.context);
    }

    public void updateStreamFlags(boolean isLine, long roomID, long uid) {
        streamController.updateFlags(isLine, roomID, uid);
    }

    /**
     * Requests one page of the room's user list and posts the answer under 2033. The request
     * travels with the result so the receiver can tell which page or list type it answers. A null
     * argument falls back to the default first page.
     */
    public void requestUserList(UserListRequest userrequest) {
        if (room == null) {
            return;
        }
        UserListRequest request = userrequest;
        if (request == null) {
            request = buildUserListRequest();
        }
        // The request variable is reassigned above, so the anonymous listener needs this
        // effectively final copy.
        final UserListRequest captured = request;
        Logger2.debug("userlist","用户列表请求");
        roomApi.getRoomUserList(request.getRequest(),
                new ApiCallback.RequestListener<UserListResult>() {
                    @Override
                    public void onSuccess(UserListResult result) {
                        if (result != null) {
                            // A null result is still posted, just without the request attached.
                            result.attachRequest(captured);
                        }
                        postResult(2033, result);
                    }
                }, null);
    }


    /**
     * Default query: type 0, page 1, 20 entries, for the current room. It is only reached after
     * requestUserList has checked that room is non-null.
     */
    private UserListRequest buildUserListRequest() {
        UserListRequest request = new UserListRequest();
        request.setType(0);
        request.setRequest(RoomCommonUserlist.Request.newBuilder().setRoomId(room.getRoomId()).setPage(1).setPageSize(20).build());
        return request;
    }

    /**
     * Does nothing while no room is set; a non-null result or null is posted under 2027.
     */
    public void requestUserLabels(UserLabelList.Request request) {
        if (room == null) {
            return;
        }
        giftApi.getUserLabels(request,
                new ApiCallback.RequestListener<UserLabelResult2>() {
                    @Override
                    public void onSuccess(UserLabelResult2 result) {
                        postResult(2027, result);
                    }
                }, new ErrorCallback(handler, "getUserLabelList"));
    }

    /**
     * Only forwards to roomController.getGiftBuyVerify.
     */
    public void closeRoomView() {
        roomController.getGiftBuyVerify();
    }

    /**
     * The caller's index rides in arg1 of message 2031, so the receiver can match the answer to
     * the item that asked. A null answer and a failed call both end in the net_error toast; the
     * failure is also logged.
     */
    public void requestVipInfo(final int index) {
        UserVipInfo.Request request = UserVipInfo.Request.newBuilder().build();
        mallService.getVipInfo(request, new ApiCallback.RequestListener<VipInfo>() {
            @Override
            public void onSuccess(VipInfo vipInfo) {
                if (vipInfo != null) {
                    Message message = handler.obtainMessage(2031, vipInfo);
                    message.arg1 = index;
                    handler.sendMessage(message);
                } else {
                    handler.showToastShort(R.string.net_error);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object errorResponse) {
                handler.showToastShort(R.string.net_error);
                Logger2.debug("chatroom", errorResponse.toString());
            }
        });
    }

    /**
     * The loader's list reaches sendList, which sends 4152 or shows the network error toast when
     * the list is null.
     */
    public void loadGiftList() {
        if (listLoader == null) {
            listLoader = new MallBackgroundRepository(handler.context);
        }
        listLoader.load(list -> sendList(list));
    }

    /**
     * Scene 0 sends the mall request and every other scene sends the pack request. Both share one
     * listener, which stores the response on params and sends params under 1031.
     */
    public void buyGift(GiftOrderMessage params) {
        ApiCallback.RequestListener<GiftSendResponse> listener = new ApiCallback.RequestListener<GiftSendResponse>() {
            @Override
            public void onSuccess(GiftSendResponse response) {
                params.setResponse(response);
                handler.sendMessage(handler.obtainMessage(1031, params));
            }
        };
        if (params.getSendScene() == 0) {
            giftService.getGiftSendResult(params.getMallSendRequest(), listener, new ErrorCallback(handler, "getGiftBuyResult"));
        } else {
            giftService.getPackGiftSendResult(params.getPackSendRequest(), listener, new ErrorCallback(handler, "getPackBuyResult"));
        }
    }



    /**
     * The analytics event needs both box and its request, but the early return below checks only
     * box. A result gets the request and the extra value copied from box before it is posted under
     * 2029; a null result is posted as is.
     */
    public void requestPermission(final ResultBox box) {
        if (box != null && box.getRequest() != null) {
            AnalyticsTracker.trackEventWithParam("chatroom_right_using", box.getRequest().getPermission());
        }
        if (box == null) {
            return;
        }
        giftApi.sendPermission(box.getRequest(), new ApiCallback.RequestListener<PermissionResult>() {
            @Override
            public void onSuccess(PermissionResult result) {
                if (result != null) {
                    result.setRequest(box.getRequest());
                    result.setExtra(box.getExtra());
                }
                postResult(2029, result);
            }
        }, new ErrorCallback(handler, "permissionUser"));
    }

    /**
     * The success answer is ignored, so only failures have an effect, through the ErrorCallback.
     */
    public void reportMultiLive(RoomAnchorMultiliveReport.Request request) {
        giftApi.reportMultiLive(request, new ApiCallback.RequestListener<PlainResponseModel>() {
            @Override
            public void onSuccess(PlainResponseModel model) {

            }
        }, new ErrorCallback(handler, "reportMultiList"));
    }

    /**
     * Only forwards to roomController.getGiftAllForOnce.
     */
    public void pauseRoom() {
        roomController.getGiftAllForOnce();
    }

    /**
     * Asks the batch user-info call for the single uid and maps the first entry onto a
     * DisplayItem: uid to sequence, userName to subtitle, avatar to title. The item is sent under
     * 7003. The error callback is empty, so a failed call sends nothing.
     */
    public void requestUserProfile(long uid) {
        List<Long> uids = new ArrayList<>();
        uids.add(uid);
        userInfoService.fetchBatchUserInfo(BatchUserinfoGet.Request.newBuilder().addAllUids(uids).build(),

                new ApiCallback.RequestListener<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse userInfoResponse) {
                        // An empty list, a null response or any other exception is caught and
                        // logged, and then no 7003 message is sent.
                        try {
                            DisplayItem userItem = new DisplayItem();
                            UserInfo user = userInfoResponse.getUserInfoList().get(0);

                            // intValue keeps only the low 32 bits of the uid, so 4294967297
                            // becomes 1.
                            userItem.sequence = user.uid.intValue();
                            userItem.subtitle = user.userName;
                            userItem.title = user.avatar;

                            handler.sendMessage(handler.obtainMessage(7003, userItem));
                        } catch (Exception e) {
                            Logger2.error(e);
                        }
                    }
                }, new ApiCallback.ErrorCallback() {
                    @Override
                    public void onError(Object errorResponse) {

                    }
                });
    }

    /**
     * Posts the mall request to the URL from APIConfigs.getGiftSendUrl. On success the response is
     * only stored on params and logged; no message is sent to the handler.
     */
    public void requestGiftBuy(final GiftOrderMessage params) {
        ApiCallback.RequestListener listener = new ApiCallback.RequestListener<GiftSendResponse>() {
            @Override
            public void onSuccess(GiftSendResponse giftSendResponse) {
                params.setResponse(giftSendResponse);
                Logger2.debug("giftBuy", "LiveEngine 购买成功 "+"现在数量 "+giftSendResponse.getCurrentCount()+" 返回的数量 "+giftSendResponse.getCurrentCount());
            }
        };
        giftService.sendGiftWithUrl(params.getMallRequest(), APIConfigs.getGiftSendUrl(), listener, new ErrorCallback(handler, "getGiftBuy"));
    }

    /**
     * The same room object goes to streamController, so both work on one shared state.
     */
    public void setRoom(PermissionState room) {
        this.room = room;
        streamController.setRoom(room);
    }

    /**
     * The channel of the room entered, from its into answer.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Answers 2011 with the room's config (red packets, treasure, loud speaker, phone auth). No
     * request for it is served here, so the answer is the room with none of them; it is not
     * counted as loaded, so the next room entry asks again.
     */
    public void loadRoomConfig(boolean force, long roomId, long uid) {
        RoomConfigInfoModel config = new RoomConfigInfoModel();
        config.setRoomId(roomId);
        postResult(2011, config);
    }

    /**
     * The op type is logged before sending, and the answer is posted under 2018 with no null
     * check.
     */
    public void translateAction(MallTranslateAction.Request request) {
        Logger2.debug("live_translate", "translate action optyle "+request.getOpType());
        giftService.translate(request, new ApiCallback.RequestListener<LiveOpResult>() {
            @Override
            public void onSuccess(LiveOpResult result) {
                postResult(2018, result);
            }
        }, new ErrorCallback(handler, "translateAction"));
    }

    /**
     * Guests are skipped. The call fetches the signed-in user's own chat-room profile (vuid is the
     * session user, with no room id). It copies only grade and official auth onto the session
     * profile, then saves that profile through Analytics.saveProfile. A null answer leaves the
     * session unchanged.
     */
    public void updateProfileGrade() {
        if (UserSession.isGuestMode()) {
            return;
        }
        userService.getChatRoomProfile(ChatRoomProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build(),
                new ApiCallback.RequestListener<ProfileModel>() {
                    @Override
                    public void onSuccess(ProfileModel profileModel) {
                        if (profileModel != null) {
                            ProfileModel user = UserSession.getProfile();
                            user.setGrade(profileModel.getGrade());
                            user.setOfficialAuth(profileModel.getOfficialAuth());
                            Analytics.saveProfile(user);
                        }
                    }
                }, new ErrorCallback(handler, "chatroomProfileGet"));
    }

    /**
     * Logs first, so a null infoModel or room still shows in the log. Only positive ids overwrite:
     * with uid 0 and room id 55, just the room id becomes 55. Zero or negative values keep the old
     * ones.
     */
    public void updateRoomInfo(RoomInfoModel infoModel) {
        Logger2.info("live engine updateRoomInfo = " + infoModel + " ,roomModel = " + room);
        if (infoModel != null && room != null) {
            if (infoModel.getUid() > 0) {
                room.setUid(infoModel.getUid());
            }
            if (infoModel.getRoomId() > 0) {
                room.setRoomId(infoModel.getRoomId());
            }
        }
    }

    //屏蔽
    public void addBlock(final long blockUid) {
        // SC_SUCCESS posts the blocked uid under 1045. A null code and every other code post error
        // 1046.
        UserBlockAdd.Request request = UserBlockAdd.Request.newBuilder().setFuid(blockUid).build();
        userService.addBlock(request, new ApiCallback.RequestListener<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code code) {
                if (code == null) {
                    postError(1046);
                } else if (code == ResultResponse.Code.SC_SUCCESS) {
                    postResult(1045, blockUid);
                } else {
                    postError(1046);
                }
            }
        }, new ErrorCallback(handler, "addBlock"));
    }


    /**
     * True for the account-level codes (signed in elsewhere, forbidden, frozen, no bound mobile,
     * token mismatch): ApiClient already broadcasts those for the whole app, so the caller only
     * ends its loading state.
     */
    private boolean handleErrorCode(ResultResponse.Code code) {
        return code == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE || code == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN
                || code == ResultResponse.Code.SC_MALL_USER_FROZEN || code == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE
                || code == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH;
    }

    //关注请求
    public void addFollow(final FollowRequest request, final int position) {
        // With a non-null answer, SC_SUCCESS fires the follow analytics event and sends 1019, with
        // the list position in arg1. The account-level codes only dismiss the loading state, since
        // those are handled app-wide. Any other code still sends 1019, so the receiver reads the
        // failure from the result's code. A null answer sends nothing.
        userService.addFollow(request.getRequest(), new ApiCallback.RequestListener<FollowUserModel>() {
            @Override
            public void onSuccess(FollowUserModel followUserModel) {
                if (followUserModel != null) {
                    // The result carries the answer's code, the followed uid taken from the
                    // request, and the request itself.
                    FollowResult result = new FollowResult();
                    result.setCode(followUserModel.getCode());
                    result.setUid(request.getRequest().getFuid());
                    result.setRequest(request);
                    Message message = handler.obtainMessage(1019, result);
                    message.arg1 = position;
                    if (followUserModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        AnalyticsTracker.onAdjustFocusEvent();
                        handler.sendMessage(message);
                    } else if (handleErrorCode(followUserModel.getCode())) {
                        handler.dismissLoading();
                    } else {
                        handler.sendMessage(message);
                    }

                }
            }
        }, new ErrorCallback(handler, "addFollow"));
    }

    /**
     * A null answer sends an empty 1040; otherwise the model goes out under 1039.
     */
    public void disableAnchor(RoomAdminDisabledAnchor.Request request) {
        roomApi.disableAnchor(request, new ApiCallback.RequestListener<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel responseBaseModel) {
                if (responseBaseModel == null) {
                    handler.sendEmptyMessage(1040);
                } else {
                    handler.sendMessage(handler.obtainMessage(1039, responseBaseModel));
                }
            }
        }, new ErrorCallback(handler, "adminAuthorDisable"));
    }

    /**
     * A null answer sends an empty 1037. A non-null answer uses 1039, the same code as
     * disableAnchor, so the receiver of 1039 handles both actions.
     */
    public void shutupUser(RoomAdminShutup.Request request) {
        roomApi.shutupUser(request, new ApiCallback.RequestListener<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel responseBaseModel) {
                if (responseBaseModel == null) {
                    handler.sendEmptyMessage(1037);
                } else {
                    handler.sendMessage(handler.obtainMessage(1039, responseBaseModel));
                }
            }
        }, new ErrorCallback(handler, "chatroomProfileGet"));
    }

    /**
     * Scene 5 takes the gold purchase path; every other scene takes the multi-live path.
     */
    public void dispatchGiftRoute(final GiftOrderMessage params, final int sendType) {
        if (params.getSendScene() == 5) {
            roomController.getGiftBuyForGold(params);
        } else {
            roomController.getGiftBuyForMultiLive(params);
        }
    }

    //取消关注
    public void cancelFollow(final FollowUserUnfollow.Request request) {
        // A non-null answer sends 1021 with the unfollowed uid and the code. Unlike addFollow,
        // there is no account-level check here, so every code is delivered.
        userService.unfollowUser(request, new ApiCallback.RequestListener<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel model) {
                if (model != null) {
                    FollowResult result = new FollowResult();
                    result.setUid(request.getFuid());
                    result.setCode(model.getCode());
                    handler.sendMessage(handler.obtainMessage(1021, result));
                }
            }
        }, new ErrorCallback(handler, "cancelAttention"));
    }

    public void deleteBlock(final long uid) {
        // Mirrors addBlock: SC_SUCCESS posts the uid under 1048, and a null code or any other code
        // posts error 1049.
        UserBlockDelete.Request request = UserBlockDelete.Request.newBuilder().setFuid(uid).build();
        userService.deleteBlock(request, new ApiCallback.RequestListener<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code code) {
                if (code == null) {
                    postError(1049);
                } else if (code == ResultResponse.Code.SC_SUCCESS) {
                    postResult(1048, uid);
                } else {
                    postError(1049);
                }
            }
        }, new ErrorCallback(handler, "deleteBlock"));
    }

    /**
     * Passes the caller's listener straight to the rank service, so the answer goes to the caller,
     * not the handler.
     */
    public void loadRankList(long uid,ApiCallback.SuccessCallback<List<RankEntry>> listener) {
        rankService.fetch(uid,listener);
    }

    public void loadAudience(long roomId) {
        // The audience result reaches sendAudienceResult, which sends 4149 or shows the network
        // error toast when the result is null.
        audienceService.fetchAudience(roomId, audience -> sendAudienceResult(audience));
    }

    public void loadAudienceByUid(long uid, long roomId) {
        // The open state reaches sendOpenState, which sends 4147 and uses 0 when no response came.
        audienceService.fetchAudienceByUid(uid, roomId, state -> sendOpenState(state));
    }

    public void getFerrariList(){
        // Sends only the mounts list under 2041; a null response sends nothing.
        giftService.getMountList(new ApiCallback.RequestListener<MallMountList.Response>() {
            @Override
            public void onSuccess(MallMountList.Response response) {
                if (response!=null){
                    handler.sendMessage(handler.obtainMessage(2041,response.getMountsList()));
                }
            }
        },new ErrorCallback(handler,"getFerrariList"));
    }

    public void selectGiftTab(int scene){
        // Negative scenes return before GiftCategory.resolveScene is called.
        if(scene<0){
            return;
        }else {
            GiftCategory.resolveScene(scene);
        }
    }

    public void loadGiftLabels(boolean isForce,int sleneGift) {
        // The raw scene is mapped by resolveScene, and the same mapped value feeds both label
        // loads below.
        int scene = GiftCategory.resolveScene(sleneGift);
        GiftLabelRequest request = new GiftLabelRequest();
        // Simple mode is set only when the load is not forced: true outside the Greater China
        // region check, false inside it. A forced load leaves the request's default.
        if(!isForce){
            request.setSimpleMode(!CountryUtils.isGreaterChinaRegionWithMyc());
        }
        request.setRequest(MallGiftLabelListSimple.Request.newBuilder().setScene(scene).build());
        // The refresh flag is set to true whatever isForce is.
        request.setForceRefresh(true);
        roomController.getGiftLabelListOrSimple(request);
        roomController.getGoldGiftLabelListOrSimple(scene);
    }

    /**
     * Only forwards the uid to roomController.getGiftoBalance.
     */
    public void clearRoomCache(long uid) {
        roomController.getGiftoBalance(uid);
    }

    /**
     * 请求用户守护数据
     */
    public void fetchGuardInfo(long uid) {
        // A non-null answer is sent under 2015. A null answer or a failed call both send an empty
        // 2016, and the failure is also logged.
        MallGiftGuard.Request request = MallGiftGuard.Request.newBuilder().setUid(uid).build();
        giftService.getGuardInfo(request, new ApiCallback.RequestListener<GuardInfoResult>() {
            @Override
            public void onSuccess(GuardInfoResult obj) {
                if (obj != null) {
                    Logger2.info("获取守护信息成功: " + obj);
                    Message msg = handler.obtainMessage(2015);
                    msg.obj = obj;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(2016);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object errorResponse) {
                handler.sendEmptyMessage(2016);
                Logger2.debug("LiveEngine", errorResponse.toString());
            }
        });
    }

    /**
     * Only forwards to roomController.getPackGiftList.
     */
    public void hideRoomPanel() {
        roomController.getPackGiftList();
    }

    public void fetchMultiLiveList(final MultiLiveListRequest request) {
        // The request is attached when the answer is non-null; a null answer is still posted under
        // 2049.
        giftApi.getMultiLiveList(request.getRequest(), new ApiCallback.RequestListener<MultiListResponse>() {
            @Override
            public void onSuccess(MultiListResponse response) {
                if (response != null) {
                    response.attachRequest(request);
                }
                postResult(2049, response);
            }
        }, new ErrorCallback(handler, "getMultiLiveList"));
    }

    /**
     * Only forwards to roomController.getPackGiftsBalance.
     */
    public void resumeRoom() {
        roomController.getPackGiftsBalance();
    }

    /**
     * Fetches the user's profile as seen in the current room and sends it under 1015 with the list
     * position in arg1. A null profile is sent as well.
     */
    public void fetchRoomProfile(long uid, final int position) {
        if (room == null) {
            return;
        }
        userService.getChatRoomProfile(ChatRoomProfileGet.Request.newBuilder().setRoomId(room.getRoomId()).setVuid(uid).build(),
                new ApiCallback.RequestListener<ProfileModel>() {
                    @Override
                    public void onSuccess(ProfileModel profileModel) {
                        Message msg = handler.obtainMessage(1015, profileModel);
                        msg.arg1 = position;
                        handler.sendMessage(msg);
                    }
                }, new ErrorCallback(handler, "chatroomProfileGet"));
    }

    /**
     * Pairs the original request with the profile in a ProfileResponse under 4081, so the receiver
     * has both without tracking positions.
     */
    public void fetchRoomProfileNew(final FollowRequest2 request) {
        if (room == null) {
            return;
        }
        userService.getChatRoomProfile(
                ChatRoomProfileGet.Request.newBuilder().setRoomId(room.getRoomId()).setVuid(request.getVuid()).build(),
                new ApiCallback.RequestListener<ProfileModel>() {
                    @Override
                    public void onSuccess(ProfileModel profileModel) {
                        Message message = handler.obtainMessage(4081, new ProfileResponse(request, profileModel));
                        handler.sendMessage(message);
                    }
                }, new ErrorCallback(handler, "chatroomProfileGetNew"));
    }

    /**
     * A uid of 0 is skipped. An event carrying the uid and the mall URL is posted only when the
     * profile has a non-empty mall URL.
     */
    public void openMallUrl(final long uid) {
        if (uid == 0) {
            return;
        }
        userService.getProfile(ProfileGet.Request.newBuilder().setVuid(uid).build(),
                new ApiCallback.RequestListener<ProfileModel>() {
                    @Override
                    public void onSuccess(ProfileModel profileModel) {
                        if (profileModel != null && !TextUtils.isEmpty(profileModel.getMallUrl())) {
                            EventPoster.post(new NamedTimestamp(uid, profileModel.getMallUrl()));
                        }
                    }
                }, null);
    }

    /**
     * Both listeners end in a 2021 message that carries the seat. A null answer or a failure
     * becomes a SessionUpdate with its error flag set, so the receiver always gets a seat back. A
     * secondary seat is checked first; otherwise only the ADMIN seat type sends the primary
     * request. A null seat or any other seat type sends no request and no message.
     */
    public void sendSessionUpdate(final SeatRequest seat) {
        ApiCallback.RequestListener successListener = new ApiCallback.RequestListener<SessionUpdate>() {
            @Override
            public void onSuccess(SessionUpdate update) {
                if (update == null) {
                    // Reassigning the parameter lets the lines below treat a null answer and a
                    // real one the same way.
                    update = new SessionUpdate();
                    update.setError(true);
                }
                update.setSeat(seat);
                handler.sendMessage(handler.obtainMessage(2021, update));
            }
        };
        ApiCallback.ErrorCallback errorListener = new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object errorResponse) {
                SessionUpdate update = new SessionUpdate();
                update.setError(true);
                update.setSeat(seat);
                handler.sendMessage(handler.obtainMessage(2021, update));
            }
        };

        if (seat != null) {
            if (seat.isSecondary()) {
                sendSecondaryRequest(seat, successListener, errorListener);
            } else if (seat.getSeatType() == ChatRoomRole.ADMIN.getValue()) {
                sendPrimaryRequest(seat, successListener, errorListener);
            }
        }
    }

    /**
     * A null or empty code gives "US". One of the five listed codes is returned as given, case
     * kept, so "jp" stays "jp". Anything else, such as "FR", becomes "US".
     */
    public String normalizeCountryCode(String code) {
        return TextUtils.isEmpty(code) ? "US" : (("VN".equalsIgnoreCase(code)
                || "US".equalsIgnoreCase(code)
                || "CN".equalsIgnoreCase(code)
                || "JP".equalsIgnoreCase(code)
                || "TW".equalsIgnoreCase(code)) ? code : "US");
    }

    /**
     * A null or empty locale gives "en-US". One of the five listed locales is returned unchanged,
     * so "ZH-cn" stays "ZH-cn". Any other, such as "de-DE", becomes "en-US".
     */
    public String normalizeLocale(String locale) {
        return TextUtils.isEmpty(locale) ? "en-US" : (("zh-CN".equalsIgnoreCase(locale)
                || "zh-TW".equalsIgnoreCase(locale)
                || "en-US".equalsIgnoreCase(locale)
                || "ja-JP".equalsIgnoreCase(locale)
                || "vi-VN".equalsIgnoreCase(locale)) ? locale : "en-US");
    }

    /**
     * A missing response counts as closed, so 4147 carries 0.
     */
    private void sendOpenState(GameOpen.Response response) {
        int state = (response == null) ? 0 : response.getIsOpen();
        handler.sendMessage(handler.obtainMessage(4147, state));
    }

    private void sendAudienceResult(AudienceResult result) {
        if (result != null) {
            handler.sendMessage(handler.obtainMessage(4149, result));
        } else {
            handler.showNetErrorToast();
        }
    }

    private void sendList(List list) {
        if (list != null) {
            handler.sendMessage(handler.obtainMessage(4152, list));
        } else {
            handler.showNetErrorToast();
        }
    }

    /**
     * Only the seat's secondary id is sent; the room API calls back one of the two listeners.
     */
    private void sendSecondaryRequest(final SeatRequest seat, final ApiCallback.RequestListener listener, ApiCallback.ErrorCallback errorCallback) {
        roomApi.requestSecondary(seat.getSecondaryId(), listener, errorCallback);
    }

    /**
     * Only the seat's primary id is sent.
     */
    private void sendPrimaryRequest(final SeatRequest seat, final ApiCallback.RequestListener listener, final ApiCallback.ErrorCallback errorCallback) {
        roomApi.requestPrimary(seat.getPrimaryId(), listener, errorCallback);
    }

}
