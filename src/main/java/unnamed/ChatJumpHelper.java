/*
 * Turns a tap on a chat message into navigation. onMessageClick reads the gotoType number and JSON
 * bizBody from one of six protobuf content types and passes them to jumpByGotoType, whose switch
 * opens a live room, profile, web page, pack, topic, gift records, family or group screen, or
 * enters a game. Group and user jumps try the local chat database first and fall back to a network
 * load behind a loading indicator, finishing the current activity once the chat opens. bizBodyOf
 * and gotoTypeOf read the same two fields without navigating. Family invites are handed to
 * FamilyInviteLoader on a background thread.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.profile.ui.GradeActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity;
import com.ixdevex.uplive.profile.ui.UserVisitorActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.List;

public class ChatJumpHelper {
    /**
     * Compared with the message's str1 in the gotoType 11 branch; a message whose str1 equals this
     * value makes that click do nothing.
     */
    public static String FLAG_ONE = "1";
    /**
     * Used both as the JSON key read from bizBody and as the Bundle key passed to MyPackActivity,
     * so the two uses must stay the same string.
     */
    public static String JUMP_POSITION_KEY = "jumpPosition";
    public static String GIFT_LIST_KEY = "giftList";
    public static String PROP_LIST_KEY = "propList";
    public static String MOUNT_LIST_KEY = "mountList";

    /**
     * Confirms the invite to group gid sent by inviter. On a success code it updates the message
     * tag, opens the group and sets its status to 0. Other codes go to ResultCodeHandler, and a
     * transport error shows the network error toast. The loading indicator is dismissed on both
     * callbacks. An empty gid returns before any work, but a non-numeric gid or inviter throws
     * NumberFormatException to the caller; in the gotoType 11 path that exception is caught and
     * logged.
     */
    private static void acceptGroupInvite(final BaseDialogView baseView, String gid, String inviter, final BaseChatModel model) {

        if (TextUtils.isEmpty(gid)) {
            return;
        }
        final BaseActivity context = baseView.getContext();
        final long gid2 = Long.parseLong(gid);
        final long uid = Long.parseLong(inviter);
        baseView.showloading();
        GroupInfoModel model2 = new GroupInfoModel(context);
        model2.confirmGroup(ImGroupConfirm.Request.newBuilder().setGid(gid2).setInviter(uid).build(),
                new ApiCallback.SuccessCallback<ResultResponse.Code>() {
                    @Override
                    public void onSuccess(ResultResponse.Code code) {
                        baseView.dismissLoading();
                        if (code == ResultResponse.Code.SC_SUCCESS) {
                            ChatManager.getInstance(baseView.getContext()).updateMessageTag(model.getChatWithId(), model.getId());
                            //点击进入群
                            openGroup(baseView, gid2);
                            //开启
                            ChatManager.getInstance(baseView.getContext()).updateGroupStatus(gid2, 0);

                        } else {
                            ResultCodeHandler.handle(baseView, code);
                        }

                    }
                }, new ApiCallback.ErrorCallback() {
                    @Override
                    public void onError(Object err) {
                        baseView.dismissLoading();
                        baseView.showToastSys(R.string.net_error);
                    }
                });
    }

    /**
     * Called from a background task in the gotoType 10 branch, so the database lookup in
     * openUserProfile runs off the calling UI path.
     */
    public static void openUser(BaseDialogView baseView, String uid) {
        openUserProfile(baseView, uid);
    }



    /**
     * Returns bizBody for MsgGotoText, MsgGotoPic, MsgBubble, MsgFeedVideo, MsgFeedTopic and
     * MsgGiftReward. A null message or any other type, such as MsgGift, yields the empty string.
     * Each type is cast on its own branch, and the same six types appear in gotoTypeOf and
     * onMessageClick, so a new type has to be added to all three.
     */
    public static String bizBodyOf(GeneratedMessageV3 message) {
        String bizBody = "";
        if (message != null) {

            if (message instanceof IMMsgContent.MsgGotoText) {
                IMMsgContent.MsgGotoText msg = (IMMsgContent.MsgGotoText) message;
                bizBody = msg.getBizBody();

            } else if (message instanceof IMMsgContent.MsgGotoPic) {
                IMMsgContent.MsgGotoPic msg = (IMMsgContent.MsgGotoPic) message;
                bizBody = msg.getBizBody();

            }else if (message instanceof IMMsgContent.MsgBubble){
                IMMsgContent.MsgBubble msg = (IMMsgContent.MsgBubble) message;
                bizBody = msg.getBizBody();

            } else if (message instanceof IMMsgContent.MsgFeedVideo) {
                IMMsgContent.MsgFeedVideo msg = (IMMsgContent.MsgFeedVideo) message;
                bizBody = msg.getBizBody();

            } else if (message instanceof IMMsgContent.MsgFeedTopic) {
                IMMsgContent.MsgFeedTopic msg = (IMMsgContent.MsgFeedTopic) message;
                bizBody = msg.getBizBody();

            } else if (message instanceof IMMsgContent.MsgGiftReward) {
                IMMsgContent.MsgGiftReward msg = (IMMsgContent.MsgGiftReward) message;
                bizBody = msg.getBizBody();

            }
        }
        Logger2.debug("getBizBody=" + bizBody);

        return bizBody;
    }

    /**
     * Same dispatch as bizBodyOf but returns gotoType. It returns 0 for null or unlisted types,
     * and 0 falls to the default branch of jumpByGotoType, which does nothing.
     */
    public static int gotoTypeOf(GeneratedMessageV3 message) {
        int gotoType = 0;
        if (message != null) {

            if (message instanceof IMMsgContent.MsgGotoText) {
                IMMsgContent.MsgGotoText msg = (IMMsgContent.MsgGotoText) message;
                gotoType = msg.getGotoType();

            } else if (message instanceof IMMsgContent.MsgGotoPic) {
                IMMsgContent.MsgGotoPic msg = (IMMsgContent.MsgGotoPic) message;
                gotoType = msg.getGotoType();
            }else if (message instanceof IMMsgContent.MsgBubble) {
                IMMsgContent.MsgBubble msg = ( IMMsgContent.MsgBubble) message;
                gotoType = msg.getGotoType();

            } else if (message instanceof IMMsgContent.MsgFeedVideo) {
                IMMsgContent.MsgFeedVideo msg = (IMMsgContent.MsgFeedVideo) message;
                gotoType = msg.getGotoType();

            } else if (message instanceof IMMsgContent.MsgFeedTopic) {
                IMMsgContent.MsgFeedTopic msg = (IMMsgContent.MsgFeedTopic) message;
                gotoType = msg.getGotoType();

            } else if (message instanceof IMMsgContent.MsgGiftReward) {
                IMMsgContent.MsgGiftReward msg = (IMMsgContent.MsgGiftReward) message;
                gotoType = msg.getGotoType();

            }
        }
        Logger2.debug("getGotoType=" + gotoType);

        return gotoType;
    }

    /**
     * Opens the chat of group gid and finishes the current activity. A GroupInfo cached in the
     * chat database is used directly. Otherwise the group is fetched with a one-element id list
     * and the first result is opened. A null or empty result only dismisses the loading indicator,
     * so the user stays on the current screen with no message.
     */
    public static void openGroup(final BaseDialogView baseView, long gid) {

        BaseActivity context = baseView.getContext();
        final GroupInfo group = ChatDatabase.getInstance(context).getGroupInfoDao().load(gid);
        if (group != null) {
            AppNavigator.openGroupChat(baseView.getContext(), group);
            baseView.getContext().finish();
        } else {
            baseView.showloading();
            GroupInfoApi groupInfoApi = new GroupInfoModel(context);

            List<Long> gids = new ArrayList<>();
            gids.add(gid);
            groupInfoApi.loadGroupInfos(gids, new ApiCallback.SuccessCallback<List<GroupInfo>>() {
                @Override
                public void onSuccess(List<GroupInfo> groups) {
                    baseView.dismissLoading();
                    if (groups != null && groups.size() > 0) {
                        AppNavigator.openGroupChat(baseView.getContext(), groups.get(0));
                        baseView.getContext().finish();
                    }
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public void onError(Object err) {
                    baseView.dismissLoading();
                    baseView.showToastSys(R.string.net_error);
                }
            });
        }
    }

    /**
     * Opens a private chat with uid and finishes the current activity. The database load runs on
     * the calling thread. Both the cached-path navigation and the showloading call are posted
     * through baseView.post rather than run inline. An empty uid returns at once, while a
     * non-numeric one throws NumberFormatException out of this method.
     */
    private static void openUserProfile(final BaseDialogView baseView, String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        BaseActivity context = baseView.getContext();
        long uid2 = Long.parseLong(uid);
        final UserInfo userInfo = ChatDatabase.getInstance(context).getUserInfoDao().load(uid2);
        if (userInfo != null) {
            baseView.post(new Runnable() {
                @Override
                public void run() {
                    AppNavigator.openUserChat(baseView.getContext(), userInfo);
                    baseView.getContext().finish();
                }
            });
        } else {
            baseView.post(new Runnable() {
                @Override
                public void run() {
                    baseView.showloading();
                }
            });

            UserInfoLoader2 loader2 = new UserInfoLoader2(context);
            loader2.fetchBatchUserInfo(BatchUserinfoGet.Request.newBuilder().addUids(uid2).build(),
                    new ApiCallback.SuccessCallback<UserInfoResponse>() {
                        @Override
                        public void onSuccess(UserInfoResponse response) {
                            // A response with an empty user list only dismisses the loader;
                            // nothing opens and no toast is shown.
                            baseView.dismissLoading();
                            if (response != null) {
                                List<UserInfo> userInfoList = response.getUserInfoList();
                                if (userInfoList.size() > 0) {
                                    AppNavigator.openUserChat(baseView.getContext(), userInfoList.get(0));
                                    baseView.getContext().finish();
                                }
                            }
                        }
                    }, new ApiCallback.ErrorCallback() {
                        @Override
                        public void onError(Object err) {
                            baseView.dismissLoading();
                            baseView.showToastSys(R.string.net_error);
                        }
                    });
        }
    }


    /**
     * Entry point for a tap on a chat message. The six navigable content types each hand their
     * gotoType and bizBody to jumpByGotoType. MsgGift does not navigate. It only shows the
     * still-loading hint when this user has not read the message (L1 == 0) and its tag is a
     * GiftAnimResource whose animation cannot show yet. A null message or any other type does
     * nothing.
     */
    public static void onMessageClick(final BaseDialogView baseView, final BaseChatModel model) {
        GeneratedMessageV3 m = model.getMessage();
        if (m == null) {
            return;
        }
        if (m instanceof IMMsgContent.MsgGotoText) {
            IMMsgContent.MsgGotoText msg = (IMMsgContent.MsgGotoText) m;
            String bizBody = msg.getBizBody();
            int gotoType = msg.getGotoType();
            jumpByGotoType(baseView, gotoType, bizBody, model);
        } else if (m instanceof IMMsgContent.MsgGotoPic) {
            IMMsgContent.MsgGotoPic msg = (IMMsgContent.MsgGotoPic) m;
            String bizBody = msg.getBizBody();
            int gotoType = msg.getGotoType();
            jumpByGotoType(baseView, gotoType, bizBody, model);
        }else if (m instanceof IMMsgContent.MsgBubble) {
            IMMsgContent.MsgBubble msg = (IMMsgContent.MsgBubble) m;
            String bizBody = msg.getBizBody();
            int gotoType = msg.getGotoType();
            jumpByGotoType(baseView, gotoType, bizBody, model);
        } else if (m instanceof IMMsgContent.MsgFeedVideo) {
            IMMsgContent.MsgFeedVideo msg = (IMMsgContent.MsgFeedVideo) m;
            String bizBody = msg.getBizBody();
            int gotoType = msg.getGotoType();
            jumpByGotoType(baseView, gotoType, bizBody, model);
        } else if (m instanceof IMMsgContent.MsgFeedTopic) {
            IMMsgContent.MsgFeedTopic msg = (IMMsgContent.MsgFeedTopic) m;
            String bizBody = msg.getBizBody();
            int gotoType = msg.getGotoType();
            jumpByGotoType(baseView, gotoType, bizBody, model);
        }else if (m instanceof IMMsgContent.MsgGiftReward) {
            IMMsgContent.MsgGiftReward msg = (IMMsgContent.MsgGiftReward) m;
            String bizBody = msg.getBizBody();
            int gotoType = msg.getGotoType();
            jumpByGotoType(baseView, gotoType, bizBody, model);
        } else if (m instanceof IMMsgContent.MsgGift) {
            if (model.getL1() == 0) {//自己没读过
                if (model.getTag() != null && model.getTag() instanceof GiftAnimResource) {
                    GiftAnimResource resource = (GiftAnimResource) model.getTag();
                    if (!resource.getCouldAnimShow()) {
                        baseView.showToastSys(R.string.live_gift_isloading_hint);
                    }
                }
            }
        }

    }

    /**
     * Routes one click by gotoType. bizBody is parsed once up front. On failure the error is
     * logged and jsonObject stays null, so branches that need it skip navigation, while 5-8, 13,
     * 16-19, 21-23, 25 and 30 still open their screens. Branches 29, 31 and 32 parse biz
     * themselves, and 12 maps it with Gson. Each handled branch has its own try/catch, so a
     * missing key (get returns null, then getAsString throws) or a bad number only logs and leaves
     * the user where they are.
     */
    private static void jumpByGotoType(final BaseDialogView baseView, final int gotoType, String biz, BaseChatModel model) {
        BaseActivity context = baseView.getContext();
        JsonObject je = null;
        try {
            Logger2.debug("jumpByGotoType Jump to gotoType = " + gotoType + ",bizBody =  " + biz);
            JsonParser parser = new JsonParser();
            // parse throws on malformed text, and getAsJsonObject throws when the top level is an
            // array or primitive; both end in the catch below with jsonObject left null.
            je = parser.parse(biz).getAsJsonObject();
        } catch (Exception e) {
            Logger2.error(e);
        }
        JsonObject jsonObject = je;
        String uid;
        String roomId;
        switch (gotoType) {
            case 1://直播
                try {
                    if (jsonObject != null) {
                        uid = jsonObject.get("uid").getAsString();
                        // uid and roomId are required, and a body without either throws and opens
                        // nothing. Example: {"uid":"5","roomId":"9","liveHouseRoomId":"12"} opens
                        // room 12, while a liveHouseRoomId of "0" or "" keeps room 9. liveHouseUid
                        // replaces uid by the same rule.
                        roomId = jsonObject.get("roomId").getAsString();
                        //派对房间跳转
                        if (jsonObject.has("liveHouseRoomId")
                                && !TextUtils.isEmpty(jsonObject.get("liveHouseRoomId").getAsString())
                                && !"0".equals(jsonObject.get("liveHouseRoomId").getAsString())) {
                            roomId = jsonObject.get("liveHouseRoomId").getAsString();
                        }
                        if (jsonObject.has("liveHouseUid")
                                && !TextUtils.isEmpty(jsonObject.get("liveHouseUid").getAsString())
                                && !"0".equals(jsonObject.get("liveHouseUid").getAsString())) {
                            uid = jsonObject.get("liveHouseUid").getAsString();
                        }
                        Logger2.debug("jumpByGotoType roomId = " + roomId + ",uid =" + uid);
                        // Defaults to 0 when absent and is passed with the room; a non-numeric
                        // value throws and cancels the whole jump.
                        long userRoomHisId = 0;
                        if (jsonObject.has("userRoomHisId")) {
                            userRoomHisId = jsonObject.get("userRoomHisId").getAsLong();
                        }
                        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(roomId)) {
                            //直接回到直播间
                            LiveWatchActivity.openRoomWithHistory(context, roomId, uid, userRoomHisId);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }

                break;
            case 2://打开主播资料
                try {
                    if (jsonObject != null) {
                        // getAsString also accepts a JSON number, so {"uid":42} yields "42".
                        // Long.parseLong then requires a decimal string, and anything else throws
                        // into the catch.
                        uid = jsonObject.get("uid").getAsString();
                        if (!TextUtils.isEmpty(uid)) {
                            AppNavigator.openProfile(context, Long.parseLong(uid));
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }

                break;

            // gotoType 3 and 4 share this branch; both open the url field through
            // AppNavigator.openWebUrl, and an empty url opens nothing.
            case 3://打开H5
            case 4:
                try {
                    if (jsonObject != null) {
                        String url = jsonObject.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            Logger2.debug("jumpByGotoType url = " + url);
                            AppNavigator.openWebUrl(context, url);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }

                break;
            case 5:
                try {
                    ActivityLauncher.start(context, GradeActivity.class);
                } catch (Exception e) {
                    Logger2.error(e);
                }

                //财富等级跳转
                break;
            case 6:
                try {
                    ActivityLauncher.start(context, VipGradeActivity.class);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                //VIP等级跳转
                break;
            case 7:
                //我的背包
                try {
                    // expired is false here and true in case 8, so both cases open MyPackActivity
                    // in different modes. jumpPosition is forwarded only when bizBody carries it,
                    // and the screen opens even when bizBody did not parse.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("expired", false);
                    if (jsonObject != null) {
                        if (jsonObject.has(JUMP_POSITION_KEY)) {
                            bundle.putString(JUMP_POSITION_KEY, jsonObject.get(JUMP_POSITION_KEY).getAsString());
                        }

                    }
                    AppNavigator.startActivityWithBundle(context, MyPackActivity.class, bundle);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 8:
                //过期空背包
                try {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("expired", true);
                    AppNavigator.startActivityWithBundle(context, MyPackActivity.class, bundle);
                } catch (Exception e) {
                    Logger2.error(e);
                }

                break;
            case 10:
                //跳转个人主页或资料页
                try {
                    if (jsonObject != null) {
                        // profileUid is read on the calling thread, so a missing uid fails in this
                        // try. The database lookup in openUser then runs inside the background
                        // task.
                        final String profileUid = jsonObject.get("uid").getAsString();
                        TaskExecutor.getInstance().runInBackground(new Runnable() {
                            @Override
                            public void run() {
                                openUser(baseView, profileUid);
                            }
                        });
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 11:
                //邀请进群
                //加群
                try {
                    if (jsonObject != null) {
                        // This returns from jumpByGotoType entirely, so for such a message no
                        // tracking event is sent and no invite is confirmed.
                        if (FLAG_ONE.equals(model.getStr1())) {
                            return;
                        }
                        AnalyticsTracker.trackRegionEvent(baseView.getContext(), "im_group_invited_click");
                        String gid = jsonObject.get("gid").getAsString();
                        String inviter = jsonObject.get("inviter").getAsString();
                        acceptGroupInvite(baseView, gid, inviter, model);
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 12:
                //打开视频
                try {
                    if (!TextUtils.isEmpty(biz)) {
                        Gson gson = new Gson();
                        // The whole bizBody, not the parsed JsonObject, is mapped onto
                        // FeedInfoModel by field name. rid is then copied from dynamicId before
                        // the detail screen opens.
                        FeedInfoModel feedInfoModel = gson.fromJson(biz, FeedInfoModel.class);
                        if (feedInfoModel != null) {
                            feedInfoModel.setRid(feedInfoModel.getDynamicId());
                            AppNavigator.openVideoDetail(context, feedInfoModel, true);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 13:
                //法拉利
                try {
                    Bundle bundle = new Bundle();
                    // Always opens FerrariActivity with tab set to 1; bizBody is ignored.
                    bundle.putInt("tab", 1);
                    AppNavigator.startActivityWithBundle(context, FerrariActivity.class, bundle);
                } catch (Exception e) {
                    Logger2.error(e);
                }

                break;
            case 14:
                //打开话题
                try {
                    if (!TextUtils.isEmpty(biz) && jsonObject != null) {
                        if (jsonObject.has("topicId")) {
                            // Only a positive topicId opens TopicActivity. The screen receives a
                            // DynamicTopic holding just that id as a Serializable extra.
                            long topicId = jsonObject.get("topicId").getAsLong();
                            if (topicId > 0) {
                                DynamicTopicOuterClass.DynamicTopic dynamicTopic = DynamicTopicOuterClass.DynamicTopic.newBuilder().setTopicId(topicId).build();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("topic", dynamicTopic);
                                AppNavigator.startActivityWithBundle(context, TopicActivity.class, bundle);
                            }
                        }

                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 16:
                //排行榜列表
                try {
                    ActivityLauncher.start(context, PkRankHistoryActivity.class);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 17:
                //最近访客
                try {
                    ActivityLauncher.start(context, UserVisitorActivity.class);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 18:
                //跳转购买余额
                try {
                    AppNavigator.openDiamondListTabTwo(context);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 19:
                try {
                    ActivityLauncher.start(context, LiveShowActivity.class);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 20://打开私聊礼物界面
                try {
                    //私聊送礼
                    if (!TextUtils.isEmpty(biz) && jsonObject != null) {
                        if (jsonObject.has("uid")) {
                            UserInfo host = new UserInfo();
                            // uid may be a JSON number or a numeric string; a value of 0 or below
                            // leaves the screen unchanged.
                            host.setUid(jsonObject.get("uid").getAsLong());
                            if (host.getUid() > 0) {
                                AppNavigator.openUserChatWithGift(context, host);
                            }
                        }

                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 21:
                //跳转粉丝团列表  id 如果有跳转特定id 否则跳转列表页
                try {
                    if (jsonObject != null) {
                        if (jsonObject.has("fansGroupId")) {
                            // has() only checks presence, so a fansGroupId of 0 is still passed to
                            // openFansGroupListFor rather than opening the general list.
                            long fansGroupId = jsonObject.get("fansGroupId").getAsLong();
                            AppNavigator.openFansGroupListFor(context, fansGroupId);
                        } else {
                            //跳转粉丝团列表
                            AppNavigator.openFansGroupList(context);
                        }
                    } else {
                        //跳转粉丝团列表
                        AppNavigator.openFansGroupList(context);
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 22://跳转粉丝团推荐列表
                try {
                    AppNavigator.openFansGroupList(context);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 23:
                //跳转我的粉丝团列表
                try {
                    AppNavigator.openMyFansGroups(context);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 24: //私聊家族邀请
                try {
                    if (jsonObject != null) {
                        if (jsonObject.has("familyId")) {
                            // familyId is required and inviteId defaults to 0. The chat partner id
                            // is passed as the inviting user, and the dialog appears only after
                            // FamilyInviteLoader finds that user in the local database.
                            long familyId = jsonObject.get("familyId").getAsLong();
                            long inviteId = 0L;
                            if (jsonObject.has("inviteId")) {
                                inviteId = jsonObject.get("inviteId").getAsLong();
                            }
                            postFamilyInvite(baseView, model.getChatWithId(), familyId, inviteId);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 25:
                //打开家族列表视图
                try {
                    AppNavigator.openFamilyList(context);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;

            case 26:
            case 27:
                try {
                    if (jsonObject != null) {
                        if (jsonObject.has("familyId")) {
                            // gotoType 26 and 27 share this branch. The inviteId field is passed
                            // as the second key to openFamilyMineWithKeys and defaults to 0 when
                            // absent.
                            long familyId = jsonObject.get("familyId").getAsLong();
                            long leiderId = 0L;
                            if (jsonObject.has("inviteId")) {
                                leiderId = jsonObject.get("inviteId").getAsLong();
                            }
                            AppNavigator.openFamilyMineWithKeys(context, familyId, leiderId);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;

            case 29:
                try {
                    long fromUid;
                    long toUid;
                    // Direction comes from the sender id. When this user sent the message, from is
                    // this user and to is the chat partner; otherwise the two swap. Example: user
                    // 7 chatting with 9 gets from 7, to 9 for a message with sid 7, and from 9, to
                    // 7 for sid 9.
                    if (model.getSid() == UserSession.getUserId()) {
                        fromUid = UserSession.getUserId();
                        toUid = model.getChatWithId();
                    } else {//收礼物
                        fromUid = model.getChatWithId();
                        toUid = UserSession.getUserId();
                    }
                    boolean needRefresh = false;
                    // Only a received message that is still unread (L1 == 0) is marked read, both
                    // on the model and through ChatManager. needRefresh then becomes true and is
                    // passed to openGiftRecords.
                    if (UserSession.getUserId() != model.getSid() && model.getL1() == 0) {
                        //消息变成已读
                        model.setL1(1);
                        ChatManager.getInstance(context).markMessageReadByMsgId(model);
                        needRefresh = true;
                    }
                    JsonParser parser = new JsonParser();
                    // bizBody is parsed again here rather than reusing jsonObject. A malformed
                    // body throws into the outer catch after the read mark above has already been
                    // applied.
                    JsonObject jo = parser.parse(biz).getAsJsonObject();
                    long giftId = 0;
                    if (jo.has("giftId")) {
                        giftId = jo.get("giftId").getAsLong();
                    }

                    boolean isPrivateGift = false;
                    if (jo.has("isFirst")) {
                        // isFirst is forwarded as isPrivateGift. giftId and isFirst default to 0
                        // and false when absent.
                        isPrivateGift = jo.get("isFirst").getAsBoolean();
                    }

                    String name = "";
                    int grade = 0;
                    String avatar = "";
                    // Partner avatar, name and grade come from the local database only. A lookup
                    // failure or missing row leaves empty strings and grade 0, and the records
                    // screen still opens.
                    try {
                        UserInfo userInfo = DatabaseManager.getInstance(context).getDatabase().getUserInfoDao().load(model.getChatWithId());
                        if (userInfo != null) {
                            avatar = userInfo.getAvatar();
                            name = userInfo.getUserName();
                            grade = userInfo.getGrade();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppNavigator.openGiftRecords(context, needRefresh, fromUid, toUid, giftId, avatar, name, grade,isPrivateGift);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.debug("chat jump GIFT_WALL_VALUE " + e);
                }
                break;
            case 30:
                try {
                    AppNavigator.openDiamondListTabOne(context);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                //跳转购买余额
                break;
            case 31: // ludo vip 跳转
            case 32: // ludo 跳转
                try {
                    // Parsed separately with the static parseString; a malformed body throws into
                    // the catch below.
                    JsonObject jsonObjectLudo = JsonParser.parseString(biz).getAsJsonObject();
                    // Both vipRoomId and roomType are required, and roomType must pass
                    // isSupportedJumpType. uidOpenId is optional and defaults to an empty string.
                    if (jsonObjectLudo.has("vipRoomId") && jsonObjectLudo.has("roomType")) {
                        int roomType = jsonObjectLudo.get("roomType").getAsInt();
                        if (LudoLinkHandler.INSTANCE.isSupportedJumpType(roomType)) {
                            String openId = "";
                            if (jsonObjectLudo.has("uidOpenId")) {
                                openId = jsonObjectLudo.get("uidOpenId").getAsString();
                            }
                            // isLowRangeJumpType chooses which jump type string is passed. The
                            // callback always returns null, and the trailing 0L is passed
                            // unchanged.
                            LudoGameLoader.INSTANCE.enterGame(
                                    baseView,
                                    LudoLinkHandler.INSTANCE.isLowRangeJumpType(roomType) ? "jump_type_vip_room" : "jump_type_face",
                                    false,
                                    (i) -> {
                                        return null;
                                    },
                                    jsonObjectLudo.get("vipRoomId").getAsString(),
                                    openId,
                                    0L
                            );
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            default:
                //不处理
                break;
        }
    }


    /**
     * Queues the family invite flow on a background thread. FamilyInviteLoader loads the inviting
     * user there and hands the dialog to the main thread.
     */
    private static void postFamilyInvite(BaseDialogView baseView, long uid, long familyId, long inviteId) {
        TaskExecutor.getInstance().runInBackground(new FamilyInviteLoader(baseView, uid, familyId, inviteId));
    }

}
