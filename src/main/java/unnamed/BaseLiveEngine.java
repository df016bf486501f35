/*
 * Issues live-room network requests for a dialog-view host and hands each outcome back to that
 * host's handler as a message with a fixed code. Most public methods build a request, or forward
 * one, to one of the API clients created in the constructor. The success callback then delivers
 * the response, sometimes tagged with data from the caller's request, through postResult,
 * postEmpty or handler.sendMessage. On failure, a method does one of four things: routes the error
 * through a RoomErrorCallback with a label, posts an empty fallback code, retries after a delay,
 * or ignores it. Apart from network calls, two methods keep a local sensitive-word store:
 * initSensitiveWordDb copies a bundled database and fills it from the server, and
 * loadSensitiveWords sends stored timestamps. The language set through setTargetLanguage feeds
 * getAuthorLanguage, which translateMessage uses when it calls the server.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.gd.DaoMaster;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.LiveSensitiveWordDao;
import com.ixdevex.uplive.gd.PopupModelDao;
import com.ixdevex.uplive.gd.SendsiveUpdateTimeDao;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.MallEmojiList;
import com.ixdevex.uplive.proto.MallEmojiSend;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.PackPropUse;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomApplyMultiliveDel;
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomMultiliveAuthGet;
import com.ixdevex.uplive.proto.RoomMultiliveGameInvite;
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin;
import com.ixdevex.uplive.proto.RoomMultiliveGameJump;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;
import com.ixdevex.uplive.proto.RoomMultiliveGameWait;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableInvite;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
import com.ixdevex.uplive.proto.SensitiveWordsGet;
import com.ixdevex.uplive.proto.pk.PkHistoryList;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkRevenge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one instance of each API client for the life of the engine. Every callback here reports to
 * the handler passed to the constructor, either directly or through the inherited postResult and
 * postEmpty helpers.
 */
public class BaseLiveEngine extends LiveEngineBase {

    public String successTag = "success";
    public String failTag = "fail";
    public String errorTag = "error";
    /**
     * Names the copied database file under the app's external files directory. Both the copy step
     * and the DAO helper in initSensitiveWordDb build the path from this field, so they always
     * open the same file.
     */
    public String preloadDbName = "preload1.db";
    /**
     * Log tag used only by initSensitiveWordDb to trace the copy, the store and the timestamp
     * update.
     */
    public String sensitiveWordTag = "sensitivewordTag";
    public BaseDialogView handler;
    public RoomApi roomApi;
    public GiftApi giftApi;
    public ProfileApi reportApi;
    public LiveRoomApi liveRoomApi;
    public PkApi pkApi;
    private PopupModelDao dbPopup;
    private GiftSender giftPropApi;
    private RoomErrorCallback roomErrorCallback;
    /**
     * Created on first use by getMultiLiveApi, so always read it through that getter rather than
     * directly.
     */
    private MultiLiveApi multiLiveApi;
    /**
     * Defaults to "en". getAuthorLanguage keeps only the part before the first hyphen, so a value
     * such as "zh-CN" yields "zh".
     */
    private String targetLanguage = "en";

    /**
     * Creates every API client at once except the multilive game client, which is created lazily.
     * The single roomErrorCallback built here is shared by all roomError calls, so each call
     * overwrites its type label before firing it.
     */
    public BaseLiveEngine(BaseDialogView handler) {
        super(handler);
        this.handler = handler;
        roomApi = new RoomApiImpl(handler.context);
        giftApi = new GiftApiImpl(handler.context);
        reportApi = new UserRelationApi(handler.context);
        liveRoomApi = new LiveRoomApiImpl(handler.context);
        pkApi = new PkApiImpl(handler.getContext());
        roomErrorCallback = new RoomErrorCallback(handler);
        giftPropApi = new MallRepository(handler.getContext());
    }

    /**
     * Failure path of loadLiveZegoParams. It schedules message 7068 five seconds later only when
     * none is already queued, so several failures inside that window collapse into one pending
     * message. The error object is not inspected.
     */
    private void loadRoomZegoParamsFail(Object err) {
        if (!handler.hasMessages(7068)) {
            handler.sendEmptyMessageDelayed(7068, 5 * 1000);

        }
    }

    /**
     * Failure path of loadRoomZegoParams. It reissues the same request after 5000 ms. Each failure
     * schedules exactly one new attempt and does not check for an already pending retry, so
     * attempts continue for as long as the request keeps failing.
     */
    private void loadRoomZegoParamsAgain(long roomId, int liveType, Object err) {
        handler.postDelayed(() -> loadRoomZegoParams(roomId, liveType), 5 * 1000);

    }

    /**
     * Puts the label on the shared callback and fires it with a null error, so the callback
     * receives only the label and never the real failure.
     */
    private void roomError(String type) {
        roomErrorCallback.setType(type);
        roomErrorCallback.onError(null);
    }

    /**
     * Static bridge so anonymous callbacks can reach the private instance method by passing
     * BaseLiveEngine.this.
     */
    public static void roomError(BaseLiveEngine handler, String type) {
        handler.roomError(type);
    }

