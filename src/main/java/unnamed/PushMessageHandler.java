/*
 * Turns incoming push payloads into one of three results: an opened screen, a system notification,
 * or an in-app dialog or float event. onReceiveMessage parses the JSON and drops it for blocked
 * users or during the start-up quiet window. It then routes on the alert's "t" code: IM codes go
 * to dealIMPush, a few codes are handled inline, and the rest go to dealPushForeground or
 * dealPushBackground. The boolean named isNotified or z means the user already tapped the push, so
 * handlers start an activity instead of posting a notification. Notifications travel through
 * postNotificationInternal, downloadAvatarAndNotify and showNotification in that order. Sender
 * lookups hop between the task executor's network, IO and main threads, and the class keeps no
 * instance state.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.aig.domino.R;
import com.ixdevex.pppush.PP_PUSH_TYPE;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.greet.GreetingListActivity;
import com.ixdevex.uplive.chat.interact.InteractionListActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.chat.nc.NotificationCenterFragment;
import com.ixdevex.uplive.checkin.CheckinActivity;
import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.message.FeedMessageActivity;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.game.GameSharkActivity;
import com.ixdevex.uplive.gd.GroupInfoDao;
import com.ixdevex.uplive.gd.UserInfoDao;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.news.list.NewsListActivity;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.IMPushModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.model.json.PushBehaviourModel;
import com.ixdevex.uplive.model.json.PushDialogButtonModel;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.UserVisitorActivity;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.VisitorUpdate;
import com.ixdevex.uplive.push.IMMessagePushFormatType;
import com.ixdevex.uplive.push.IntentTransferActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.TopShowUntilTimeDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushMessageHandler implements PushCallback {

    private static String TAG = "UplivePushListener";

    /**
     * Runs on the IO executor after fetchGroupAndSend found the group in the local database. When
     * z is set, the push was tapped and the group chat opens at once. The group travels both as a
     * parcel and as its id, together with the 601 "t" marker and the push channel name. Otherwise
     * showGroupNotification takes over and applies its own login, start-up, guest and group switch
     * checks, so an untapped push may still end with nothing shown.
     */
    private void sendGroupPush(boolean z, GroupInfo groupInfo, Context context, PP_PUSH_TYPE type, String str, IMPushModel iMPushModel, long j) {
        if (z) {
            Logger2.debug(TAG, "dealImPush local groupInfo = " + groupInfo);
            Intent intent = new Intent(context, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_GROUP_INFO", groupInfo);
            bundle.putLong("KEY_GROUP_ID", groupInfo.getGid());
            intent.putExtras(bundle);
            intent.putExtra("t", 601);
            intent.putExtra("Push_Chi", type.toString());
            // An empty request id is left out rather than stored as an empty extra, so a receiving
            // screen sees "reqId" only when the alert carried one.
            if (!TextUtils.isEmpty(str)) {
                intent.putExtra("reqId", str);
            }
            startActivityFromPush(context, intent);
        } else {
            showGroupNotification(context, iMPushModel, groupInfo, type, j, str);
        }
    }

    /**
     * Error callback of the single-uid batch fetch in dealUserImPush. The error is only logged,
     * and showFallbackPush then decides the result: a tapped push opens the splash screen, an
     * untapped one shows nothing.
     */
    private void onProfileError(Context context, ApiResponse apiResponse, boolean z, Object error) {
        Logger2.debug(TAG, "push.dealImPush.getProfileCoreInfo.onErrorResponse=" + error);
        showFallbackPush(context, apiResponse, z);
    }

    /**
     * Runs on the IO executor once dealUserImPush has resolved the sender. For a tapped push the
     * group type gt picks the screen: 21 opens a fans group, 18 opens the diamond list on tab 2,
     * and any other value opens the one-to-one chat with the full UserInfo parcel. An untapped
     * push goes to showUserNotification, which repeats the same gt choice when it builds the
     * notification's intent.
     */
    private void dealUserInfoPush(boolean z, IMPushModel iMPushModel, Context context, String str, PP_PUSH_TYPE type, UserInfo userInfo, long j) {
        Logger2.info("dealIMPush userInfo exits");
        if (z) {
            if (iMPushModel.gt == 21) {
                JsonObject jsonObject = null;
                long fansGroupId = 0;
                // jb is free-form JSON inside the IM payload. A parse failure is only logged and
                // fansGroupId stays 0, so the fans group intent is still built. Example: jb
                // {"fansGroupId":42} gives 42, while jb without that key, or jb that is not an
                // object, gives 0.
                try {
                    jsonObject = new JsonParser().parse(iMPushModel.jb).getAsJsonObject();
                } catch (Exception e) {
                    Logger2.error(e);
                }
                if (jsonObject != null && jsonObject.has("fansGroupId")) {
                    fansGroupId = jsonObject.get("fansGroupId").getAsLong();
                }
                Intent buildFansGroupIntent = AppNavigator.buildFansGroupIntent(context, fansGroupId);
                if (!TextUtils.isEmpty(str)) {
                    buildFansGroupIntent.putExtra("reqId", str);
                }
                startActivityFromPush(context, buildFansGroupIntent);
            } else if (iMPushModel.gt == 18) {
                // The "push" flag and tab 2 are the same extras the alert type 550 routes put on
                // DiamondListActivity, so every push route opens that screen in the same state.
                Intent intent = new Intent(context, DiamondListActivity.class);
                intent.putExtra("push", true);
                intent.putExtra("tab", 2);
                if (!TextUtils.isEmpty(str)) {
                    intent.putExtra("reqId", str);
                }
                startActivityFromPush(context, intent);
            } else {
                showChatFromUserInfo(context, str, type, userInfo);
            }
        } else {
            showUserNotification(context, iMPushModel, userInfo, type, j, str);
        }
    }

    /**
     * Last step of the tapped game-invite chain, running on the IO executor with the row that
     * loadInviteUser read. A null row means the batch fetch left no local user for the sender, so
     * the push degrades to showFallbackPush.
     */
    private void handleInviteUser(UserInfo userInfo, Context context, String str, PP_PUSH_TYPE type, ApiResponse apiResponse, boolean z) {
        if (userInfo != null) {
            Logger2.debug(TAG, "游戏邀请 userInfo1 response " + userInfo);
            showChatFromUserInfo(context, str, type, userInfo);
            return;
        }
        showFallbackPush(context, apiResponse, z);
    }

    /**
     * Runs on the network executor after the batch user fetch answered. The sender is read back
     * from the local database rather than from the response. The result is then handed to the IO
     * executor, which keeps the database read off that thread.
     */
    private void loadInviteUser(Context context, IMPushModel iMPushModel, String str, PP_PUSH_TYPE type, ApiResponse apiResponse, boolean z) {
        UserInfo userInfo = AppDatabase.getInstance(context).getUserInfoDao().queryBuilder().where(UserInfoDao.Properties.Uid.eq(iMPushModel.s)).limit(1).unique();
        TaskExecutor.getInstance().getIoExecutor().execute(() -> handleInviteUser(userInfo, context, str, type, apiResponse, z));
    }

    /**
     * The response object itself is ignored. Its arrival only triggers a fresh database read for
     * the sender on the network executor.
     */
    private void onInviteUserResponse(Context context, IMPushModel iMPushModel, String str, PP_PUSH_TYPE type, ApiResponse apiResponse, boolean z, UserInfoResponse userInfoResponse) {
        TaskExecutor.getInstance().getNetworkExecutor().execute(() -> loadInviteUser(context, iMPushModel, str, type, apiResponse, z));
    }

    /**
     * Failure of the invite sender fetch: logged, then handled like any unresolved push by
     * showFallbackPush.
     */
    private void onInviteUserError(Context context, ApiResponse apiResponse, boolean z, Object error) {
        Logger2.debug(TAG, "push.游戏邀请.getProfileCoreInfo.onErrorResponse=" + error);
        showFallbackPush(context, apiResponse, z);
    }

    /**
     * Entry for tapped game invites (mt 340 or 341) once fetchUserAndSendChat has looked up the
     * sender. A known sender opens the chat right away. An unknown one is requested from the
     * server as a one-element batch, and the flow continues in onInviteUserResponse or
     * onInviteUserError. This chain only opens screens; it never posts a notification.
     */
    private void fetchUserInfoThenShow(UserInfo userInfo, Context context, String str, PP_PUSH_TYPE type, IMPushModel iMPushModel, ApiResponse apiResponse, boolean z) {
        if (userInfo != null) {
            showChatFromUserInfo(context, str, type, userInfo);
            return;
        }
        // The batch API takes a list of uids, so the single sender id is wrapped in a one-element
        // list.
        List arrayList = new ArrayList();
        arrayList.add(Long.valueOf(iMPushModel.s));
        new UserInfoLoader2(context).fetchBatchUserInfo(BatchUserinfoGet.Request.newBuilder().addAllUids(arrayList).build(), userInfoResponse -> onInviteUserResponse(context, iMPushModel, str, type, apiResponse, z, userInfoResponse), error -> onInviteUserError(context, apiResponse, z, error));
    }

    /**
     * Shared sink for IM pushes that can't be resolved or whose type is unknown. While the app is
     * in the foreground, it does nothing if the notification center is showing or if the top
     * activity is a live show or the game screen. Otherwise a tapped push relaunches the app
     * through an explicit MAIN/LAUNCHER intent aimed at this package's SplashActivity. An untapped
     * push only writes a log line, so no notification is ever posted from here.
     */
    private void showFallbackPush(Context context, ApiResponse apiResponse, boolean z) {
        if (!AppUtil.isAppInBackground(context) && ActivityStack.activities.size() > 0) {
            List<BaseUpActivity> activityList = ActivityStack.activities;
            // The last element of ActivityStack.activities is treated as the activity on top.
            BaseUpActivity baseUpActivity = activityList.get(activityList.size() - 1);
            if (baseUpActivity != null) {
                if (NotificationCenterFragment.isShowing()) {
                    Logger2.info("dealIMPush 未知的类型,当前显示消息中心，不处理 " + apiResponse);
                    return;
                }
                if (baseUpActivity instanceof LiveShowActivity || baseUpActivity instanceof GameSharkActivity) {
                    Logger2.info("dealIMPush 未知的类型,当前正在直播，不处理 " + apiResponse);
                    return;
                }
            }
        }
        if (z) {
            Logger2.info("dealIMPush 未知的类型,点击打开app " + apiResponse);
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setComponent(new ComponentName(context.getPackageName(), SplashActivity.class.getName()));
            startActivityFromPush(context, intent);
            return;
        }
        Logger2.info("dealIMPush 未知的类型,不处理notification显示 " + apiResponse);
    }

    /**
     * Handles alert "t" codes that onReceiveMessage's switch doesn't list, and only when custom
     * pushes are allowed. Nothing happens unless the alert has a "body". Code 500 is set so
     * showNotification takes its timed dispatch branch. The optional "jump" object picks the
     * target screen, and any route that can't be resolved lands on SplashActivity. Any exception
     * thrown in here is logged and the whole push is dropped.
     */
    private void dealCommonPush(Context context, PP_PUSH_TYPE type, ApiResponse alert, String reqId) {
        try {
            if (alert.has("body")) {
                NotificationParams params = new NotificationParams();
                alert.getString("s");
                alert.getString("d");
                String title = alert.getString("title");
                String body = alert.getString("body");
                String img = alert.getString("img");
                params.title = title;
                params.text = body;
                params.code = 500;
                params.imageUrl = img;
                Intent intent = null;
                if (alert.has("jump")) {
                    ApiResponse jump = alert.getObject("jump");
                    // jt picks the destination: 1 opens a profile by uid, 2 opens a live room from
                    // hostId and roomId, 3 opens a web view on url, 4 opens feed details, and 101
                    // to 108 open the main screen. Each branch also needs its fields inside "tpl",
                    // so a missing field leaves intent null and the push ends on SplashActivity.
                    if (jump.has("jt")) {
                        int i = jump.getInt("jt");
                        boolean hasTpl = jump.has("tpl");
                        ApiResponse tpl = jump.getObject("tpl");
                        Logger2.info("tpl format=" + tpl);
                        if (i == 1) {
                            if (hasTpl && tpl.has("uid")) {
                                long uid = tpl.getLong("uid");
                                intent = new Intent(context, ProfileActivity.class);
                                intent.putExtra("uid", uid);
                            } else {
                                Logger2.info("profile  format error");
                            }
                        } else if (i == 2) {
                            if (hasTpl && tpl.has("roomId") && tpl.has("hostId")) {
                                LiveListModel liveListModel = new LiveListModel();
                                liveListModel.setUid(tpl.getLong("hostId"));
                                liveListModel.setRoomId(tpl.getLong("roomId"));
                                intent = new Intent(context, LiveWatchActivity.class);
                                intent.putExtra("roominfo", liveListModel);
                            } else {
                                Logger2.info("liveroom  format error");
                            }
                        } else if (i == 3) {
                            if (hasTpl && tpl.has("url")) {
                                intent = new Intent(context, ComWebViewActivity.class);
                                Bundle bundle = new Bundle();
                                WebViewModel webViewModel = new WebViewModel();
                                webViewModel.setUrl(AppUtil.resolveGameUrlWithModel(context, tpl.getString("url"), webViewModel));
                                bundle.putParcelable("webView", webViewModel);
                                intent.putExtras(bundle);
                            } else {
                                Logger2.info("webview  format error");
                            }
                        } else if (i == 4) {
                            if (hasTpl && tpl.has("dynamicId")) {
                                // dynamicId arrives as a string and is parsed here. For example
                                // "98765" becomes 98765, used as both rid and dynamicId. A
                                // non-numeric value throws NumberFormatException, which the outer
                                // catch swallows, so no notification appears.
                                long dynamicId = Long.parseLong(tpl.getString("dynamicId"));
                                Logger2.info("tpl dynamicId=" + tpl.getString("dynamicId"));
                                FeedInfoModel feedInfoModel = new FeedInfoModel();
                                feedInfoModel.setRid(dynamicId);
                                feedInfoModel.setDynamicId(dynamicId);
                                Bundle bundle2 = new Bundle();
                                bundle2.putParcelable("feedinfo", feedInfoModel);
                                intent = new Intent(context, FeedDetailsActivity.class);
                                intent.putExtras(bundle2);
                                intent.addFlags(268435456);
                                // Turning resizeImage off keeps the raw img URL. Otherwise
                                // downloadAvatarAndNotify would append the "_80_80" suffix and
                                // fetch a thumbnail.
                                params.resizeImage = false;
                            } else {
                                Logger2.info("dynamic  format error");
                            }
                        } else if (i == 101 || i == 102 || i == 103 || i == 104 || i == 105 || i == 106 || i == 107 || i == 108) {
                            intent = new Intent(context, MainActivity.class);
                            intent.putExtra("push_jump_main_position", i);
                        } else {
                            Logger2.info("未定义的jt类型,统一跳到splashactivity");
                        }
                    } else {
                        Logger2.info("jt has null,统一跳到splashactivity");
                    }
                }
                if (null == intent) {
                    intent = new Intent(context, SplashActivity.class);
                }
                intent.putExtra("Push_Chi", type.toString());
                if (!TextUtils.isEmpty(reqId)) {
                    intent.putExtra("reqId", reqId);
                }
                intent.addFlags(536870912);
                // When the push reaches this method through IntentTransferActivity, the target
                // starts immediately whatever the tapped flag says. Otherwise the notification is
                // posted with checkTime false, so canShowPush's start-up window is skipped on this
                // path.
                if (context instanceof IntentTransferActivity) {
                    context.startActivity(intent);
                } else {
                    params.intent = intent;
                    postNotificationInternal(context, params, type, System.currentTimeMillis(), reqId, false);
                }
            }
        } catch (Exception e2) {
            Logger2.info("processCommonDefaultPush error=" + e2.toString());
        }
    }

    /**
     * Public entry that shows a group IM notification stamped with the current time and no request
     * id. Because sentTime is now, an FCM type passes canShowPush's age test whenever the user is
     * logged in. Other types are still held back during the first 10 seconds after app start.
     */
    public static void showGroupImPush(Context context, IMPushModel iMPushModel, GroupInfo groupInfo, PP_PUSH_TYPE type) {
        showGroupNotification(context, iMPushModel, groupInfo, type, System.currentTimeMillis(), "");
    }

    /**
     * Gates run in this order: canShowPush, guest mode, then a non-null model and group, and
     * finally the group's msgOnoff value. Only msgOnoff values other than 1 produce a
     * notification. Any failed gate ends the call with nothing shown. The notification id is the
     * group id g, or the current time when g is 0, so every push for one group is given the same
     * id.
     */
    public static void showGroupNotification(Context context, IMPushModel iMPushModel, GroupInfo groupInfo, PP_PUSH_TYPE type, long j, String str) {
        if (!canShowPush(type, j)) {
            Logger2.debug(TAG, "app启动10秒内不显示推送");
        } else if (UserSession.isGuestMode()) {
            Logger2.info("showIMPush 当前位游客,不处理push " + iMPushModel);
        } else {
            Logger2.debug(TAG, "showIMPush imPushModel = " + iMPushModel + " ,groupInfo = " + groupInfo + "pushType = " + type + " ,reqId = " + str + " ,sentTime = " + j);
            if (!(iMPushModel == null || groupInfo == null)) {
                if (groupInfo.getMsgOnoff() != 1) {
                    Intent intent = new Intent(context, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_GROUP_INFO", groupInfo);
                    bundle.putLong("KEY_GROUP_ID", groupInfo.getGid());
                    intent.putExtras(bundle);
                    intent.putExtra("t", 601);
                    // UNDEFINED is the type the public helper entries are often called with. It is
                    // reported as "IM" so the opened chat still receives a channel name.
                    if (type == PP_PUSH_TYPE.UNDEFINED) {
                        intent.putExtra("Push_Chi", "IM");
                    } else {
                        intent.putExtra("Push_Chi", type.toString());
                    }
                    if (!TextUtils.isEmpty(str)) {
                        intent.putExtra("reqId", str);
                    }
                    PushNotification2 notification2 = PushNotification2.create(context.getApplicationContext()).setTitle(groupInfo.getName()).setText(iMPushModel.body).setTime(iMPushModel.d).setIntent(intent).setPriorityLevel(1).setId(iMPushModel.g == 0 ? currentTime() : iMPushModel.g).setSmallIcon(getSmallIconRes()).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)).setVibrate(false).setType(0);
                    NotificationDispatcher.INSTANCE.dispatchImPush(context, notification2, groupInfo.getName(), iMPushModel.body, intent);
                    notification2.show();
                }
            }
        }
    }

    /**
     * User counterpart of showGroupImPush: current time as sentTime, empty request id, and the
     * same canShowPush rules.
     */
    public static void showUserImPush(Context context, IMPushModel iMPushModel, UserInfo userInfo, PP_PUSH_TYPE type) {
        showUserNotification(context, iMPushModel, userInfo, type, System.currentTimeMillis(), "");
    }

    /**
     * Both iMPushModel and userInfo must be non-null. The debug line reads userInfo.userName and
     * iMPushModel.body before any other check runs. The notification id is the model's v field, or
     * the current time when v is 0.
     */
    public static void showUserNotification(Context context, IMPushModel iMPushModel, UserInfo userInfo, PP_PUSH_TYPE type, long j, String str) {
        if (!canShowPush(type, j)) {
            Logger2.debug(TAG, "app启动10秒内不显示推送");
            return;
        }
        Logger2.debug(TAG, "准备显示IMPush username = " + userInfo.userName + " content = " + iMPushModel.body);
        if (UserSession.isGuestMode()) {
            Logger2.info("showIMPush 当前位游客,不处理push ");
            return;
        }
        Intent intent;
        if (iMPushModel.gt == 21) {
            JsonObject jsonObject = null;
            long fansGroupId = 0;
            try {
                jsonObject = new JsonParser().parse(iMPushModel.jb).getAsJsonObject();
            } catch (Exception e) {
                Logger2.error(e);
            }
            if (jsonObject != null && jsonObject.has("fansGroupId")) {
                fansGroupId = jsonObject.get("fansGroupId").getAsLong();
            }
            intent = AppNavigator.buildFansGroupIntent(context, fansGroupId);
        } else if (iMPushModel.gt == 18) {
            intent = new Intent(context, DiamondListActivity.class);
            intent.putExtra("tab", 2);
            intent.putExtra("push", true);
        } else {
            // For group types 31 and 32 in the foreground, no notification is built. Instead a
            // TopShowUntilTimeDialog is shown over the current activity on the main thread, which
            // needs a current activity to exist. In the background these types fall through to the
            // ordinary chat intent.
            if ((iMPushModel.gt == 31 || iMPushModel.gt == 32) && !AppUtil.isAppInBackground(ActivityStack.appContext)) {
                Logger2.debug(TAG, "SHARK_VIP_ROOM.jb=" + iMPushModel.jb + ",js=" + LudoLinkHandler.INSTANCE.getJsMethodGameInviteValue());
                TaskExecutor.getInstance().runOnMain(() -> new TopShowUntilTimeDialog(ActivityStack.getCurrentActivity(), iMPushModel).show());
                return;
            }
            intent = new Intent(context, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.setClassLoader(UserInfo.class.getClassLoader());
            // Only the uid goes into the bundle, not the UserInfo parcel. This differs from
            // showChatFromUserInfo, which passes the whole parcel under "KEY_USER_INFO".
            bundle.putLong("userId", userInfo.uid);
            intent.putExtras(bundle);
            intent.putExtra("t", 601);
        }
        if (type == PP_PUSH_TYPE.UNDEFINED) {
            intent.putExtra("Push_Chi", "IM");
        } else {
            intent.putExtra("Push_Chi", type.toString());
        }
        if (!TextUtils.isEmpty(str)) {
            intent.putExtra("reqId", str);
        }
        final Intent pushIntent = intent;
        // The sender's avatar is requested with the "_80_80" suffix. On success it is cut into a
        // circle and used as the large icon. On failure the launcher icon is used instead. A
        // notification is shown either way, so a failed image download never suppresses the push.
        ImageLoader.load(context, ImageUrlUtils.addSuffix(userInfo.getAvatar(), "_80_80"), new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                PushNotification2 notification2 = PushNotification2.create(context.getApplicationContext()).setTitle(userInfo.getUserName()).setText(iMPushModel.body).setTime(iMPushModel.d).setIntent(pushIntent).setPriorityLevel(1).setId(iMPushModel.v == 0 ? PushMessageHandler.getCurrentTime() : iMPushModel.v).setSmallIcon(PushMessageHandler.getIconRes()).setLargeIcon(BitmapUtils.toCircleBitmap(bitmap)).setVibrate(false).setType(0);
                NotificationDispatcher.INSTANCE.dispatchImPushWithAvatar(context, notification2, userInfo, iMPushModel, bitmap, pushIntent);
                notification2.show();
            }

            @Override
            public void onFailure() {
                PushNotification2 notification2 = PushNotification2.create(context.getApplicationContext()).setTitle(userInfo.getUserName()).setText(iMPushModel.body).setTime(iMPushModel.d).setIntent(pushIntent).setPriorityLevel(1).setId(iMPushModel.v == 0 ? PushMessageHandler.getCurrentTime() : iMPushModel.v).setSmallIcon(PushMessageHandler.getIconRes()).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)).setVibrate(false).setType(0);
                NotificationDispatcher.INSTANCE.dispatchImPushFallback(context, notification2, userInfo, iMPushModel, pushIntent);
                notification2.show();
            }
        });
    }

    /**
     * Final stage of the notification chain. A missing or recycled bitmap is first replaced by the
     * launcher icon, and the call goes back through downloadAvatarAndNotify. That method calls
     * here again, and on the second pass the bitmap is set, so building continues. A custom layout
     * skips the code switch entirely.
     */
    public static void showNotification(Context context, NotificationParams params) {
        // In debug builds while the app is in the foreground, notifications are forced silent and
        // not ongoing. That makes codes 500 and 510 skip the ongoing and sentTime branch below.
        if (DebugFlags.isDebugMode() && ForegroundState.isForeground()) {
            params.silent = true;
            params.ongoing = false;
        }

        if (params.bitmap == null || params.bitmap.isRecycled()) {
            params.bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
            downloadAvatarAndNotify(context, params);
            return;
        }
        // The builder reads sentTime and uses params.time as its id before the switch below can
        // fill sentTime in. Only the dispatcher calls see a sentTime changed in the switch.
        // params.time was already defaulted to the post time by postNotificationInternal.
        PushNotification2 builder = PushNotification2.create(context.getApplicationContext()).setTitle(params.title).setText(params.text).setTime(params.sentTime).setIntent(params.intent).setPriorityLevel(1).setId(params.time).setSmallIcon(getSmallIconRes()).setLargeIcon(params.bitmap).setWakeScreen(true).setVibrate(params.vibrate).setType(0);
        if (params.customLayout) {
            NotificationDispatcher.INSTANCE.dispatchCustom(builder, context, params, params.intent);
        } else {
            // Worked example: code 500, not silent, sentTime 0 sets ongoing to true and sentTime
            // to now, then goes to dispatchTimed. Codes 532 and 514 are ongoing whether silent or
            // not. Codes 501 and 502 use the simple dispatcher. Any other code, for example 503 or
            // 513 from dealPushBackground, reaches builder.show() with no dispatcher call.
            switch (params.code) {
                case 500:
                case 510:
                    if (!params.silent) {
                        params.ongoing = true;
                        if (params.sentTime == 0) {
                            params.sentTime = System.currentTimeMillis();
                        }
                    }
                    NotificationDispatcher.INSTANCE.dispatchTimed(builder, context, params, params.intent);
                    break;
                case 501:
                case 502:
                    NotificationDispatcher.INSTANCE.dispatchSimple(builder, context, params);
                    break;
                case 532:
                    params.ongoing = true;
                    if (params.sentTime == 0) {
                        params.sentTime = System.currentTimeMillis();
                    }
                    NotificationDispatcher.INSTANCE.dispatchPersistent(builder, context, params, params.intent);
                    break;
                case 514:
                    params.ongoing = true;
                    if (params.sentTime == 0) {
                        params.sentTime = System.currentTimeMillis();
                    }
                    NotificationDispatcher.INSTANCE.dispatchHighPriority(builder, context, params, params.intent);
                    break;
                default:
                    break;
            }
        }

        builder.show();
    }

    /**
     * Convenience entry that uses the UNDEFINED type. Such pushes are not FCM, so they are dropped
     * during the first 10 seconds after app start.
     */
    public static void postNotification(Context context, NotificationParams params) {
        postNotificationWithType(context, params, PP_PUSH_TYPE.UNDEFINED, System.currentTimeMillis(), "");
    }

    /**
     * Public route into the chain with the start-up time check switched on. Every handler in this
     * class except dealCommonPush posts through here.
     */
    public static void postNotificationWithType(Context context, NotificationParams params, PP_PUSH_TYPE type, long sentTime, String reqId) {
        postNotificationInternal(context, params, type, sentTime, reqId, true);
    }

    /**
     * Public access to the small icon so the anonymous callbacks in showUserNotification can reach
     * it.
     */
    public static int getIconRes() {
        return getSmallIconRes();
    }

    /**
     * Fills in defaults before the download step: the app name as title, the current time as both
     * time and notification id, the launcher icon as bitmap, and reqId as an intent extra.
     * params.intent must be non-null whenever reqId is non-empty.
     */
    private static void postNotificationInternal(Context context, NotificationParams params, PP_PUSH_TYPE type, long sentTime, String reqId, boolean checkTime) {
        // The check only counts when checkTime is true. Example: an UNDEFINED push 3 seconds after
        // start is dropped when it comes through postNotificationWithType, but is shown when
        // dealCommonPush posts it with checkTime false.
        if (!canShowPush(type, sentTime) && checkTime) {
            Logger2.debug(TAG, "app启动10秒内不显示推送");
            return;
        }

        if (TextUtils.isEmpty(params.title)) {
            params.title = context.getString(R.string.app_name);
        }

        if (params.time == 0) {
            params.time = System.currentTimeMillis();
        }

        if (params.bitmap == null) {
            params.bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        }

        if (!TextUtils.isEmpty(reqId)) {
            params.intent.putExtra("reqId", reqId);
        }

        downloadAvatarAndNotify(context, params);
    }

    /**
     * Public wrapper over currentTime, used by the anonymous callbacks to build notification ids.
     */
    public static long getCurrentTime() {
        return currentTime();
    }

    /**
     * A null context or a null intent makes this a no-op. The extra flag is added only for
     * contexts that are not an Activity. onReceiveMessage usually passes the current activity, so
     * a bare application context mostly appears when no activity is alive.
     */
    private void startActivityFromPush(Context context, Intent intent) {
        if (context != null && intent != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }

    // FCM messages younger than a day always pass; otherwise nothing is shown in the first 10 seconds after app start
    private static boolean canShowPush(PP_PUSH_TYPE pP_PUSH_TYPE, long j) {
        // Users who are not logged in never pass, whatever the type. The age test uses an absolute
        // difference, so an FCM timestamp up to a day in the future also passes. Example: an FCM
        // push sent 2 hours ago passes. One sent 2 days ago passes only once more than 10000 ms
        // have gone by since ActivityStack.appStartTime.
        boolean z = false;
        if (!UserSession.isLoggedIn()) {
            return false;
        }
        if (pP_PUSH_TYPE == PP_PUSH_TYPE.FCM) {
            if (Math.abs(System.currentTimeMillis() - j) < 86400000L) {
                return true;
            }
        }
        if (System.currentTimeMillis() - ActivityStack.appStartTime > 10000) {
            z = true;
        }
        return z;
    }

    /**
     * Opens the chat with the full UserInfo parcel under "KEY_USER_INFO". dealIMPush's foreground
     * check looks for exactly this extra to recognise an open chat with the sender. Any exception
     * while building or starting the chat is logged and swallowed.
     */
    private void showChatFromUserInfo(Context context, String str, PP_PUSH_TYPE type, UserInfo userInfo) {
        try {
            Intent intent = new Intent(context, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_USER_INFO", userInfo);
            intent.putExtras(bundle);
            intent.putExtra("t", 601);
            if (!TextUtils.isEmpty(str)) {
                intent.putExtra("reqId", str);
            }
            intent.putExtra("Push_Chi", type.toString());
            startActivityFromPush(context, intent);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Sends the token and type that onBindToken stored; a missing token is sent as "" with type 0.
     * A logged-in user has the token passed to the Adjust SDK and written to the profile. Only a
     * response with SC_SUCCESS records "commited" plus the user id as true. A guest updates the
     * visitor record instead. Anyone who is neither uploads nothing.
     */
    public static void uploadPushToken(Context context) {
        SharedPreferences sharedPreferences = UserSession.sharedPrefs("push");
        if (UserSession.isLoggedIn()) {
            Logger2.debug(TAG, "上传pushToken =" + sharedPreferences.getString("token", "") + " pushType= " + sharedPreferences.getInt("type", 0));
            Adjust.setPushToken(sharedPreferences.getString("token", ""), context);
            new UserRelationApi(context).setProfile(ProfileSet.Request.newBuilder().setPushToken(sharedPreferences.getString("token", "")).setPushTypeValue(sharedPreferences.getInt("type", 0)).build(), new ApiCallback.SuccessCallback<AvatarUploadResponse>() {
                @Override
                public void onSuccess(AvatarUploadResponse response) {
                    if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        UserSession.sharedPrefs("push").edit().putBoolean("commited" + UserSession.getUserIdString(), true).apply();
                    }
                }
            }, null);
        } else if (UserSession.isGuestMode()) {
            Logger2.debug(TAG, "上传pushToken =" + sharedPreferences.getString("token", "") + " pushType= " + sharedPreferences.getInt("type", 0));
            VisitorUpdate.Request request = VisitorUpdate.Request.newBuilder().setPushTypeValue(sharedPreferences.getInt("type", 0)).setPushToken(sharedPreferences.getString("token", "")).build();
            new AuthRepository(context).updateVisitor(request);
        }
    }

    /**
     * With no image URL, the notification shows immediately on whatever bitmap is set. When
     * resizeImage is on, the "_80_80" thumbnail suffix is requested; otherwise the raw URL is. A
     * loaded image is rounded and replaces the bitmap. A failed download keeps the existing
     * bitmap, which postNotificationInternal has already set to the launcher icon. Both outcomes
     * end in showNotification.
     */
    private static void downloadAvatarAndNotify(Context context, NotificationParams params) {
        String str;
        if (TextUtils.isEmpty(params.imageUrl)) {
            Logger2.info("avatar download url=null");
            params.avatarLoaded = false;
            showNotification(context, params);
            return;
        }
        if (params.resizeImage) {
            str = ImageUrlUtils.addSuffix(params.imageUrl, "_80_80");
        } else {
            str = params.imageUrl;
        }
        String finalStr = str;
        ImageLoader.load(context, str, new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                Logger2.info("avatar download success url=" + finalStr);
                params.bitmap = BitmapUtils.toRoundedBitmap(bitmap, 1.0f);
                PushMessageHandler.showNotification(context, params);
            }

            @Override
            public void onFailure() {
                Logger2.info("avatar download failed url=" + ImageUrlUtils.addSuffix(params.imageUrl, "_80_80"));
                params.avatarLoaded = false;
                PushMessageHandler.showNotification(context, params);
            }
        });
    }

    /**
     * reqId is stored even when empty. Most other sites in this class skip the extra in that case.
     */
    private static Intent createPushIntent(String reqId, Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("reqId", reqId);
        return intent;
    }

    /**
     * Entry for IM alerts (t 600 to 603). Guests are dropped first. The alert JSON is then mapped
     * onto IMPushModel with Gson. The conversation kind "it" and the message type "mt" choose
     * among group chat, user chat, feed message, game invite or the fallback path. Any exception
     * anywhere in here is logged and the push is dropped.
     */
    private void dealIMPush(Context context, ApiResponse apiResponse, PP_PUSH_TYPE pP_PUSH_TYPE, boolean z, long j, String str) {
        try {
            if (UserSession.isGuestMode()) {
                Logger2.info("dealIMPush 当前位游客,不处理push " + apiResponse);
                return;
            }

            Logger2.info("dealIMPush,reqId1=" + str + ",alert = " + apiResponse);
            IMPushModel iMPushModel = new GsonBuilder().create().fromJson(apiResponse.toString(), IMPushModel.class);
            Logger2.debug(TAG, "dealIMPush imPushModel = " + iMPushModel);
            int it = iMPushModel.it;
            // Values 14, 17, 6, 7, 9 and 10 all continue to the mt-based handling below. Value 8
            // is the group path, and anything else goes straight to the fallback. Example: it 9
            // with mt 256 becomes a user chat push, while it 8 with mt 261 falls back, because the
            // group branch accepts only mt 256.
            if (it != 14 && it != 17) {
                switch (it) {
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                        break;
                    case 8:
                        // group message
                        Logger2.debug(TAG, "");
                        if (iMPushModel.mt != 256) {
                            showFallbackPush(context, apiResponse, z);
                            return;
                        }
                        // An unrecognised message format mf is dropped without calling the
                        // fallback, so even a tapped push does nothing.
                        if (IMMessagePushFormatType.fromValue(iMPushModel.mf) == IMMessagePushFormatType.UNKNOWN) {
                            return;
                        }
                        // In the foreground, the push is swallowed when the top ChatActivity was
                        // opened with a "KEY_USER_INFO" parcel whose uid equals the sender s. It
                        // is also swallowed while the notification center shows, or while a live
                        // show or game screen is on top. Chats opened from notifications carry
                        // only "userId", so they are not recognised by this check.
                        if (!AppUtil.isAppInBackground(context) && ActivityStack.activities.size() > 0) {
                            List<BaseUpActivity> list = ActivityStack.activities;
                            BaseUpActivity baseUpActivity = list.get(list.size() - 1);
                            if (baseUpActivity != null) {
                                if (baseUpActivity instanceof ChatActivity) {
                                    UserInfo userInfo = (UserInfo) baseUpActivity.getIntent().getParcelableExtra("KEY_USER_INFO");
                                    if (userInfo != null && iMPushModel.s == userInfo.getUid().longValue()) {
                                        return;
                                    }
                                }
                                if (NotificationCenterFragment.isShowing()) {
                                    return;
                                }
                                if (baseUpActivity instanceof LiveShowActivity || baseUpActivity instanceof GameSharkActivity) {
                                    Logger2.debug(TAG, "dealIMPush topActivity is LiveShowActivity or GameSharkActivity return ");
                                    return;
                                }
                            }
                        }
                        // The group lookup touches the database and may go to the network, so it
                        // runs on the network executor.
                        TaskExecutor.getInstance().getNetworkExecutor().execute(() -> fetchGroupAndSend(context, iMPushModel, apiResponse, z, pP_PUSH_TYPE, str, j));
                        return;
                    default:
                        showFallbackPush(context, apiResponse, z);
                        return;
                }
            }
            int mt = iMPushModel.mt;
            // mt 261 is a feed message. A tapped push opens FeedMessageActivity directly;
            // otherwise a notification with the model's v as its id goes through the time-checked
            // post chain.
            if (mt == 261) {
                NotificationParams notificationParams = new NotificationParams();
                notificationParams.text = iMPushModel.body;
                notificationParams.time = iMPushModel.v;
                notificationParams.intent = new Intent(context, FeedMessageActivity.class);
                notificationParams.intent.putExtra("t", 601);
                notificationParams.intent.putExtra("mt", iMPushModel.mt);
                notificationParams.intent.putExtra("Push_Chi", pP_PUSH_TYPE.toString());
                if (!TextUtils.isEmpty(str)) {
                    notificationParams.intent.putExtra("reqId", str);
                }
                if (z) {
                    startActivityFromPush(context, notificationParams.intent);
                    return;
                }
                postNotificationWithType(context, notificationParams, pP_PUSH_TYPE, j, str);
                return;
            }
            if (mt == 340 || mt == 341) {
                // game invitation
                Logger2.debug(TAG, "游戏邀请.jb=" + iMPushModel.jb + ",title=" + iMPushModel.body + ",body=" + iMPushModel.extra + ",pic=" + iMPushModel.picUrl + ",isNotified=" + z);
                // Tapped invites resolve the sender and open the chat; the room data in jb isn't
                // read on this route.
                if (z) {
                    TaskExecutor.getInstance().getNetworkExecutor().execute(() -> fetchUserAndSendChat(iMPushModel, context, str, pP_PUSH_TYPE, apiResponse, z));
                    return;
                }
                NotificationParams notificationParams2 = new NotificationParams();
                notificationParams2.text = iMPushModel.body;
                notificationParams2.title = TextUtils.isEmpty(iMPushModel.extra) ? context.getString(R.string.app_name) : iMPushModel.extra;
                notificationParams2.time = iMPushModel.v;
                // Logged-out users are sent to SplashActivity instead of the chat.
                boolean loggedIn = UserSession.isLoggedIn();
                if (loggedIn) {
                    notificationParams2.intent = new Intent(context, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.setClassLoader(UserInfo.class.getClassLoader());
                    bundle.putLong("userId", iMPushModel.s);
                    notificationParams2.intent.putExtras(bundle);
                    notificationParams2.intent.putExtra("t", 601);
                } else {
                    notificationParams2.intent = new Intent(context, SplashActivity.class);
                }
                notificationParams2.intent.putExtra("t", 601);
                notificationParams2.intent.putExtra("mt", iMPushModel.mt);
                notificationParams2.intent.putExtra("Push_Chi", pP_PUSH_TYPE.toString());
                if (!TextUtils.isEmpty(str)) {
                    notificationParams2.intent.putExtra("reqId", str);
                }
                try {
                    // jb must hold both "uidInfos" and "roomType", and the room type must be one
                    // LudoLinkHandler can jump to. Otherwise the push falls back, which for an
                    // untapped push shows nothing. A parse exception is logged and nothing is
                    // shown either.
                    JsonObject jsonObject = JsonParser.parseString(iMPushModel.jb).getAsJsonObject();
                    if (!jsonObject.has("uidInfos") || !jsonObject.has("roomType")) {
                        showFallbackPush(context, apiResponse, z);
                        return;
                    }
                    int roomType = jsonObject.get("roomType").getAsInt();
                    if (!LudoLinkHandler.INSTANCE.isSupportedJumpType(roomType)) {
                        showFallbackPush(context, apiResponse, z);
                        return;
                    }
                    String img = "";
                    // The inviter's avatar is used only when uidInfos is a JSON object that has an
                    // "avatar". Any other shape leaves img empty, so the launcher icon is used.
                    if (jsonObject.get("uidInfos").isJsonObject()) {
                        JsonObject uidInfos = jsonObject.get("uidInfos").getAsJsonObject();
                        if (uidInfos.has("avatar")) {
                            img = uidInfos.get("avatar").getAsString();
                        }
                    }

                    String title;
                    // Room types 1 to 3 pick the VIP invite titles and 4 to 6 the private invite
                    // titles. Any other supported type gives an empty title, which becomes the app
                    // name. The title taken from "extra" earlier is replaced at this point in
                    // every case.
                    switch (roomType) {
                        case 1:
                            title = context.getString(R.string.vip_game_invite_title1);
                            break;
                        case 2:
                            title = context.getString(R.string.vip_game_invite_title2);
                            break;
                        case 3:
                            title = context.getString(R.string.vip_game_invite_title3);
                            break;
                        case 4:
                            title = context.getString(R.string.private_game_invite_title1);
                            break;
                        case 5:
                            title = context.getString(R.string.private_game_invite_title2);
                            break;
                        case 6:
                            title = context.getString(R.string.private_game_invite_title3);
                            break;
                        default:
                            title = "";
                            break;
                    }

                    notificationParams2.title = TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title;
                    if (TextUtils.isEmpty(img)) {
                        postNotificationWithType(context, notificationParams2, pP_PUSH_TYPE, j, str);
                        return;
                    }
                    // The avatar is loaded at full size, without the thumbnail suffix, and
                    // rounded. A failed load still posts the notification, keeping the launcher
                    // icon.
                    ImageLoader.load(context, img, new ImageLoader.LoadCallback() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            notificationParams2.bitmap = BitmapUtils.toRoundedBitmap(bitmap, 1.0f);
                            PushMessageHandler.postNotificationWithType(context, notificationParams2, pP_PUSH_TYPE, j, str);
                        }

                        @Override
                        public void onFailure() {
                            PushMessageHandler.postNotificationWithType(context, notificationParams2, pP_PUSH_TYPE, j, str);
                        }
                    });
                    return;
                } catch (Exception e) {
                    Logger2.error(e);
                    return;
                }
            }
            // Only these mt values are treated as user chat messages; all others take the fallback
            // path.
            if (mt != 256 && mt != 281 && mt != 294 && mt != 295 && mt != 296) {
                showFallbackPush(context, apiResponse, z);
                return;
            }
            if (IMMessagePushFormatType.fromValue(iMPushModel.mf) == IMMessagePushFormatType.UNKNOWN) {
                return;
            }
            if (!AppUtil.isAppInBackground(context) && ActivityStack.activities.size() > 0) {
                List<BaseUpActivity> list2 = ActivityStack.activities;
                BaseUpActivity baseUpActivity = list2.get(list2.size() - 1);
                if (baseUpActivity != null) {
                    if (baseUpActivity instanceof ChatActivity) {
                        UserInfo userInfo2 = (UserInfo) baseUpActivity.getIntent().getParcelableExtra("KEY_USER_INFO");
                        if (userInfo2 != null && iMPushModel.s == userInfo2.getUid().longValue()) {
                            return;
                        }
                    }
                    if (NotificationCenterFragment.isShowing()) {
                        return;
                    }
                    if (baseUpActivity instanceof LiveShowActivity || baseUpActivity instanceof GameSharkActivity) {
                        Logger2.debug(TAG, "dealIMPush topActivity is LiveShowActivity or GameSharkActivity return ");
                        return;
                    }
                }
            }
            // The sender lookup may hit the database or the network, so it moves to the network
            // executor.
            TaskExecutor.getInstance().getNetworkExecutor().execute(() -> dealUserImPush(iMPushModel, context, z, str, pP_PUSH_TYPE, j, apiResponse));
        } catch (Exception e2) {
            Logger2.error(e2);
        }
    }

    /**
     * Builds the target intent for non-IM codes, then either opens it (z true, the push was
     * tapped) or posts a notification. A logged-in user with a live show or game screen on top
     * gets nothing, tapped or not. A logged-out user always gets SplashActivity. Common extras are
     * attached after the switch, so every intent carries fuid and t.
     */
    private void dealPushBackground(Context context, PP_PUSH_TYPE type, ApiResponse alert, int alertType, String str, String reqId, boolean z, long j) {
        Logger2.debug(TAG, "dealPushBackground pushType = " + type + ",alert = " + alert + ",t = " + alertType + ",p = " + str);
        if (alert != null) {
            long g = alert.getLong("g");
            long s = alert.getLong("s");
            Intent intent;
            if (LoginChecker.isLoggedIn()) {
                if (ActivityStack.activities.size() > 0) {
                    List<BaseUpActivity> list = ActivityStack.activities;
                    BaseUpActivity baseUpActivity = list.get(list.size() - 1);
                    if (baseUpActivity instanceof LiveShowActivity || baseUpActivity instanceof GameSharkActivity) {
                        Logger2.debug(TAG, "dealPushBackground topActivity is LiveShowActivity or GameSharkActivity return ");
                        return;
                    }
                }
                switch (alertType) {
                    case 500:
                    case 501:
                    case 503:
                    case 510:
                    case 513:
                        if (alert.hasField("u")) {
                            String url = alert.getString("u");
                            if (url.startsWith("profile://")) {
                                intent = createPushIntent(reqId, context, ProfileActivity.class);
                                intent.putExtra("Push_Chi", type.toString());
                                intent.putExtra("t", alertType);
                                try {
                                    intent.putExtra("uid", Long.parseLong(url.substring(10)));
                                    intent.putExtra("from", 0);
                                } catch (Exception ignored) {
                                    // a malformed uid leaves the profile intent without it
                                }
                            } else {
                                intent = createPushIntent(reqId, context, ComWebViewActivity.class);
                                intent.putExtra("Push_Chi", type.toString());
                                intent.putExtra("t", alertType);
                                Bundle bundle = new Bundle();
                                WebViewModel webViewModel = new WebViewModel();
                                webViewModel.setUrl(AppUtil.resolveGameUrlWithModel(context, url, webViewModel));
                                bundle.putParcelable("webView", webViewModel);
                                intent.putExtras(bundle);
                                intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
                            }
                        } else if (alert.hasField("s") && alert.hasField("roomid")) {
                            intent = createPushIntent(reqId, context, LiveWatchActivity.class);
                            intent.putExtra("Push_Chi", type.toString());
                            intent.putExtra("t", alertType);
                            if (alert.has("autoLink")) {
                                intent.putExtra("autoLink", alert.getBoolean("autoLink"));
                            }
                            LiveListModel liveListModel = new LiveListModel();
                            liveListModel.setUid(alert.getLong("s"));
                            liveListModel.setRoomId(alert.getLong("roomid"));
                            intent.putExtra("roominfo", liveListModel);
                            PermissionState permissionState = LiveRoomUtils.backRoomInfo;
                            if (permissionState != null) {
                                intent.putExtra("backroominfo", AppNavigator.buildLiveListModel(permissionState));
                            }
                        } else {
                            intent = createPushIntent(reqId, context, SplashActivity.class);
                        }
                        break;
                    // Like the group above, but only URLs starting with "http" open the web view;
                    // any other non-profile URL, or a missing "u", opens SplashActivity.
                    case 514: {
                        Logger2.info("礼物和U豆," + alert.toString());
                        String url = alert.getString("u");
                        if (alert.hasField("u")) {
                            if (url.startsWith("profile://")) {
                                intent = createPushIntent(reqId, context, ProfileActivity.class);
                                intent.putExtra("Push_Chi", type.toString());
                                intent.putExtra("t", alertType);
                                try {
                                    intent.putExtra("uid", Long.parseLong(url.substring(10)));
                                    intent.putExtra("from", 0);
                                } catch (Exception ignored) {
                                    // a malformed uid leaves the profile intent without it
                                }
                            } else if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                                intent = createPushIntent(reqId, context, ComWebViewActivity.class);
                                intent.putExtra("Push_Chi", type.toString());
                                intent.putExtra("t", alertType);
                                Bundle bundle2 = new Bundle();
                                WebViewModel webViewModel2 = new WebViewModel();
                                webViewModel2.setUrl(AppUtil.resolveGameUrlWithModel(context, url, webViewModel2));
                                bundle2.putParcelable("webView", webViewModel2);
                                intent.putExtras(bundle2);
                                intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
                            } else {
                                intent = createPushIntent(reqId, context, SplashActivity.class);
                            }
                        } else {
                            intent = createPushIntent(reqId, context, SplashActivity.class);
                        }
                        break;
                    }
                    // Without an "exp" object the news push opens SplashActivity. Otherwise the
                    // news fields are copied into a NewsModel for NewsListActivity.
                    case 540:
                    case 541: {
                        ApiResponse exp = alert.getObject("exp");
                        if (exp == null) {
                            intent = createPushIntent(reqId, context, SplashActivity.class);
                            break;
                        }
                        intent = createPushIntent(reqId, context, NewsListActivity.class);
                        NewsModel newsModel = new NewsModel();
                        newsModel.setTitle(exp.getString("title"));
                        newsModel.setNid(exp.getString("nid"));
                        newsModel.setVuid(exp.getLong("vuid"));
                        newsModel.setLabel(exp.getString("label"));
                        newsModel.setH5Url(exp.getString("h5url"));
                        intent.putExtra("news", newsModel);
                        break;
                    }
                    case 550:
                        intent = createPushIntent(reqId, context, DiamondListActivity.class);
                        intent.putExtra("push", true);
                        intent.putExtra("tab", 2);
                        break;
                    case 551:
                        intent = createPushIntent(reqId, context, UserVisitorActivity.class);
                        intent.putExtra("push", true);
                        break;
                    case 502:
                    case 505:
                    case 506:
                    case 507:
                    case 508:
                    case 509: {
                        ApiResponse aps = alert.getObject("aps");
                        if (aps == null) {
                            intent = createPushIntent(reqId, context, SplashActivity.class);
                            break;
                        }
                        // The behaviour JSON in aps.det builds its own intent through
                        // PushBehaviourModel.getIntent. A missing aps object falls back to
                        // SplashActivity.
                        intent = new GsonBuilder().create().fromJson(aps.getString("det"), PushBehaviourModel.class).getIntent(context, alertType, type);
                        break;
                    }
                    default:
                        intent = null;
                        break;
                }
            } else {
                intent = createPushIntent(reqId, context, SplashActivity.class);
                intent.putExtra("Push_Chi", type.toString());
                intent.putExtra("t", alertType);
                intent.addFlags(268435456);
            }
            // Unmatched codes, such as 0 or 530, relaunch the app through an explicit
            // MAIN/LAUNCHER intent aimed at SplashActivity, still carrying reqId, channel and
            // type.
            if (intent == null) {
                intent = new Intent("android.intent.action.MAIN");
                intent.putExtra("reqId", reqId);
                intent.putExtra("Push_Chi", type.toString());
                intent.putExtra("t", alertType);
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.setComponent(new ComponentName(context.getPackageName(), SplashActivity.class.getName()));
            }
            // fuid is the sender s, and gid is added only when non-zero. "p" and "c" (the body)
            // are attached only when the aps "p" value passed in as str is non-empty.
            intent.putExtra("fuid", s);
            if (g != 0) {
                intent.putExtra("gid", g);
            }
            if (!TextUtils.isEmpty(str)) {
                intent.putExtra("p", str);
                intent.putExtra("c", alert.getString("body"));
            }
            // The alert's own "t" is first stored as a string, then replaced by the int alertType
            // under the same key a few lines below. The receiving screen therefore reads an int.
            if (alert.has("t")) {
                intent.putExtra("t", alert.getString("t"));
            }
            if (alert.has("j")) {
                intent.putExtra("j", alert.getString("j"));
            }
            // onReceiveMessage passes alert.getInt("t") as alertType, so for calls from there t
            // equals alertType.
            int t = alert.getInt("t");
            intent.putExtra("t", alertType);
            // Untapped pushes are always counted in analytics as "user_push_receive", with key_1
            // set to the code. Only the codes in the inner switch then produce a notification. For
            // example 540, 541, 550, 551 and 0 are counted but nothing is shown.
            if (z) {
                intent.addFlags(268435456);
                startActivityFromPush(context, intent);
            } else if (t != 6) {
                alert.getString("i");
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("key_1", String.valueOf(alertType));
                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(context, "user_push_receive", hashMap));
                switch (alertType) {
                    case 500:
                    case 501:
                    case 503:
                    case 510:
                    case 513:
                    case 514: {
                        NotificationParams notificationParams2 = new NotificationParams();
                        notificationParams2.text = alert.getString("body");
                        notificationParams2.title = TextUtils.isEmpty(alert.getString("title")) ? context.getString(R.string.app_name) : alert.getString("title");
                        notificationParams2.time = currentTime();
                        notificationParams2.intent = intent;
                        String imageUrl = alert.has("img") ? alert.getString("img") : null;
                        // The alert type becomes the notification code. showNotification uses it
                        // to pick the dispatcher, for example 514 becomes an ongoing high-priority
                        // notification and 501 a simple one.
                        notificationParams2.code = alertType;
                        notificationParams2.imageUrl = imageUrl;
                        if (TextUtils.isEmpty(imageUrl)) {
                            postNotificationWithType(context, notificationParams2, type, j, reqId);
                            break;
                        }
                        ImageLoader.load(context, imageUrl, new ImageLoader.LoadCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                notificationParams2.bitmap = BitmapUtils.toRoundedBitmap(bitmap, 1.0f);
                                PushMessageHandler.postNotificationWithType(context, notificationParams2, type, j, reqId);
                            }

                            @Override
                            public void onFailure() {
                                PushMessageHandler.postNotificationWithType(context, notificationParams2, type, j, reqId);
                            }
                        });
                        break;
                    }
                    case 502:
                    case 505:
                    case 506:
                    case 507:
                    case 508:
                    case 509: {
                        // This group uses PushNotification directly, bypassing canShowPush and the
                        // post chain. The title comes from aps.t or else the app name; the text
                        // comes from aps.c, or from "body" when aps is missing, in which case the
                        // intent is retargeted to SplashActivity. The id is the current time, so
                        // repeated pushes don't share one.
                        ApiResponse aps = alert.getObject("aps");
                        if (aps == null) {
                            intent.setClass(context, SplashActivity.class);
                        }
                        PushNotification.create(context.getApplicationContext())
                                .setTitle(aps == null || TextUtils.isEmpty(aps.getString("t")) ? context.getString(R.string.app_name) : aps.getString("t"))
                                .setText(aps == null ? alert.getString("body") : aps.getString("c"))
                                .setTime(alert.getLong("d"))
                                .setIntent(intent)
                                .setVisibility(1)
                                .setNotificationId(currentTime())
                                .setSmallIcon(getSmallIconRes())
                                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                                .setVibrate(true)
                                .setFlags(0)
                                .show();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * In-app handling for untapped pushes while the app is in the foreground. Codes 500, 510 and
     * 513 post a live-list focus event and stop when the popup switch is off. Those three, plus
     * 501 and 503, then become a FloatParams event. The aps codes become a dialog event, and 540,
     * 541, 550 and 551 become notifications. Every other code, including 0 and 514, does nothing
     * here.
     */
    private void dealPushForeground(Context context, ApiResponse alert, int alertType, String reqId, PP_PUSH_TYPE type, long sentTime) {
        Logger2.debug(TAG, "dealPushForeground alert = " + alert);

        switch (alertType) {
            case 500:
            case 510:
            case 513:
                EventBusHelper.post(new LiveListFocusEvent("LIVE_LIST_FOCUS_NEW"));
                if (!ActivityStack.popupEnabled) {
                    Logger2.debug(TAG, "已经手动关闭过弹窗 不再显示");
                    return;
                }
                break;
            case 501:
            case 503:
                break;
            case 502:
            case 505:
            case 506:
            case 507:
            case 508:
            case 509: {
                // aps is read without a null check, so an alert missing it throws inside this
                // call. onReceiveMessage's try block catches that, and no dialog is posted.
                ApiResponse aps = alert.getObject("aps");
                DialogParams dialogParams = new DialogParams();
                // aps.bts and aps.det are raw JSON strings. bts is decoded into a list of
                // PushDialogButtonModel through a TypeToken, and det into a PushBehaviourModel.
                dialogParams.setButtons((List) new GsonBuilder().create().fromJson(aps.getString("bts"), new TypeToken<List<PushDialogButtonModel>>() {
                }.getType()));
                dialogParams.setTitle(aps.getString("t"));
                dialogParams.setContent(aps.getString("c"));
                dialogParams.setPushTime(alert.getLong("d"));
                dialogParams.setBehaviour(new GsonBuilder().create().fromJson(aps.getString("det"), PushBehaviourModel.class));
                dialogParams.setTime(currentTime());
                dialogParams.setType(alertType);
                dialogParams.setPushType(type);
                EventBusHelper.post(dialogParams);
                return;
            }
            case 540:
            case 541: {
                NotificationParams notificationParams = new NotificationParams();
                ApiResponse exp = alert.getObject("exp");
                if (exp == null) {
                    notificationParams.intent = createPushIntent(reqId, context, SplashActivity.class);
                } else {
                    notificationParams.intent = createPushIntent(reqId, context, NewsListActivity.class);
                    NewsModel newsModel = new NewsModel();
                    newsModel.setTitle(exp.getString("title"));
                    newsModel.setNid(exp.getString("nid"));
                    newsModel.setVuid(exp.getLong("vuid"));
                    newsModel.setLabel(exp.getString("label"));
                    newsModel.setH5Url(exp.getString("h5url"));
                    notificationParams.intent.putExtra("news", newsModel);
                }
                // The news title is used as the notification text. No title is set, so
                // postNotificationInternal fills in the app name.
                notificationParams.text = alert.getString("title");
                postNotificationWithType(context, notificationParams, type, sentTime, reqId);
                return;
            }
            case 550: {
                NotificationParams notificationParams = new NotificationParams();
                notificationParams.text = alert.getString("body");
                notificationParams.title = alert.getString("title");
                Intent intent = createPushIntent(reqId, context, DiamondListActivity.class);
                intent.putExtra("push", true);
                notificationParams.intent = intent;
                notificationParams.intent.putExtra("tab", 2);
                postNotificationWithType(context, notificationParams, type, sentTime, reqId);
                return;
            }
            case 551: {
                NotificationParams notificationParams = new NotificationParams();
                notificationParams.text = alert.getString("body");
                notificationParams.title = alert.getString("title");
                Intent intent = createPushIntent(reqId, context, UserVisitorActivity.class);
                intent.putExtra("push", true);
                notificationParams.intent = intent;
                postNotificationWithType(context, notificationParams, type, sentTime, reqId);
                return;
            }
            default:
                return;
        }

        FloatParams floatParams = new FloatParams();
        floatParams.setType(alertType);
        floatParams.setPushType(type);
        if (alert.hasField("s")) {
            floatParams.setSenderId(alert.getLong("s"));
        }
        if (alert.has("body")) {
            floatParams.setContent(alert.getString("body"));
        }
        if (alert.hasField("roomid")) {
            floatParams.setRoomId(alert.getLong("roomid"));
        }
        if (alert.has("title")) {
            floatParams.setTitle(alert.getString("title"));
        } else {
            floatParams.setTitle(context.getString(R.string.app_name));
        }
        if (alert.has("u")) {
            String url = alert.getString("u");
            if (url.startsWith("profile://")) {
                floatParams.setSenderId(Long.parseLong(url.substring(10)));
            } else {
                floatParams.setUrl(url);
            }
        }
        if (alert.has("img")) {
            floatParams.setImageUrl(alert.getString("img"));
        }
        floatParams.setTime(alert.getLong("d"));
        floatParams.setCurrentTime(currentTime());
        if (alert.has("autoLink")) {
            floatParams.setAutoLink(alert.getBoolean("autoLink"));
        }
        EventBusHelper.post(floatParams);
    }

    /**
     * Wall-clock milliseconds. The class also uses this value as a notification id whenever a
     * payload supplies none.
     */
    private static long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns a new handler on every call. The class has no instance fields, so separate instances
     * behave identically.
     */
    public static PushMessageHandler getInstance() {
        return new PushMessageHandler();
    }

    /**
     * Runs on the network executor. The in-memory user cache is tried before the database, and the
     * result then moves to the IO executor for fetchUserInfoThenShow.
     */
    private void fetchUserAndSendChat(IMPushModel imPushModel, Context context, String str, PP_PUSH_TYPE type, ApiResponse apiResponse, boolean z) {
        UserInfo unique;
        if (UserCache.isCached(imPushModel.s)) {
            unique = UserCache.getCachedUser(context, imPushModel.s);
        } else {
            unique = AppDatabase.getInstance(context).getUserInfoDao().queryBuilder().where(UserInfoDao.Properties.Uid.eq(Long.valueOf(imPushModel.s))).limit(1).unique();
        }
        TaskExecutor.getInstance().getIoExecutor().execute(() -> {
            fetchUserInfoThenShow(unique, context, str, type, imPushModel, apiResponse, z);
        });
    }

    /**
     * Runs on the network executor. A local group row sends the push on through sendGroupPush on
     * the IO executor. A miss fetches the one group from the server, and the flow continues in
     * onGroupInfoLoaded or onGroupInfoError.
     */
    private void fetchGroupAndSend(Context context, IMPushModel imPushModel, ApiResponse apiResponse, boolean z, PP_PUSH_TYPE type, String str, long j) {
        GroupInfo groupInfo = AppDatabase.getInstance(context).getGroupInfoDao().queryBuilder().where(GroupInfoDao.Properties.Gid.eq(imPushModel.g)).limit(1).unique();
        if (groupInfo != null) {
            TaskExecutor.getInstance().getIoExecutor().execute(() -> {
                sendGroupPush(z, groupInfo, context, type, str, imPushModel, j);
            });
            return;
        }
        List arrayList = new ArrayList();
        arrayList.add(Long.valueOf(imPushModel.g));
        new GroupInfoModel(context).loadGroupInfos(arrayList, groupInfos -> onGroupInfoLoaded(context, apiResponse, z, type, str, imPushModel, j, groupInfos), error -> {
            onGroupInfoError(context, apiResponse, z, error);
        });
    }

    /**
     * Runs on the network executor. The sender is looked up in the cache first, then in the
     * database. A server fetch happens only when both miss, and onUserInfoResponse or
     * onProfileError continues from there. Otherwise dealUserInfoPush runs on the IO executor.
     */
    private void dealUserImPush(IMPushModel imPushModel, Context context, boolean z, String str, PP_PUSH_TYPE type, long j, ApiResponse apiResponse) {
        UserInfo unique;
        if (UserCache.isCached(imPushModel.s)) {
            unique = UserCache.getCachedUser(context, imPushModel.s);
        } else {
            unique = AppDatabase.getInstance(context).getUserInfoDao().queryBuilder().where(UserInfoDao.Properties.Uid.eq(Long.valueOf(imPushModel.s))).limit(1).unique();
        }
        if (unique == null && !UserCache.isCached(imPushModel.s)) {
            List arrayList = new ArrayList();
            arrayList.add(Long.valueOf(imPushModel.s));
            new UserInfoLoader2(context).fetchBatchUserInfo(BatchUserinfoGet.Request.newBuilder().addAllUids(arrayList).build(), userInfoResponse -> {
                onUserInfoResponse(context, imPushModel, z, str, type, j, apiResponse, userInfoResponse);
            }, error -> {
                onProfileError(context, apiResponse, z, error);
            });
            return;
        }
        TaskExecutor.getInstance().getIoExecutor().execute(() -> {
            dealUserInfoPush(z, imPushModel, context, str, type, unique, j);
        });
    }

    /**
     * The fetched user is read back from the database rather than taken from the response. A
     * missing row goes to the fallback. A tapped push opens the chat whatever its gt, while an
     * untapped one goes through showUserNotification, which does honour gt 21 and 18.
     */
    private void onUserInfoResponse(Context context, IMPushModel imPushModel, boolean z, String str, PP_PUSH_TYPE type, long j, ApiResponse apiResponse, UserInfoResponse userInfoResponse) {
        UserInfo unique = AppDatabase.getInstance(context).getUserInfoDao().queryBuilder().where(UserInfoDao.Properties.Uid.eq(imPushModel.s)).limit(1).unique();
        if (unique != null) {
            Logger2.debug(TAG, "dealIMPush userInfo1 response " + unique);
            if (z) {
                showChatFromUserInfo(context, str, type, unique);
            } else {
                showUserNotification(context, imPushModel, unique, type, j, str);
            }
        } else {
            showFallbackPush(context, apiResponse, z);
        }
    }

    /**
     * Wrapper that gives runOnUiThread a lambda, so the chat is started on the UI thread.
     */
    private void startChatOnUi(Context context, Intent intent) {
        startActivityFromPush(context, intent);
    }

    /**
     * An empty result falls back. Only the first fetched group is used. Its status is copied from
     * any existing local row before insertOrReplace, so the refresh keeps the locally held status.
     * A tapped push starts the chat on the current activity's UI thread, which requires a current
     * activity to exist.
     */
    private void onGroupInfoLoaded(Context context, ApiResponse apiResponse, boolean z, PP_PUSH_TYPE type, String str, IMPushModel imPushModel, long j, List<GroupInfo> list) {
        if (AppUtil.isListEmpty(list)) {
            showFallbackPush(context, apiResponse, z);
            return;
        }
        GroupInfoDao groupInfoDao = AppDatabase.getDefault().getGroupInfoDao();
        GroupInfo groupInfo = groupInfoDao.load(list.get(0).getGid());
        if (groupInfo != null) {
            list.get(0).setStatus(groupInfo.getStatus());
        }
        groupInfoDao.insertOrReplace(list.get(0));
        GroupInfo groupInfo2 = list.get(0);
        if (z) {
            Logger2.debug(TAG, "dealIMPush,groupDaoImpl info = " + groupInfo2);
            Intent intent = new Intent(context, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_GROUP_INFO", groupInfo2);
            bundle.putLong("KEY_GROUP_ID", groupInfo2.getGid());
            intent.putExtras(bundle);
            intent.putExtra("t", 601);
            intent.putExtra("Push_Chi", type.toString());
            if (!TextUtils.isEmpty(str)) {
                intent.putExtra("reqId", str);
            }
            ActivityStack.getCurrentActivity().runOnUiThread(() -> startChatOnUi(context, intent));
            return;
        }
        showGroupNotification(context, imPushModel, list.get(0), type, j, str);
    }

    /**
     * Failure to load the group from the server: logged, then passed to showFallbackPush.
     */
    private void onGroupInfoError(Context context, ApiResponse apiResponse, boolean z, Object error) {
        Logger2.info("push.dealImPush.getGroupInfo.onErrorResponse=" + error);
        showFallbackPush(context, apiResponse, z);
    }

    /**
     * Entry that stamps the payload with the current time. FCM payloads arriving here therefore
     * always pass the one-day age test.
     */
    public void receivePushMessage(Context context, PP_PUSH_TYPE pP_PUSH_TYPE, String str, boolean z) {
        onReceiveMessage(context, pP_PUSH_TYPE, str, z, System.currentTimeMillis());
    }

    @Override
    public void onBindToken(Context context, PP_PUSH_TYPE pP_PUSH_TYPE, String str) {
        Logger2.debug(TAG, "onBind.pushToken=" + str + " pushType= " + pP_PUSH_TYPE);
        UserSession.sharedPrefs("push").edit().putInt("type", pP_PUSH_TYPE.getValue()).putString("token", str).apply();
        uploadPushToken(context);
    }

    @Override
    public void onReceiveMessage(Context context, PP_PUSH_TYPE type, String str, boolean isNotified, long timeStamp) {
        // Blocked users get nothing. If the push arrived through an activity, that activity is
        // finished.
        if (UserSession.isBlocked()) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return;
        }

        // The current activity is preferred as the context, so started screens join its task and
        // dialogs have a window to attach to.
        Context currentActivity = ActivityStack.getCurrentActivity();
        Context targetContext = currentActivity != null ? currentActivity : context;

        Logger2.debug(TAG, "pushType= " + type + " onReceiveMessage.pushmessage=" + str + " isNotified = " + isNotified + " originContext=" + context + " context=" + targetContext);

        if (DebugFlags.isLogToFileEnabled()) {
            try {
                String path = AppUtil.getFilesDirPath(targetContext) + "/" + AppUtil.getAppSimpleName(targetContext) + "/push.txt";
                FileUtils.appendText(path, AppUtil.getCurrentDateTime() + str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only untapped, non-FCM pushes are held back during the start-up window. Example: an
        // UNDEFINED push 5 seconds after start is dropped unless it was tapped. Notifications
        // posted later re-check canShowPush with the same timestamp.
        if (!isNotified && !canShowPush(type, timeStamp) && type != PP_PUSH_TYPE.FCM) {
            Logger2.debug(TAG, "app启动10秒内不显示推送");
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Accepted shape: {"aps":{"p":...,"alert":{...}}}, optionally wrapped in an "hmsData"
        // object. A missing aps or alert ends processing quietly.
        ApiResponse apiResponse = new ApiResponse(str);
        if (apiResponse.hasField("hmsData")) {
            apiResponse = apiResponse.getObject("hmsData");
        }
        if (!apiResponse.has("aps")) {
            return;
        }
        ApiResponse apsData = apiResponse.getObject("aps");
        if (apsData == null) {
            return;
        }
        // The aps "p" value is handed to dealPushBackground, which stores it with the body as the
        // "p" and "c" extras.
        String index = apsData.has("p") ? apsData.getString("p") : null;
        ApiResponse alert = apsData.getObject("alert");
        if (alert == null) {
            return;
        }
        // An alert with a "reqId" is reported as received before any filtering by type, so even
        // pushes later dropped by settings are reported.
        String reqId = "";
        if (alert.has("reqId")) {
            reqId = alert.getString("reqId");
            ClientReporter.INSTANCE.reportPushReceive(reqId);
        }

        // "at" == 1 asks to refresh the own profile
        if (alert.has("at")) {
            try {
                if (alert.getInt("at") == 1) {
                    ProfileGet.Request profileRequest = ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build();
                    new UserRelationApi(targetContext).getProfile(profileRequest, new ApiCallback.SuccessCallback<ProfileModel>() {
                        @Override
                        public void onSuccess(ProfileModel profileModel) {
                            if (profileModel != null && profileModel.getCode() == ResultResponse.Code.SC_SUCCESS && profileModel.getUidLong() == UserSession.getUserId() && profileModel.getModel() != null) {
                                UserSession.setUserAvatar(profileModel.getAvatar());
                                UserSession.setUserName(profileModel.getUsername());
                                UserSession.setUserGender(profileModel.getGender());
                            }
                        }
                    }, null);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }

        if (alert.has("t")) {
            int pushType = alert.getInt("t");
            // If the profile settings can't be read, settings stays null and the do-not-disturb
            // and push-switch checks below are skipped.
            ProfileSettingsModel settings = null;
            try {
                settings = UserSession.getProfile().getProfileSettingsModel();
            } catch (Exception e) {
                Logger2.error(e);
            }

            final String finalReqId = reqId;
            switch (pushType) {
                case 0:
                    // With a "gt" of 28, code 0 opens the check-in screen, or notifies when
                    // untapped. Any other gt ends processing. Code 0 without "gt" goes on to the
                    // foreground and background handlers, which don't map 0, so only a tapped push
                    // has an effect there: it relaunches the app.
                    if (alert.has("gt")) {
                        if (alert.getInt("gt") == 28) {
                            Intent intent = createPushIntent(reqId, targetContext, CheckinActivity.class);
                            intent.putExtra("Push_Chi", type.toString());
                            intent.putExtra("t", pushType);
                            if (isNotified) {
                                startActivityFromPush(targetContext, intent);
                            } else {
                                NotificationParams params = new NotificationParams();
                                params.text = alert.getString("body");
                                params.title = TextUtils.isEmpty(alert.getString("title")) ? targetContext.getString(R.string.app_name) : alert.getString("title");
                                params.time = currentTime();
                                params.intent = intent;
                                String imageUrl = alert.has("img") ? alert.getString("img") : null;
                                if (TextUtils.isEmpty(imageUrl)) {
                                    postNotificationWithType(targetContext, params, type, timeStamp, reqId);
                                } else {
                                    ImageLoader.load(targetContext, imageUrl, new ImageLoader.LoadCallback() {
                                        @Override
                                        public void onSuccess(Bitmap bitmap) {
                                            params.bitmap = BitmapUtils.toRoundedBitmap(bitmap, 1.0f);
                                            PushMessageHandler.postNotificationWithType(targetContext, params, type, timeStamp, finalReqId);
                                        }

                                        @Override
                                        public void onFailure() {
                                            PushMessageHandler.postNotificationWithType(targetContext, params, type, timeStamp, finalReqId);
                                        }
                                    });
                                }
                            }
                        }
                        return;
                    }
                    break;
                case 500:
                case 510:
                case 513:
                    AnalyticsTracker.trackEventWithParams("host_push_shown", type.toString(), UserSession.getUserTag());
                    if (settings != null) {
                        try {
                            // When getNotSetDND() is 0, untapped pushes between 23:00 and 08:59
                            // local time are skipped. For example hour 23 or 2 is skipped and hour
                            // 9 passes. Tapped pushes bypass both this check and the push switch
                            // below.
                            if (!isNotified && settings.getNotSetDND() == 0) {
                                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                if (hour >= 23 || hour < 9) {
                                    Logger2.debug(TAG, "用户设置了免打扰并且在免打扰时间段 跳过");
                                    return;
                                }
                            }
                            if (!isNotified && settings.getPush() != 1) {
                                Logger2.debug(TAG, "用户关闭了主播推送开关 跳过");
                                return;
                            }
                        } catch (Exception e) {
                            Logger2.error(e);
                        }
                    }
                    break;
                case 501:
                    AnalyticsTracker.trackEventWithParams("op_push_shown", type.toString(), UserSession.getUserTag());
                    break;
                case 503:
                    // Unlike 500, 510 and 513, code 503 is skipped when the push switch is not 1
                    // even if the user tapped it.
                    if (settings != null && settings.getPush() != 1) {
                        return;
                    }
                    break;
                case 502:
                case 505:
                case 506:
                case 507:
                case 508:
                case 509:
                // These codes pass through unchanged; 551 isn't listed here, so a "t" of 551
                // reaches the default branch.
                case 514:
                case 540:
                case 541:
                case 550:
                    break;
                // Codes 530 and 531 open the interaction or greeting list, or post a plain
                // notification that takes its title from postNotificationInternal's app-name
                // default.
                case 530:
                    if (isNotified) {
                        startActivityFromPush(targetContext, createPushIntent(reqId, targetContext, InteractionListActivity.class));
                    } else {
                        NotificationParams params = new NotificationParams();
                        params.text = alert.getString("body");
                        params.intent = createPushIntent(reqId, targetContext, InteractionListActivity.class);
                        postNotificationWithType(targetContext, params, type, timeStamp, reqId);
                    }
                    return;
                case 531:
                    if (isNotified) {
                        startActivityFromPush(targetContext, createPushIntent(reqId, targetContext, GreetingListActivity.class));
                    } else {
                        NotificationParams params = new NotificationParams();
                        params.text = alert.getString("body");
                        params.intent = createPushIntent(reqId, targetContext, GreetingListActivity.class);
                        postNotificationWithType(targetContext, params, type, timeStamp, reqId);
                    }
                    return;
                case 532: {
                    // In the foreground, the feed details open directly even for an untapped push.
                    // In the background, code 532 makes showNotification post an ongoing
                    // notification, using the full-size img.
                    long dynamicId = alert.getLong("dynamicId");
                    FeedInfoModel feedInfoModel = new FeedInfoModel();
                    feedInfoModel.setRid(dynamicId);
                    feedInfoModel.setDynamicId(dynamicId);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("feedinfo", feedInfoModel);
                    Intent intent2 = createPushIntent(reqId, targetContext, FeedDetailsActivity.class);
                    intent2.putExtras(bundle);
                    intent2.addFlags(268435456);
                    if (!AppUtil.isAppInBackground(targetContext)) {
                        startActivityFromPush(targetContext, intent2);
                    } else {
                        Logger2.info("动态信息," + alert.toString());
                        NotificationParams params = new NotificationParams();
                        params.text = alert.getString("body");
                        params.imageUrl = alert.getString("img");
                        params.intent = intent2;
                        params.resizeImage = false;
                        params.code = 532;
                        postNotificationWithType(targetContext, params, type, timeStamp, reqId);
                    }
                    return;
                }
                case 600:
                case 601:
                case 602:
                case 603:
                    dealIMPush(targetContext, alert, type, isNotified, timeStamp, reqId);
                    return;
                default:
                    // Remaining codes go to the generic jump handler only when the session allows
                    // custom pushes; otherwise they are ignored.
                    if (UserSession.isCustomPushAllowed()) {
                        dealCommonPush(targetContext, type, alert, reqId);
                    }
                    return;
            }

            // A tapped push always goes to dealPushBackground with z true, which opens the target.
            // An untapped push goes to the in-app handler when the app is in the foreground, and
            // to the notification path when it is in the background.
            try {
                if (isNotified) {
                    dealPushBackground(targetContext, type, alert, pushType, index, reqId, true, timeStamp);
                } else {
                    boolean inBackground = AppUtil.isAppInBackground(targetContext);
                    Logger2.debug(TAG, inBackground ? "应用在后台" : "应用在前台");
                    if (!inBackground) {
                        dealPushForeground(targetContext, alert, pushType, reqId, type, timeStamp);
                    } else {
                        dealPushBackground(targetContext, type, alert, pushType, index, reqId, isNotified, timeStamp);
                    }
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    private static int getSmallIconRes() {
        return R.mipmap.ic_launcher_small;
    }
}