    /**
     * Posts code 2045 only when the response exists and carries SC_SUCCESS. A null or non-success
     * response is dropped without any message, while a transport error goes to the shared room
     * error path.
     */
    public void loadLoudSpeakConfig(long anchorUid) {
        giftApi.getLoudSpeakConfig(MallGiftFixedContentList.Request.newBuilder().setZuid(anchorUid).build(), new ApiCallback.SuccessCallback<GiftResult>() {
            @Override
            public void onSuccess(GiftResult getResultResponse) {
                if (getResultResponse != null && getResultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    postResult(2045, getResultResponse);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                roomError(BaseLiveEngine.this, "baseLiveEngine getLoudSpeakConfig");
            }
        });
    }

    /**
     * Posts the result as 4134 even when it is null. The four game methods that follow pass the
     * same "getMultiGameInvite" label, so error reports from any of these calls carry that one
     * label.
     */
    public void sendGameInvite(RoomMultiliveGameInvite.Request request) {
        this.getMultiLiveApi().invite(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel result) {
                postResult(4134, result);
            }
        }, new RoomErrorCallback(handler, "getMultiGameInvite"));
    }

    /**
     * Same pattern as sendGameInvite, posting the join result under 4136.
     */
    public void sendGameJoin(RoomMultiliveGameJoin.Request request) {
        this.getMultiLiveApi().joinGame(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel result) {
                postResult(4136, result);
            }
        }, new RoomErrorCallback(handler, "getMultiGameInvite"));
    }

    /**
     * Same pattern, posting the jump result under 4140.
     */
    public void sendGameJump(RoomMultiliveGameJump.Request request) {
        this.getMultiLiveApi().jumpGame(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel result) {
                postResult(4140, result);
            }
        }, new RoomErrorCallback(handler, "getMultiGameInvite"));
    }

    /**
     * Same pattern, but the success type is RewardResponseModel, posted under 4142.
     */
    public void sendGameReward(RoomMultiliveGameReward.Request request) {
        this.getMultiLiveApi().rewardGame(request, new ApiCallback.SuccessCallback<RewardResponseModel>() {
            @Override
            public void onSuccess(RewardResponseModel result) {
                postResult(4142, result);
            }
        }, new RoomErrorCallback(handler, "getMultiGameInvite"));
    }

    /**
     * Same pattern, posting the wait result under 4138.
     */
    public void sendGameWait(RoomMultiliveGameWait.Request request) {
        this.getMultiLiveApi().waitGame(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel result) {
                postResult(4138, result);
            }
        }, new RoomErrorCallback(handler, "getMultiGameInvite"));
    }

    /**
     * Success posts 4093. Failure posts an empty 4090, the same fallback code used by
     * loadGiftOrder and sendPkRevenge, so a 4090 receiver cannot tell which of the three failed.
     */
    public void sendTurntableInvite(RoomMultiliveTurntableInvite.Request request) {
        liveRoomApi.turntableInvite(request, new ApiCallback.SuccessCallback<TurnTableInviteResult>() {
            @Override
            public void onSuccess(TurnTableInviteResult result) {
                postResult(4093, result);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                postEmpty(4090);
            }
        });
    }

    /**
     * Attaches the original TurnTableJoinRequest to a non-null result, so the 4095 receiver can
     * see what was requested. A null result is still posted, with nothing attached.
     */
    public void loadGiftOrder(TurnTableJoinRequest request) {
        liveRoomApi.turntableJoin(request.getRequest(), new ApiCallback.SuccessCallback<TurnTableJoinResult>() {
            @Override
            public void onSuccess(TurnTableJoinResult result) {
                if (result != null) {
                    result.setJoinRequest(request);
                }

                postResult(4095, result);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                postEmpty(4090);

            }
        });
    }

    /**
     * The page is 1 when isSlide is true and 0 otherwise, and the page size is fixed at 20. For
     * example, loadPkHistory(true) asks for page 1 of 20 entries. Success and failure both use
     * code 4058; on failure the message has no payload, so the receiver must allow for a missing
     * object.
     */
    public void loadPkHistory(boolean isSlide) {
        pkApi.getPkHistory(true, PkHistoryList.Request.newBuilder().setPage(isSlide ? 1 : 0).setPageSize(20).build(), new ApiCallback.SuccessCallback<PkHistoryResponse>() {
            @Override
            public void onSuccess(PkHistoryResponse pkHistoryResponse) {
                postResult(4058, pkHistoryResponse);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                postEmpty(4058);

            }
        });
    }

    /**
     * Forwards the caller's request unchanged and posts the reply as 4022. Errors use the shared
     * room error path.
     */
    public void loadPkInfo(PkInfoGet.Request request) {
        pkApi.getPkInfo(request, new ApiCallback.SuccessCallback<PkInfoResponse>() {
            @Override
            public void onSuccess(PkInfoResponse getEntityCommunicateResponse) {
                postResult(4022, getEntityCommunicateResponse);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                roomError(BaseLiveEngine.this, "baseLiveEngine getPkInfo");
            }
        });
    }

    /**
     * Takes no parameters and posts the theme options as 4085. Errors go to a dedicated
     * RoomErrorCallback labelled "getPkPunishThemeOptions".
     */
    public void loadPkPunishOptions() {
        pkApi.getPkPunishThemeOptions(new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel getResultResponse) {
                postResult(4085, getResultResponse);
            }
        }, new RoomErrorCallback(handler, "getPkPunishThemeOptions", false));
    }

    /**
     * Sends 4079 through the handler directly rather than through postResult, and includes a null
     * response.
     */
    public void loadPkRankList(PkRankRequest request) {
        pkApi.getPkRankList(request, new ApiCallback.SuccessCallback<PkRankResponse>() {
            @Override
            public void onSuccess(PkRankResponse response) {
                handler.sendMessage(handler.obtainMessage(4079, response));
            }
        }, new RoomErrorCallback(handler, "getPkRankList"));
    }


    /**
     * Builds a new PopupApi on every call. The request carries the user's stored country and the
     * given host uid.
     */
    public void loadPopupList(long uid) {

        new PopupApi(handler.getContext()).loadPopupList(PopUpGet.Request.newBuilder().setCountry(UserSession.getUserCountry()).setHostUid(uid).build(), false, new ApiCallback.SuccessCallback<PopupListResponse>() {
            @Override
            public void onSuccess(PopupListResponse response) {
                // Sends 2047 with the popup list only when the code is SC_SUCCESS and the list is
                // non-empty. Any other outcome is only logged.
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS && AppUtil.isListNotEmpty(response.getPopupList())) {
                    handler.sendMessage(handler.obtainMessage(2047, response.getPopupList()));
                } else {
                    Logger2.info("活动信息拉取为空");
                }
            }

        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                Logger2.info("活动信息拉取出错");

                roomError(BaseLiveEngine.this, "baseLiveEngine getPopupList");
            }
        });

    }

    /**
     * Tags a non-null response with the caller's source value, so the 4050 receiver can tell which
     * caller asked. A null response is posted without a tag.
     */
    public void loadUserPropUseList(int source) {
        giftPropApi.getUserPropUseList(new ApiCallback.SuccessCallback<PropUseListResponse>() {
            @Override
            public void onSuccess(PropUseListResponse list) {
                if (list != null) {
                    list.setSource(source);
                }

                postResult(4050, list);
            }
        }, new RoomErrorCallback(handler, "get  user propuse list "));
    }

    /**
     * Posts 4116 on success. On failure it posts an empty 10000, the generic fallback also used by
     * the other recharge calls and by sendEmoji.
     */
    public void submitRechargeSevenDay(ActivityRechargeSevenDaySubmit.Request request) {
        giftPropApi.submitRechargeSevenDay(request, new ApiCallback.SuccessCallback<RechargeSevenDayResult>() {
            @Override
            public void onSuccess(RechargeSevenDayResult response) {
                postResult(4116, response);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                postEmpty(10000);
            }
        });
    }

    /**
     * Pairs the raw server response with the caller's request in a new RechargeQuestResult before
     * posting 4111. The wrapper is built even when the response is null.
     */
    public void loadRechargeQuestInfo(RechargeQuestRequest request) {
        giftPropApi.getRechargeQuestInfo(request.getRequest(), new ApiCallback.SuccessCallback<ActivityRechargeQuestInfo.Response>() {
            @Override
            public void onSuccess(ActivityRechargeQuestInfo.Response response) {
                postResult(4111, new RechargeQuestResult(response, request));
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                postEmpty(10000);
            }
        });
    }

    /**
     * Posts the submit result as 4113. Failure falls back to an empty 10000.
     */
    public void submitRechargeQuest(ActivityRechargeQuestSubmit.Request request) {
        giftPropApi.submitRechargeQuest(request, new ApiCallback.SuccessCallback<RechargeQuestResult>() {
            @Override
            public void onSuccess(RechargeQuestResult response) {
                postResult(4113, response);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                postEmpty(10000);
            }
        });
    }

    /**
     * 获取房间信息
     */
    public void loadRoomInfo(RoomNormalInfoGet.Request request) {
        roomApi.getRoomInfo(request, new ApiCallback.SuccessCallback<RoomStateEvent>() {
            @Override
            public void onSuccess(RoomStateEvent roomState) {
                // The treasure-box fields are read and cached only for a successful response. Code
                // 4102 is posted afterwards in every case, including non-success or null.
                if (roomState != null && roomState.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    String webpUrl = roomState.getRoomInfo().getTreasureBox().getUrlWebp();
                    String voiceUrl = roomState.getRoomInfo().getTreasureBox().getUrlVoice();
                    String webpMd5 = roomState.getRoomInfo().getTreasureBox().getMd5Webp();
                    String voiceMd5 = roomState.getRoomInfo().getTreasureBox().getMd5Voice();

                    Logger2.debug("live_aniversary", "getRoomInfo webpUrl " + webpUrl + " voiceUrl " + voiceUrl + " webpMd5 " + webpMd5 + " voiceMd5 " + voiceMd5 + " box " + roomState.getRoomInfo());
                    // All four preferences are written even when a value is empty, which replaces
                    // whatever the previous room stored.
                    UserSession.setStringPref("box_webp_url", webpUrl);
                    UserSession.setStringPref("box_voice_url", voiceUrl);
                    UserSession.setStringPref("box_webp_md5", webpMd5);
                    UserSession.setStringPref("box_voice_md5", voiceMd5);

                    // A download starts only for a non-empty URL. Each one is checked against its
                    // own md5 and saved into the box directory, so the image and the sound are
                    // fetched independently.
                    if (!TextUtils.isEmpty(webpUrl)) {
                        FileCacheUtil.INSTANCE.download(new DownloadRequest().setMd5(webpMd5).setUrl(webpUrl).setDir(StorageUtils.PathConfigs.PENGPENG_BOX_DIR));
                    }
                    if (!TextUtils.isEmpty(voiceUrl)) {
                        FileCacheUtil.INSTANCE.download(new DownloadRequest().setMd5(voiceMd5).setUrl(voiceUrl).setDir(StorageUtils.PathConfigs.PENGPENG_BOX_DIR));
                    }
                }
                postResult(4102, roomState);
            }
        }, new RoomErrorCallback(handler, "getRoomInfo", false));
    }

    /**
     * 获取房间状态
     */
    public void loadRoomStatus(long roomId) {
        // Status FORCE_DISABLED sends 3012 and DISABLED sends 1002. Any other status, a null
        // response or a network error produces no message.
        giftApi.getRoomStatus(RoomAnchorDisabledGet.Request.newBuilder().setRoomId(roomId).build(), new ApiCallback.SuccessCallback<RoomDisabledResponse>() {
            @Override
            public void onSuccess(RoomDisabledResponse response) {
                if (response != null) {
                    Logger2.info("getRoomStatus roomid " + roomId + " code " + response.getCode() + " status " + response.getStatus());
                    if (response.getStatus() == RoomAnchorDisabledGet.Status.FORCE_DISABLED) {
                        handler.sendEmptyMessage(3012);
                    } else if (response.getStatus() == RoomAnchorDisabledGet.Status.DISABLED) {
                        handler.sendEmptyMessage(1002);
                    }
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {

            }
        });
    }

    /**
     * 获取敏感词
     */
    public void loadSensitiveWords(boolean isSend) {
        // Runs on the task executor because the timestamp lookups query the database. The network
        // call is also started from that worker thread.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SendsiveUpdateTimeDao senstiveDao;

                    // Without a DAO session there are no stored timestamps to read, so the method
                    // returns without making any request.
                    if (AppDatabase.getSession() == null) {
                        return;
                    }
                    senstiveDao = AppDatabase.getSession().getSendsiveUpdateTimeDao();
                    // Reads two timestamp rows, one keyed "base" and one keyed by the current
                    // ActivityStack.REGION. A missing row leaves its timestamp at 0.
                    SendsiveUpdateTime sendsiveUpdateTime = senstiveDao.queryBuilder().limit(1).where(SendsiveUpdateTimeDao.Properties.Region.eq("base")).unique();
                    SendsiveUpdateTime extendUTime = senstiveDao.queryBuilder().limit(1).where(SendsiveUpdateTimeDao.Properties.Region.eq(ActivityStack.REGION)).unique();
                    long extTime = 0;
                    long baseTime = 0;
                    if (sendsiveUpdateTime != null) {
                        baseTime = sendsiveUpdateTime.getLast_time();
                    }
                    if (extendUTime != null) {
                        extTime = extendUTime.getLast_time();
                    }

                    // When isSend is true, both timestamps are forced to 0, so the request is
                    // built as if nothing were stored locally.
                    if (isSend) {
                        baseTime = 0;
                        extTime = 0;
                    }
                    Logger2.info("getSenstiveWords request extTime = " + extTime + " baseTime =  " + baseTime);


                    roomApi.getSensitiveWords(SensitiveWordsGet.Request.newBuilder().setExtLastTime(extTime).setLastTime(baseTime).build(), new ApiCallback.SuccessCallback<SensitiveWordResult>() {
                        @Override
                        public void onSuccess(SensitiveWordResult response) {
                            // Only a successful response triggers message 1041. The returned words
                            // are not written anywhere by this method.
                            if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                                //更新列表
                                handler.sendEmptyMessage(1041);


                            }
                        }
                    }, new ApiCallback.ErrorCallback() {
                        @Override
                        public void onError(Object t) {
                            Logger2.debug("error", "getSenstiveWords onErrorResponse");
                        }
                    });
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        });

    }

    /**
     * 分享渠道
     */
    public void loadShareChannel(ShareChannelType type) {

        // Stamps a non-null response with the requested channel type before posting 4083, so the
        // receiver knows which channel the answer is for.
        roomApi.getShareChannel(type.getRequest(), new ApiCallback.SuccessCallback<ShareChannelResponse>() {
            @Override
            public void onSuccess(ShareChannelResponse response) {
                if (response != null) {
                    response.setChannelType(type);
                }
                postResult(4083, response);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                roomError(BaseLiveEngine.this, "getShareChannel");
            }
        });
    }

    /**
     * 分享转盘奖励名单
     */
    public void loadShareRewardCheck(boolean isSent) {

        // Copies the caller's isSent flag onto the response, so the 1063 receiver can tell which
        // flow asked for the check.
        giftApi.getShareRewardCheck(ActivityShareTurntable.Request.newBuilder().build(), new ApiCallback.SuccessCallback<ShareRewardResponse>() {
            @Override
            public void onSuccess(ShareRewardResponse response) {

                response.setSent(isSent);
                postResult(1063, response);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                roomError(BaseLiveEngine.this, "baseLiveEngine getShareRewardCheck");
            }
        });

    }

    /**
     * 抽奖分享
     */
    public void loadShareRewards(CaptureShareResponse response) {

        // Stores the reward in the caller's own CaptureShareResponse and sends that object as
        // 2004. A null reward produces no message.
        roomApi.getShareRewards(response.getRequest(), new ApiCallback.SuccessCallback<RewardInfo>() {
            @Override
            public void onSuccess(RewardInfo resp) {
                if (resp != null) {
                    response.setRewardInfo(resp);
                    handler.sendMessage(handler.obtainMessage(2004, response));
                }

            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                roomError(BaseLiveEngine.this, "baseLiveEngine getShareRewards");

            }
        });
    }

    /**
     * Creates the multilive client on the first call and returns that same instance on every later
     * call.
     */
    public MultiLiveApi getMultiLiveApi() {
        if (multiLiveApi == null) {
            multiLiveApi = new MultiliveGameModel(handler.context);
        }
        return multiLiveApi;
    }

    /**
     * 邀请上麦
     */
    public void inviteMicLink(boolean isFriends, long rid, long roomId, long cid, int liveType, boolean isGameInvite, List<MultiliveUserOuterClass.MultiliveUser> users) {
        // The action type depends on cid. When cid > 0 it is 1 for friends and 3 otherwise; when
        // cid ≤ 0 it is always 1. For example, cid 5 with isFriends false gives 3, while cid 0
        // gives 1 whatever isFriends is.
        RoomNormalMultiliveinvite.Request.Builder builder = RoomNormalMultiliveinvite.Request.newBuilder().setRid(rid).setRoomId(roomId).setGameInvite(isGameInvite).setCid(cid).setActionType(cid > 0 ? (isFriends ? 1 : 3) : 1).setLiveType(liveType);
        // The user list is added only when it is non-empty. A null or empty list sends the request
        // without users.
        if (AppUtil.isListNotEmpty(users)) {
            builder.addAllMultiliveUsers(users);
        }
        Logger2.info("inviteMicLink build " + builder);

        liveRoomApi.inviteMicLink(builder.build(), new ApiCallback.SuccessCallback<MultiLiveResult>() {
            @Override
            public void onSuccess(MultiLiveResult response) {
                // A non-null response is stamped with the caller's rid and sent as 7000. A null
                // response sends an empty 10000 instead.
                if (response != null) {
                    response.setRid(rid);
                    handler.sendMessage(handler.obtainMessage(7000, response));
                } else {
                    handler.sendEmptyMessage(10000);
                }
            }
        }, new RoomErrorCallback(handler, "inviteMicLink"));
    }

    /**
     * pk求复仇
     */
    public void sendPkRevenge(PkRevenge.Request request) {
        // Posts the revenge result as 4118. Failure posts an empty 4090, shared with the turntable
        // calls.
        pkApi.pkRevenge(request, new ApiCallback.SuccessCallback<PkRevengeResponse>() {
            @Override
            public void onSuccess(PkRevengeResponse response) {
                postResult(4118, response);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                postEmpty(4090);
            }
        });
    }

    /**
     * 道具使用
     */
    public void sendPropUse(PackCouponItem couponItem) {
        // The transaction id joins the user id, grid id, prop id and current milliseconds with
        // hyphens. For example, user 42, grid 3 and prop 7 give "42-3-7-" followed by the time, so
        // two uses of one prop in the same millisecond produce the same id.
        giftPropApi.useProp(PackPropUse.Request.newBuilder().setGridId(couponItem.getGridId()).setPropId(couponItem.getPropId()).setTransactionId(UserSession.getUserId() + "-" + couponItem.getGridId() + "-" + couponItem.getPropId() + "-" + System.currentTimeMillis()).build(), new ApiCallback.SuccessCallback<PopupInfo>() {
            @Override
            public void onSuccess(PopupInfo info) {
                if (info != null) {
                    info.setCouponItem(couponItem);
                }
                // Attaches the used coupon to a non-null reply. The message 4052 is sent even when
                // the reply is null.
                handler.sendMessage(handler.obtainMessage(4052, info));
            }
        }, new RoomErrorCallback(handler, "prop use response"));

    }

    /**
     * 举报
     */
    public void reportUser(long uid, String reason) {

        // The reason sent to the server is the localized live_report string, then " : ", then the
        // caller's text.
        reportApi.reportUser(ReportAdd.Request.newBuilder().setAccusedId(uid).setReason(handler.getString(R.string.live_report) + " : " + reason).build(), new ApiCallback.SuccessCallback<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code code) {
                handler.sendMessage(handler.obtainMessage(1029, code));

            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                roomError(BaseLiveEngine.this, "baseLiveEngine report");
            }
        });

    }

    /**
     * 上报离开房间相关事件
     */
    public void reportUserLeave(KickOutRequest request) {
        // Only a non-null result is paired with the original request and its extra data in a
        // ReportLeaveResult and sent as 7022. A null result sends nothing.
        liveRoomApi.reportUserLeave(request.getRequest(), new ApiCallback.SuccessCallback<ResultResponse.Result>() {
            @Override
            public void onSuccess(ResultResponse.Result result) {

                if (result != null) {
                    ReportLeaveResult leaveResult = new ReportLeaveResult(request.getRequest(), request.getExtra());
                    leaveResult.setResult(result);
                    handler.sendMessage(handler.obtainMessage(7022, leaveResult));
                }
            }
        }, new RoomErrorCallback(handler, "reportUserLeave"));
    }

    /**
     * 创建房间，获取房间信息
     */
    public void createRoomAnchor(RoomAnchorCreate.Request request) {
        // Stamps the room model with the local receipt time as its gift display time before
        // sending it as 101.
        giftApi.createRoomAnchor(request, new ApiCallback.SuccessCallback<RoomInfoModel>() {
            @Override
            public void onSuccess(RoomInfoModel model) {
                model.setGiftDisplayTime(System.currentTimeMillis());
                handler.sendMessage(handler.obtainMessage(101, model));
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                Logger2.debug("chatroom", t.toString());
                roomError(BaseLiveEngine.this, "baseLiveEngine roomAnchorCreate");
            }
        });
    }

    /**
     * 发送emoji
     */
    public void sendEmoji(long roomId, long propId, long uid) {
        // The room id is cast to int, so a value outside the int range wraps. The transaction id
        // uses the target uid in place of a grid id. Success is ignored, and only failure reports
        // anything, as an empty 10000.
        giftPropApi.sendEmoji(MallEmojiSend.Request.newBuilder().setRoomId((int) roomId).setEmojiId(propId).setTransactionId(UserSession.getUserId() + "-" + uid + "-" + propId + "-" + System.currentTimeMillis()).build(), new ApiCallback.SuccessCallback<MallEmojiSend.Response>() {
            @Override
            public void onSuccess(MallEmojiSend.Response response) {

            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                postEmpty(10000);
            }
        });
    }

    /**
     * No validation is done here. A null or empty value makes getAuthorLanguage return null, and
     * translateMessage then sends "zh-CN".
     */
    public void setTargetLanguage(String lan) {
        this.targetLanguage = lan;
    }

    /**
     * Both outcomes send 1023. The failure path sends a null object, so the receiver must treat
     * null as a failed share.
     */
    public void loadLiveShare(LiveShare.Request request) {
        roomApi.liveShare(request, new ApiCallback.SuccessCallback<LiveShareResponse>() {
            @Override
            public void onSuccess(LiveShareResponse response) {

                handler.sendMessage(handler.obtainMessage(1023, response));
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {

                handler.sendMessage(handler.obtainMessage(1023, null));
            }
        });
    }

    /**
     * 翻译消息、礼物
     */
    public void translateMessage(TranslateRequest request) {
        // A null request is ignored, and no 2008 message follows.
        if (request == null) {
            return;
        }
        // 可在本地处理的消息不请求翻译接口
        if (TranslateUtil.canTranslateLocally(request.getMessage())) {

            // When the text can be handled locally, the message is replaced with its local
            // translation. A synthetic SC_SUCCESS result is attached and 2008 is sent at once
            // without any network call.
            request.setMessage(TranslateUtil.translateLocally(request.getMessage()));
            TranslateResult result = new TranslateResult();
            result.setCode(ResultResponse.Code.SC_SUCCESS);
            request.setResult(result);
            handler.sendMessage(handler.obtainMessage(2008, request));

            return;
        }

        // The language comes from getAuthorLanguage. For example, a target of "pt-BR" sends "pt",
        // and an empty target falls back to "zh-CN".
        String authorLanguage = getAuthorLanguage();
        String useLanguage = TextUtils.isEmpty(authorLanguage) ? "zh-CN" : authorLanguage;
        // Room id and gift id are both cast to int before going into the request.
        giftApi.translateMessage(MessageTranslate.Request.newBuilder().setRoomId((int) request.getRoomId()).setMessage(request.getMessage()).setRid(request.getRid()).setLanguage(useLanguage).setGiftId((int) request.getGiftId()).build(), new ApiCallback.SuccessCallback<TranslateResult>() {
            @Override
            public void onSuccess(TranslateResult response) {
                if (response != null) {
                    if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                        // Translation data is saved only on success. A non-success response is
                        // still attached and delivered as 2008, so the receiver must check the
                        // code.
                        UserSession.saveTranslateData(response.getTranslateData());
                    }
                    request.setResult(response);
                    handler.sendMessage(handler.obtainMessage(2008, request));
                }
            }
        }, new ApiCallback.ErrorCallback() {
            // Errors are swallowed, so a caller waiting for 2008 gets no reply when the request
            // fails.
            @Override
            public void onError(Object t) {

            }
        });
    }

    /**
     * Runs entirely on the task executor. It first copies the bundled preload database into
     * external storage, then fetches words from the server and writes them into that copy along
     * with a "base" timestamp.
     */
    public void initSensitiveWordDb() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                Logger2.debug(sensitiveWordTag, "敏感词初始化开始");
                // Builds the target path as the external files directory plus "/" plus
                // preloadDbName. The same expression is rebuilt later for the DAO helper.
                File dbFile = new File(handler.getContext().getExternalFilesDir(null).getPath() + "/" + preloadDbName);
                dbFile.deleteOnExit();

                InputStream sqliteFile = null;
                FileOutputStream out = null;

                try {
                    // Copies the "preload.db" asset in 8 KB chunks. Opening the output stream
                    // truncates any earlier copy at that path.
                    sqliteFile = handler.getContext().getAssets().open("preload.db");
                    if (!dbFile.getParentFile().exists()) dbFile.getParentFile().mkdirs();
                    out = new FileOutputStream(dbFile);

                    byte[] buf = new byte[1024 * 8];
                    int len;
                    // read returns -1 at the end of the stream, and the loop also stops on a
                    // zero-length read.
                    while ((len = sqliteFile.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Each stream is closed in its own try block, so a failure closing one still
                    // lets the other be closed.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (sqliteFile != null) {
                        try {
                            sqliteFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Logger2.debug(sensitiveWordTag, "预加载库拷贝完成");

                /**
                 * 请求敏感词更新数据
                 */
                {
                    // The request sends a base timestamp of 0 and sets the extension timestamp to
                    // the current time.
                    roomApi.getSensitiveWords(SensitiveWordsGet.Request.newBuilder().setExtLastTime(System.currentTimeMillis()).setLastTime(0).build(), new ApiCallback.SuccessCallback<SensitiveWordResult>() {
                        @Override
                        public void onSuccess(SensitiveWordResult response) {
                            if (response != null) {
                                if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                                    Logger2.debug(sensitiveWordTag, "敏感词接口调用成功 基础库数量 " + response.getSensitiveWords().size());
                                    // Removes entries whose status is 0 from the response list
                                    // itself, using the iterator's remove so the list can change
                                    // during the loop. The later insert and log use this filtered
                                    // list.
                                    if (AppUtil.isListNotEmpty(response.getSensitiveWords())) {
                                        Iterator<LiveSensitiveWord> iterator = response.getSensitiveWords().iterator();
                                        while (iterator.hasNext()) {
                                            LiveSensitiveWord word = iterator.next();
                                            if (word.status == 0) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    // Opens the copied file by the same path the copy step wrote
                                    // to, not the app's default database.
                                    DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(handler.getContext(), handler.getContext().getExternalFilesDir(null).getPath() + "/" + preloadDbName);
                                    try {
                                        SQLiteDatabase db = helper.getWritableDatabase();
                                        if (db != null) {
                                            DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
                                            DaoSession session = daoMaster.newSession();
                                            LiveSensitiveWordDao dao = session.getLiveSensitiveWordDao();
                                            SendsiveUpdateTimeDao timeDao = session.getSendsiveUpdateTimeDao();
                                            // The true flag creates each table only when it is
                                            // missing, so the writes below work even if the copy
                                            // failed or the preload file lacked these tables.
                                            SendsiveUpdateTimeDao.createTable(daoMaster.getDatabase(), true);
                                            LiveSensitiveWordDao.createTable(daoMaster.getDatabase(), true);
                                            // Clears every stored word before inserting, so after
                                            // this step the table holds exactly the filtered
                                            // server list.
                                            dao.deleteAll();
                                            Logger2.debug(sensitiveWordTag, "敏感词数据存储,实际需要存储的数量 " + response.getSensitiveWords().size());

                                            dao.insertOrReplaceInTx(response.getSensitiveWords());
                                            // Reloads all rows only to log the stored count.
                                            long count = dao.loadAll().size();
                                            Logger2.debug(sensitiveWordTag, "敏感词存储完成 目前库里的数量为 " + count + "条");
                                            //存时间戳
                                            SendsiveUpdateTime timeModel = new SendsiveUpdateTime();
                                            // Records the server's version under the same "base"
                                            // region key that loadSensitiveWords looks up.
                                            timeModel.setRegion("base");
                                            timeModel.setLast_time(response.getVersion());
                                            timeDao.insertOrReplaceInTx(timeModel);
                                            Logger2.debug(sensitiveWordTag, "时间戳更新完成,最新时间戳  " + response.getVersion());

                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    } finally {
                                        // The helper is closed in every case, including when
                                        // opening or writing the database throws.
                                        helper.close();
                                    }

                                } else {
                                    Logger2.debug(sensitiveWordTag, "");
                                }
                            }


                        }
                    }, new ApiCallback.ErrorCallback() {
                        @Override
                        public void onError(Object t) {
                            Logger2.debug("error", "getSenstiveWords onErrorResponse");

                        }
                    });
                }

            }
        });
    }

    /**
     * Posts the status change result as 2062. Errors go to a RoomErrorCallback labelled
     * "changeMultiLiveStatus".
     */
    public void changeMultiLiveStatus(RoomChangeMultiliveStatus.Request request) {
        liveRoomApi.changeMultiLiveStatus(request, new ApiCallback.SuccessCallback<ResultResponse.Result>() {
            @Override
            public void onSuccess(ResultResponse.Result result) {
                postResult(2062, result);
            }
        }, new RoomErrorCallback(handler, "changeMultiLiveStatus"));
    }

    /**
     * Posts the room response as 4073. On failure it logs the error and then uses the shared room
     * error path.
     */
    public void loadChatRoomM1(RoomNormalMGet.Request request) {
        giftApi.getChatRoomM1(request, new ApiCallback.SuccessCallback<ChatRoomM1Result>() {
            @Override
            public void onSuccess(ChatRoomM1Result response) {
                postResult(4073, response);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                Logger2.debug("chatroom", t.toString());
                roomError(BaseLiveEngine.this, "baseLiveEngine chatRoomM1Request");
            }
        });
    }

    /**
     * 删除连麦安排用户
     */
    public void deleteConferenceArrangementUser(long roomId, long applyMultiLiveHisId) {
        // Removes one queued multilive application, identified by its history id, from the room
        // and posts the result as 7051.
        liveRoomApi.deleteApplyMultilive(RoomApplyMultiliveDel.Request.newBuilder().setRoomId(roomId).setApplyMultiLiveHisId(applyMultiLiveHisId).build(), new ApiCallback.SuccessCallback<ResultResponse.Result>() {
            @Override
            public void onSuccess(ResultResponse.Result result) {
                postResult(7051, result);

            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                roomError(BaseLiveEngine.this, "baseLiveEngine deleteConferenceArrangementUser");
            }
        });

    }

    /**
     * 获取主播语言
     */
    public String getAuthorLanguage() {
        // Splits the target on "-" and returns the first part. split never returns null and gives
        // at least one element here because the string is not empty, so "en" returns "en" and
        // "zh-CN" returns "zh".
        String targetLan = targetLanguage;
        Logger2.info("base live engine getAuthorLanguage targetLan = " + targetLan);
        if (TextUtils.isEmpty(targetLan)) {
            return null;
        }
        String[] str = targetLan.split("-");
        if (str != null && str.length > 0) {
            return str[0];
        }
        return null;
    }

    /**
     * 获取主播排行榜
     */
    public void loadAuthorRank(RankingHostReceiveRank.Request request) {
        // Sends 1061 only for a non-null rank. Errors use the shared room error path.
        giftApi.getAuthorRank(request, new ApiCallback.SuccessCallback<AuthorRank>() {
            @Override
            public void onSuccess(AuthorRank authorRank) {
                if (authorRank != null) {
                    handler.sendMessage(handler.obtainMessage(1061, authorRank));
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                roomError(BaseLiveEngine.this, "baseLiveEngine getAuthorRank");

            }
        });
    }

    /**
     * 获取安排连麦
     */
    public void loadConferenceArrangementList(long roomId) {
        // Posts the queued-applicant list for the room as 2051, whether or not it is null.
        liveRoomApi.getApplyMultiliveList(RoomApplyMultiliveGet.Request.newBuilder().setRoomId(roomId).build(), new ApiCallback.SuccessCallback<MultiWaitListResponse>() {
            @Override
            public void onSuccess(MultiWaitListResponse response) {
                postResult(2051, response);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                roomError(BaseLiveEngine.this, "baseLiveEngine getConferenceArrangmentList");
            }
        });
    }

    /**
     * 获取连麦auth、sign信息
     */
    public void loadLiveZegoParams(long roomId, int liveType) {
        // A non-null auth result is wrapped in a MultiliveJoinResponse marked SC_SUCCESS and
        // posted as 7049. A null result posts nothing, and an error schedules the de-duplicated
        // 7068 message.
        liveRoomApi.getMultiliveAuth(RoomMultiliveAuthGet.Request.newBuilder().setRoomId(roomId).setLiveType(liveType).build(), new ApiCallback.SuccessCallback<ZegoParams>() {
            @Override
            public void onSuccess(ZegoParams zegoParams) {
                if (zegoParams != null) {
                    MultiliveJoinResponse response = new MultiliveJoinResponse();
                    response.code = ResultResponse.Code.SC_SUCCESS;
                    response.setZegoParams(zegoParams);
                    postResult(7049, response);
                }
            }
        }, this::loadRoomZegoParamsFail);

    }

    /**
     * 获取房间连麦auth、sign信息，失败后延时重试
     */
    public void loadRoomZegoParams(long roomId, int liveType) {
        // Uses the same request as loadLiveZegoParams, but stamps the room id on the response,
        // posts it under 7081 and retries itself five seconds after each failure.
        liveRoomApi.getMultiliveAuth(RoomMultiliveAuthGet.Request.newBuilder().setRoomId(roomId).setLiveType(liveType).build(), new ApiCallback.SuccessCallback<ZegoParams>() {
            @Override
            public void onSuccess(ZegoParams zegoParams) {
                if (zegoParams != null) {
                    MultiliveJoinResponse response = new MultiliveJoinResponse();
                    response.code = ResultResponse.Code.SC_SUCCESS;
                    response.setRoomId(roomId);
                    response.setZegoParams(zegoParams);
                    postResult(7081, response);
                }
            }
        }, err -> loadRoomZegoParamsAgain(roomId, liveType, err));

    }

    /**
     * emoji列表
     */
    public void loadEmojiList() {
        // Posts only the emoji list from a non-null response, as 2084. Errors are ignored and
        // produce no message.
        giftPropApi.getEmojiList(MallEmojiList.Request.newBuilder().build(), new ApiCallback.SuccessCallback<MallEmojiList.Response>() {
            @Override
            public void onSuccess(MallEmojiList.Response response) {
                if (response != null) {
                    postResult(2084, response.getEmojisList());
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {

            }
        });
    }

    public void loadGameInfo(RoomGameGet.Request request) {
        // Sends 2039 for a non-null response. A null response and any error are only logged.
        giftApi.getRoomGame(request, new ApiCallback.SuccessCallback<RoomGameGet.Response>() {
            @Override
            public void onSuccess(RoomGameGet.Response response) {
                if (response != null) {

                    handler.sendMessage(handler.obtainMessage(2039, response));
                } else {
                    Logger2.info("游戏信息拉取为空");
                }
            }

        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object t) {
                Logger2.info("游戏信息拉取出错");
            }
        });
    }
}
