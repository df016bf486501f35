/*
 * Turns JSON command strings sent from an embedded web page into native app actions: navigation,
 * sharing, gift and chat messages, photo capture and upload, purchases, game cache checks and
 * activity rewards. Most public methods parse the string with Gson, pass its "receive" token to
 * bridge.notifyReceive, then act and reply through bridge.invokeJsCallback under the request's
 * "jsCallback" name. Several flows span more than one call: a callback name or the raw request is
 * kept in a field and answered later, when a Message, an upload result or another bridge call
 * arrives. Database and lookup work runs through TaskExecutor in the background and returns to the
 * UI thread before it touches the bridge or starts screens. Service helpers are created on first
 * use and then reused.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import com.aig.domino.R;
import com.android.billingclient.api.Purchase;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel;
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;
import com.ixdevex.uplive.activereward.model.TaskLevelConfig;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;
import com.ixdevex.uplive.checkin.CheckinActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.main.game.GameLiveListActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.home.RequestPermissionActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.H5GTOGiftModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.profile.ui.BindWeChatActivity;
import com.ixdevex.uplive.profile.ui.CropActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity;
import com.ixdevex.uplive.profile.ui.RankActivity;
import com.ixdevex.uplive.profile.ui.VipSettingsActivity;
import com.ixdevex.uplive.profile.ui.WithdrawRecordsActivity;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.utils.Uploader;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.webview.ComWebViewFragment;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BasePresenter, which supplies the h field and the postMessage/postEmptyMessage helpers
 * used throughout. As an Uploader.ResultListener it receives, in onComplete, the outcome of the
 * uploads that uploadPictureFromMessage starts.
 */
public class H5ActionHandler extends BasePresenter implements Uploader.ResultListener {
    /**
     * Callback name stored by handleBindAccountCheck. sendPendingAuthCallback answers it only once
     * the account is bound, and it is never cleared, so it can be answered more than once.
     */
    private String bindAccountCallback;
    private CheckinService checkinService;
    private WebGameHelper gameHelper;
    /**
     * Channel keys as the page sends them. They are matched by index against shareChannels, so
     * both arrays must keep the same length and order; findShareChannel builds both on first use.
     */
    private String[] shareChannelKeys;
    private PP_SHARE_CHANNEL[] shareChannels;
    /**
     * Purchase callback set by handlePurchase and applyPendingOrder and answered by
     * notifyProductCallback. It is kept after a reply.
     */
    private String purchaseCallback;
    /**
     * Raw JSON of the image request in progress. Camera and album flows set it; upload, crop and
     * sendImageResult read it. sendImageResult sets it back to null, so each request gets at most
     * one reply.
     */
    private String pendingUploadJson;
    /**
     * Set by the "openGuard" navigation action when the page supplies a jsCallback.
     * notifyGuardCallback answers it.
     */
    private String pendingGuardCallback;
    /**
     * Numeric product id of the current purchase, parsed from productId in handlePurchase or
     * copied from a stored order. handlePurchaseResult passes it to verifyPurchase.
     */
    private int pendingPayType;
    /**
     * Order id used when a purchase result comes back. handleMallOrder and applyPendingOrder set
     * it, and handlePurchaseResult fills it from the result only when it is still empty.
     */
    private String pendingOrderId;
    /**
     * Stored by the "pay" navigation action. sendWebTaskCallback prefers it over the message
     * payload.
     */
    private String pendingPayCallback;
    /**
     * Callback answered through notifyActivityTaskCallback after buyActivityPrivilege succeeds.
     * handleActivityTaskConfig sets it.
     */
    private String activityTaskCallback;
    /**
     * Callback answered through notifyTaskLevelCallback after receiveActivityReward succeeds.
     * handleTaskRewardConfig sets it.
     */
    private String taskLevelCallback;
    /**
     * Stored by the "carmallUseBill" navigation action. sendCachedStringFromMessage uses it once
     * and then empties it.
     */
    private String pendingBillCallback;
    /**
     * Created on first use in sendGiftRequest and reused for later gifts.
     */
    private GiftSender giftSender;
    /**
     * Shared by buyActivityPrivilege and receiveActivityReward. Whichever runs first creates it.
     */
    private ActivityBeanService activityService = null;
    /**
     * Only the openChat runnable uses it, through the static accessors, and it is created there
     * when a user must be fetched from the network.
     */
    private UserInfoLoader userInfoLoader;

    public H5ActionHandler(BaseDialogView baseDialogView) {
        super(baseDialogView);
    }

    /**
     * Posts message 6004 carrying activityTaskCallback. notifyTaskLevelCallback posts the same
     * code, so only the callback string carried tells the two apart.
     */
    private void notifyActivityTaskCallback() {
        postMessage(6004, activityTaskCallback);
    }

    /**
     * Builds share content from one platform object and sends it to a single channel;
     * shareCallback receives the result. Only "url" is required. If it is missing, get returns
     * null and getAsString throws to the caller's catch, so the callback is not invoked.
     */
    private void shareToChannel(final PP_SHARE_CHANNEL target_channel, JsonObject jsonObject, ShareCallback shareCallback) {
        // A null platform object reports failure at once, so the page still gets success 0 through
        // shareContent's onFailure.
        if (jsonObject == null || TextUtils.isEmpty(jsonObject.toString())) {
            shareCallback.onFailure(target_channel, new Throwable("not support"));
            return;
        }
        // Missing or empty title and desc fall back to the app_name string. For example,
        // {"title":"","url":"u"} shares with the app name as both title and description, and
        // imageUrl defaults to "".
        String title = !jsonObject.has("title") || TextUtils.isEmpty(jsonObject.get("title").getAsString()) ? h.getString(R.string.app_name) : jsonObject.get("title").getAsString();
        String desc = !jsonObject.has("desc") || TextUtils.isEmpty(jsonObject.get("desc").getAsString()) ? h.getString(R.string.app_name) : jsonObject.get("desc").getAsString();
        String url = jsonObject.get("url").getAsString();
        String imageUrl = jsonObject.has("imageUrl") ? jsonObject.get("imageUrl").getAsString() : "";
        // The in-app channel does not call LiveRoomUtils. It fills a LiveShareResponse with
        // imageUrl in the short-URL field, fixed share and goto types, and a bizBody2 that wraps
        // the url in a one-key JSON string.
        if (PP_SHARE_CHANNEL.IM == target_channel) {
            LiveShareResponse liveShareResponse = new LiveShareResponse();
            liveShareResponse.setUrl(url);
            liveShareResponse.setTitle(title);
            liveShareResponse.setContent(desc);
            liveShareResponse.setShortUrl(imageUrl);
            liveShareResponse.setShareType(7);
            liveShareResponse.setGotoType2(3);
            liveShareResponse.setBizBody2("{\"url\":\"" + url + "\"}");
            liveShareResponse.shareMode = 1;
            liveShareResponse.setShareConfig(shareCallback);
            // Hands the response to h as message 51010 instead of sharing it here. The
            // ShareCallback travels inside the response object.
            h.sendMessage(h.obtainMessage(51010, liveShareResponse));
        } else {
            LiveRoomUtils.shareWithoutBitmap(h,
                    target_channel,
                    title,
                    desc,
                    url,
                    imageUrl,
                    "",
                    shareCallback);
        }
    }

    /**
     * Static form used with an existing LiveShareResponse. It places getWebUrl in the description
     * slot and model in the image slot of shareWithoutBitmap, which matches putShareContent
     * storing desc in webUrl.
     */
    public static void shareLiveToChannel(BaseDialogView baseDialogView, final PP_SHARE_CHANNEL target_channel, LiveShareResponse liveShareResponse, String model, ShareCallback shareCallback) {
        if (liveShareResponse == null || TextUtils.isEmpty(liveShareResponse.toString())) {
            shareCallback.onFailure(target_channel, new Throwable("not support"));
            return;
        }
        LiveRoomUtils.shareWithoutBitmap(baseDialogView,
                target_channel,
                liveShareResponse.getTitle(),
                liveShareResponse.getWebUrl(),
                liveShareResponse.getUrl(),
                model,
                "",
                shareCallback);
    }

    /**
     * Posts the same 6004 code as notifyActivityTaskCallback, carrying taskLevelCallback instead.
     */
    private void notifyTaskLevelCallback() {
        postMessage(6004, taskLevelCallback);
    }

    /**
     * Brings MainActivity forward with CLEAR_TOP and NEW_TASK, which clears activities above an
     * existing instance in its task, then posts the tab event. Used by the findList, hotList,
     * followList and goFeedPlaza navigation actions.
     */
    private void openMainWithEvent(MainTabEvent mainTabEvent) {
        Intent intent = new Intent(h.getContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        h.getContext().startActivity(intent);
        EventPoster.post(mainTabEvent);
    }

    /**
     * Static accessor for h. The openChat runnable uses it and the similar accessors below to
     * reach h and the loader from anonymous classes.
     */
    public static BaseDialogView getHostForPlatformShare(H5ActionHandler h5ActionHandler) {
        return h5ActionHandler.h;
    }

    /**
     * Runs on the background thread started by postCheckOrder. It reads the order table there and
     * then switches to the UI thread before replying through the bridge.
     */
    private void checkOrderAsync(String str, JsBridge bridge) {
        List<PendingOrderInfo> orders = this.loadAllOrders();
        TaskExecutor.getInstance().runOnUiThread(() -> this.handleOrderCheckResult(str, bridge, orders));
    }

    public static BaseDialogView getHostForChatInfo(H5ActionHandler h5ActionHandler) {
        return h5ActionHandler.h;
    }

    /**
     * Static read of userInfoLoader. It may return null until setUserInfoLoader has run.
     */
    public static UserInfoLoader getUserInfoLoader(H5ActionHandler h5ActionHandler) {
        return h5ActionHandler.userInfoLoader;
    }

    /**
     * Background step of postQueryOrders. It loads orders off the UI thread, then hands them to
     * applyPendingOrder on the UI thread.
     */
    private void queryPendingOrders(String str, JsBridge bridge) {
        List<PendingOrderInfo> orders = this.loadAllOrders();
        TaskExecutor.getInstance().runOnUiThread(() -> this.applyPendingOrder(str, bridge, orders));
    }

    /**
     * Assigns the loader and returns the same instance, so the caller can assign and use it in one
     * expression.
     */
    public static UserInfoLoader setUserInfoLoader(H5ActionHandler h5ActionHandler, UserInfoLoader userInfoLoader) {
        h5ActionHandler.userInfoLoader = userInfoLoader;
        return userInfoLoader;
    }

    /**
     * Another static accessor for h, used by openChat when it builds the loader.
     */
    public static BaseDialogView getHostForGame(H5ActionHandler web) {
        return web.h;
    }

    /**
     * 处理订单检查结果
     */
    private void handleOrderCheckResult(String jsonStr, JsBridge bridge, List<PendingOrderInfo> orders) {
        // When the activity is gone or finishing, the result is dropped and the page gets no
        // reply.
        if (h == null ||
                h.getContext() == null ||
                h.getContext().isFinishing()) {
            return;
        }

        try {
            JsonObject params = new JsonParser().parse(jsonStr).getAsJsonObject();

            // A payload without "receive" makes get return null, so the catch ends the call before
            // any callback.
            String receive = params.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            String jsCallback = params.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(jsCallback)) {
                JsonObject jsonObject = new JsonObject();

                // passed is 1 when there is nothing to resume: a null list (loadAllOrders failed),
                // an empty list, or a null first entry. For example, one stored order gives
                // {"passed":0}.
                boolean passed = orders == null || orders.isEmpty() || orders.get(0) == null;
                jsonObject.addProperty("passed", passed ? 1 : 0);

                bridge.invokeJsCallback(jsCallback, jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor for h, used by openChat's UI-thread step to open the chat screen.
     */
    public static BaseDialogView getHostForCheckin(H5ActionHandler h5ActionHandler) {
        return h5ActionHandler.h;
    }

    /**
     * Static bridge to the private notifier, used from receiveActivityReward's anonymous callback.
     */
    public static void notifyTaskLevelCallbackStatic(H5ActionHandler h5ActionHandler) {
        h5ActionHandler.notifyTaskLevelCallback();
    }

    /**
     * 应用待处理订单
     */
    private void applyPendingOrder(String str, JsBridge bridge, List<PendingOrderInfo> orders) {
        // Same lifecycle guard as handleOrderCheckResult: nothing is resumed for a finishing
        // activity.
        if (h == null ||
                h.getContext() == null ||
                h.getContext().isFinishing()) {
            return;
        }

        try {
            JsonObject params = new JsonParser().parse(str).getAsJsonObject();

            String receiver = params.get("receive").getAsString();
            if (!TextUtils.isEmpty(receiver)) {
                bridge.notifyReceive(receiver);
            }

            // Only the first stored order is resumed. Its id and pay type replace the pending
            // fields, so a later handlePurchaseResult verifies against this order.
            if (orders != null && orders.get(0) != null) {
                PendingOrderInfo productInfo = orders.get(0);
                pendingOrderId = productInfo.getOrderId();
                pendingPayType = productInfo.getPayType();

                // The callback is stored before resumeOrder, so notifyProductCallback can answer
                // the page whenever the resumed purchase finishes.
                String callback = params.get("jsCallback").getAsString();
                purchaseCallback = callback;

                resumeOrder(productInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge to notifyActivityTaskCallback, used from buyActivityPrivilege's anonymous
     * success callback.
     */
    public static void notifyActivityTaskCallbackStatic(H5ActionHandler h5ActionHandler) {
        h5ActionHandler.notifyActivityTaskCallback();
    }

    /**
     * Adds one channel's content to the map, or nothing when that platform object is null. Here
     * title, url, desc and imageUrl are all required: a missing key throws and aborts
     * shareToPlatforms before its dialog. desc fills both webUrl and content; url fills both url
     * and facebookUrl.
     */
    private void putShareContent(JsonObject jsonObject, Map<PP_SHARE_CHANNEL, Pair<LiveShareResponse, String>> hashMap, PP_SHARE_CHANNEL target_channel) {
        if (jsonObject == null) {
            return;
        }
        LiveShareResponse liveShareResponse = new LiveShareResponse();
        liveShareResponse.setTitle(jsonObject.get("title").getAsString());
        liveShareResponse.setUrl(jsonObject.get("url").getAsString());
        liveShareResponse.setFacebookUrl(jsonObject.get("url").getAsString());
        liveShareResponse.setWebUrl(jsonObject.get("desc").getAsString());
        liveShareResponse.setContent(jsonObject.get("desc").getAsString());
        hashMap.put(target_channel, Pair.create(liveShareResponse, jsonObject.get("imageUrl").getAsString()));
    }

    /**
     * 处理礼物发送
     */
    private void onGiftSent(int giftId, int giftAmount, int chatWithUid, JsonObject jsonObject, JsBridge bridge, GiftSendResponse giftSendResponse) {
        // Called when the gift request returns. Loading is dismissed in every case, and the page
        // always gets a success flag.
        h.dismissLoading();

        boolean success = false;

        // Only on SC_SUCCESS is a local gift chat record (format 8) written. It carries the sent
        // amount as both continuous count and amount, with an empty gift name.
        if (giftSendResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            success = true;

            IMMsgContent.MsgGift messageModel = IMMsgContent.MsgGift.newBuilder()
                    .setGiftId(giftId)
                    .setNumContinuous(giftAmount)
                    .setGiftAmount(giftAmount)
                    .setIsContinuous(false)
                    .setGiftName("")
                    .build();

            ChatModel chatRecord = (ChatModel) new BaseChatModel.Builder(h.getContext())
                    .setMsgType(0)
                    .setChatWithUid(chatWithUid)
                    .setFormat(8)
                    .setMessage(messageModel)
                    .build();

            // Marks the record with sendResult 1 and L2 1 before it is saved, so it is stored as
            // already sent and not submitted again from here.
            chatRecord.setSendResult(1);
            chatRecord.setL2(1L);

            ChatMessageDao.saveMessage(h.getContext(), chatRecord);
        }

        // The jsCallback comes from the original request object captured by the lambda. If it is
        // missing, the exception escapes to the callback's caller.
        String callback = jsonObject.get("jsCallback").getAsString();
        JsonObject responseObj = new JsonObject();
        responseObj.addProperty("success", success);
        bridge.invokeJsCallback(callback, responseObj);
    }

    /**
     * 礼物发送失败处理
     */
    private void onGiftFailed(JsonObject jsonObject, JsBridge bridge, Object throwable) {
        // Error callback of the gift send. The error object is ignored, and the page gets
        // {"success":false} under the original jsCallback.
        h.dismissLoading();

        String callback = jsonObject.get("jsCallback").getAsString();

        JsonObject responseObj = new JsonObject();
        responseObj.addProperty("success", false);
        bridge.invokeJsCallback(callback, responseObj);
    }

    /**
     * 加载所有订单
     */
    private List<PendingOrderInfo> loadAllOrders() {
        // Any exception, such as a database error, yields null, not an empty list.
        // handleOrderCheckResult then reports passed 1, and applyPendingOrder resumes nothing.
        try {
            return AppDatabase.getInstance(h.getContext()).getOrderInfoDao().loadAll();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 查找分享渠道
     */
    private PP_SHARE_CHANNEL findShareChannel(String channelName) {
        // Maps a page channel key to a share channel by exact, case-sensitive match. For example,
        // "fb" is at index 5 and gives FACEBOOK, "friends" at index 12 gives IM, and "FB" or blank
        // input gives null.
        if (TextUtils.isEmpty(channelName) || TextUtils.isEmpty(channelName.trim())) {
            return null;
        }

        // 初始化渠道名称数组
        if (shareChannelKeys == null || shareChannelKeys.length == 0) {
            // A new channel must be added at the same index in both arrays, or keys map to the
            // wrong channel.
            shareChannelKeys = new String[]{
                    "qq",
                    "qzone",
                    "wechat_friends",
                    "wechat_circle",
                    "sina",
                    "fb",
                    "tw",
                    "messenger",
                    "whatsapp",
                    "ins",
                    "line",
                    "kakao",
                    "friends"
            };
        }

        // 初始化渠道对象数组
        if (shareChannels == null || shareChannels.length == 0) {
            shareChannels = new PP_SHARE_CHANNEL[]{
                    PP_SHARE_CHANNEL.QQ,
                    PP_SHARE_CHANNEL.QZONE,
                    PP_SHARE_CHANNEL.WEIXIN,
                    PP_SHARE_CHANNEL.WEIXIN_CIRCLE,
                    PP_SHARE_CHANNEL.SINA,
                    PP_SHARE_CHANNEL.FACEBOOK,
                    PP_SHARE_CHANNEL.TWITTER,
                    PP_SHARE_CHANNEL.MESSENGER,
                    PP_SHARE_CHANNEL.WHATSAPP,
                    PP_SHARE_CHANNEL.INS,
                    PP_SHARE_CHANNEL.LINE,
                    PP_SHARE_CHANNEL.KAKAO,
                    PP_SHARE_CHANNEL.IM
            };
        }

        // 查找匹配的渠道
        for (int i = 0; i < shareChannelKeys.length; i++) {
            if (shareChannelKeys[i].equals(channelName)) {
                return shareChannels[i];
            }
        }

        // No key matched, so shareContent answers success 0 without trying to share.
        return null;
    }

    /**
     * 检查并请求相机权限
     */
    private void requestCameraPermission(JsBridge bridge, String str) {
        // Stores the request before any permission prompt, so the later capture, crop and upload
        // steps can find its type and jsCallback. Camera is checked first and storage second, one
        // request at a time, with codes 679 and 680 telling the results apart. Only when both are
        // granted does it open the camera.
        pendingUploadJson = str;

        if (ContextCompat.checkSelfPermission(h.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 没有相机权限，需要请求
            ActivityCompat.requestPermissions(h.getContext(),
                    new String[]{Manifest.permission.CAMERA},
                    679);
        } else if (ContextCompat.checkSelfPermission(h.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有存储权限，需要请求
            ActivityCompat.requestPermissions(h.getContext(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    680);
        } else {
            // 权限都有，打开相机
            takePhotoCapture(bridge);
        }
    }

    /**
     * 开始直播(需要权限检查)
     */
    private void startLiveWithPermission(boolean withPhoto) {
        // A null check result stops here. Otherwise there are three outcomes: missing runtime
        // permissions open RequestPermissionActivity, a message is shown as an alert, or, with
        // neither, the live show opens directly.
        PermissionRequest permission = GenderUtil.checkLivePermission(h.getContext());
        if (permission == null) {
            return;
        }

        if (AppUtil.isListNotEmpty(permission.getPermissions())) {
            Bundle bundle = new Bundle();
            // Bundle stores arrays, so the permission list is copied element by element into a
            // String[] of the same size.
            String[] userPermissions = new String[permission.getPermissions().size()];

            for (int i = 0; i < permission.getPermissions().size(); i++) {
                userPermissions[i] = permission.getPermissions().get(i);
            }

            bundle.putStringArray("permissionCode", userPermissions);

            // The tag is read back by handleStartLive, which looks for "autoPlay". For example,
            // withPhoto true gives "webgotoliveautoPlay", and false gives "webgotolive".
            String tag = new StringBuilder().append("webgotolive").append(withPhoto ? "autoPlay" : "").toString();
            bundle.putString("from_tag", tag);

            AppNavigator.startActivityWithBundle(h.context, RequestPermissionActivity.class, bundle);
        } else if (!TextUtils.isEmpty(permission.getMessage())) {
            h.showAlert(permission.getMessage());
        } else {
            // Reuses the current activity's intent, so any live-model extras it carries are passed
            // on to the live show.
            Intent intent = h.getContext().getIntent();
            AppNavigator.openLiveShowWithType(h.getContext(), LiveRoomUtils.getLiveModelExtra(intent), withPhoto);
        }
    }

    /**
     * Stores jsCallback as activityTaskCallback even when "data" is absent. A non-empty data
     * object is mapped to TaskLevelConfig and shown with code 7007, while handleTaskRewardConfig
     * uses 7006 and the other callback.
     */
    public void handleActivityTaskConfig(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            activityTaskCallback = jsonObject.get("jsCallback").getAsString();

            if (jsonObject.has("data")) {
                // A "data" value that is not an object throws here and is logged. An empty {} is
                // skipped by the size check.
                JsonObject dataJson = jsonObject.get("data").getAsJsonObject();
                if (dataJson != null && dataJson.size() > 0) {
                    TaskLevelConfig taskLevelConfig = new Gson().fromJson(dataJson, TaskLevelConfig.class);
                    if (taskLevelConfig != null) {
                        bridge.showTaskLevel(7007, taskLevelConfig);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * On success, message 7005 is posted with the response whatever its code. The activity
     * callback is notified only for SC_SUCCESS, and a request error posts an empty 7005, so
     * receivers must accept a null obj.
     */
    public void buyActivityPrivilege(int productType) {
        if (activityService == null) {
            activityService = new ActivityBeanLevelManager(h.context);
        }

        activityService.buyPrivilege(productType, new ApiCallback.SuccessCallback<ActivityBeanBuyPrivilegeResponse>() {
            @Override
            public void onSuccess(ActivityBeanBuyPrivilegeResponse buyPrivilegeResponse) {
                postMessage(7005, buyPrivilegeResponse);
                if (buyPrivilegeResponse != null && buyPrivilegeResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    notifyActivityTaskCallbackStatic(H5ActionHandler.this);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object throwable) {
                postEmptyMessage(7005);
            }
        });
    }

    /**
     * 发送礼物请求
     */
    public void sendGiftRequest(JsBridge bridge, String channel) {
        // Not wrapped in try: malformed JSON or a missing uid, giftId or count key throws to the
        // caller, and no loading or request is started.
        JsonObject jsonObject = new JsonParser().parse(channel).getAsJsonObject();

        String rec = jsonObject.get("receive").getAsString();
        if (!TextUtils.isEmpty(rec)) {
            bridge.notifyReceive(rec);
        }

        if (giftSender == null) {
            giftSender = new MallRepository(h.getContext());
        }

        int chatWithUid = jsonObject.get("uid").getAsInt();
        int giftId = jsonObject.get("giftId").getAsInt();
        int giftAmount = jsonObject.get("count").getAsInt();

        // The recipient uid is sent as rid, with a fixed scene of 1. The transaction id comes from
        // buildTransactionId, so a resent request gets a new id.
        MallGiftSend.Request request = MallGiftSend.Request.newBuilder()
                .setGiftId(giftId)
                .setRid(chatWithUid)
                .setAmount(giftAmount)
                .setScene(1)
                .setTransactionId(buildTransactionId(chatWithUid, giftId))
                .build();

        // Loading is shown before the request. onGiftSent and onGiftFailed each dismiss it.
        h.showloading();

        giftSender.sendGiftWithUrl(request,
                APIConfigs.getGiftSendUrl(),
                giftSendResponse -> onGiftSent(giftId, giftAmount, chatWithUid, jsonObject, bridge, giftSendResponse),
                throwable -> onGiftFailed(jsonObject, bridge, throwable)
        );
    }

    /**
     * 发送订单状态
     */
    public void postOrderStatus(JsBridge bridge, String str) {
        // Converts the page's integer "success" into an IntBox event for native listeners. The
        // page gets no callback from this method.
        try {
            JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();

            String rec = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(rec)) {
                bridge.notifyReceive(rec);
            }

            int success = jsonObject.get("success").getAsInt();
            EventPoster.post(new IntBox(success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送气泡消息
     */
    public void sendBubbleMessage(JsBridge bridge, String channel) {
        // Not wrapped in try. Each "selected" entry must be an object whose "type" is "user" or
        // "groupChat" and whose "id" is a numeric string; any other type is skipped. Users are
        // sent in one batch call and each group in its own call. The page is then told success
        // true, which reflects only that the sends were dispatched.
        JsonObject jsonObject = new JsonParser().parse(channel).getAsJsonObject();

        String rec = jsonObject.get("receive").getAsString();
        if (!TextUtils.isEmpty(rec)) {
            bridge.notifyReceive(rec);
        }

        JsonArray selectedArray = jsonObject.getAsJsonArray("selected");

        ArrayList<Long> userIds = new ArrayList<>();
        List<Long> groupIds = new ArrayList<>();

        for (JsonElement item : selectedArray) {
            // The cast requires every array element to be a JSON object; a plain value throws
            // ClassCastException.
            JsonObject itemObj = (JsonObject) item;
            String type = itemObj.get("type").getAsString();

            if (type.equals("user")) {
                long userId = Long.parseLong(itemObj.get("id").getAsString());
                userIds.add(userId);
            } else if (type.equals("groupChat")) {
                long groupId = Long.parseLong(itemObj.get("id").getAsString());
                groupIds.add(groupId);
            }
        }

        String content = jsonObject.get("content").getAsString();
        String title = jsonObject.get("title").getAsString();
        String picUrl = jsonObject.get("picUrl").getAsString();
        int gotoType = jsonObject.get("gotoType").getAsInt();
        // bizBody must be an object. Its toString gives compact JSON that is embedded as a string
        // in the bubble.
        JsonElement bizBody = jsonObject.getAsJsonObject("bizBody");

        IMMsgContent.MsgBubble msgBubble = IMMsgContent.MsgBubble.newBuilder()
                .setGotoType(3)
                .setGotoType(gotoType)
                .setTitle(title)
                .setContent(content)
                .setPicUrl(picUrl)
                .setBizBody(bizBody.toString())
                .build();

        // 发送消息给用户
        if (AppUtil.isListNotEmpty(userIds)) {
            // The batch send runs only when at least one user was selected. Groups are handled
            // separately below.
            ChatMessageDao.sendToUsers(h.getContext(), msgBubble, 7, userIds);
        }

        // 发送消息给群组
        for (long groudId : groupIds) {
            Logger2.logWarn("groupId = " + groudId);
            ChatMessageDao.sendToGroup(h.getContext(), msgBubble, 7, groudId);
        }

        String callback = jsonObject.get("jsCallback").getAsString();

        JsonObject responseObj = new JsonObject();
        responseObj.addProperty("success", true);

        bridge.invokeJsCallback(callback, responseObj);
    }

    /**
     * 回传购车页面的 JS 回调
     */
    public void sendCachedStringFromMessage(JsBridge bridge, Message message) {
        // Chooses the stored car-bill callback when one exists, otherwise the message payload as a
        // string, otherwise "". For example, stored "cb1" with obj "x" sends "cb1"; the next call,
        // with the field emptied, sends "x".
        String MSG_RET = TextUtils.isEmpty(pendingBillCallback) ? (message.obj == null ? "" : message.obj.toString()) : pendingBillCallback;

        pendingBillCallback = MSG_RET;
        bridge.notifyReceive(MSG_RET);
        pendingBillCallback = "";
    }

    /**
     * 设置导航样式
     */
    public void setNavigationStyle(JsBridge bridge, String channel) {
        // Only params.backgroundColor is required. skin defaults to 1, the icon and page paths
        // default to "", and jsCallback defaults to "". A missing params makes the cast yield
        // null, and the next read throws into the catch.
        try {
            JsonObject jsonObject = new JsonParser().parse(channel).getAsJsonObject();

            String rec = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(rec)) {
                bridge.notifyReceive(rec);
            }

            String jsCallback = jsonObject.has("jsCallback")
                    ? jsonObject.get("jsCallback").getAsString()
                    : "";

            // 获取参数对象
            JsonObject params = (JsonObject) jsonObject.get("params");

            String backgroundColor = params.get("backgroundColor").getAsString();
            int skin = params.has("skin") ? params.get("skin").getAsInt() : 1;
            String iconPath = params.has("iconPath") ? params.get("iconPath").getAsString() : "";
            String iconPath1 = params.has("iconPath1") ? params.get("iconPath1").getAsString() : "";
            String pagePath = params.has("pagePath") ? params.get("pagePath").getAsString() : "";
            String pagePath1 = params.has("pagePath1") ? params.get("pagePath1").getAsString() : "";

            bridge.setNavigationBar(jsCallback, backgroundColor, skin, iconPath, iconPath1, pagePath, pagePath1);

        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * 处理礼物奖励消息
     */
    public void handleGtoGift(JsBridge bridge, String str) {
        // GtoGiftEvent is posted before parsing, so listeners are told even when the payload is
        // malformed.
        try {
            EventPoster.post(new GtoGiftEvent());

            Logger2.logWithTag("handleGTOGift", " h5 gto gift " + str);
            JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            JsonObject dataObj = jsonObject.get("data").getAsJsonObject();
            String dataStr = dataObj.toString();
            if (!TextUtils.isEmpty(dataStr)) {
                H5GTOGiftModel giftModel = new Gson().fromJson(dataStr, H5GTOGiftModel.class);

                // A reward chat record (format 15) is saved only for a positive sendtoUid. The
                // page gets no callback either way.
                if (giftModel != null && giftModel.getSendtoUid() > 0) {
                    IMMsgContent.MsgGiftReward messageModel = IMMsgContent.MsgGiftReward.newBuilder()
                            .setGiftId(giftModel.getGiftId())
                            .setNumContinuous(giftModel.getNumContinuous())
                            .setGiftAmount(giftModel.getGiftAmount())
                            .setIsContinuous(giftModel.isContinuous())
                            .setGiftName(giftModel.getGiftName())
                            .setRewardResourceUrl(giftModel.getGiftBigPicUrl())
                            .build();

                    ChatModel chatRecord = (ChatModel) new BaseChatModel.Builder(h.getContext())
                            .setMessage(messageModel)
                            .setFormat(15)
                            .setChatWithUid(giftModel.getSendtoUid())
                            .setMsgType(0)
                            .build();

                    chatRecord.setSendResult(1);
                    ChatMessageDao.saveMessage(h.getContext(), chatRecord);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知 WebView 切换
     */
    public void notifyWebviewSwitch(JsBridge bridge, boolean enterBackground) {
        // Uses a fixed callback name, not one taken from a request. The payload is
        // {"enterBackground":true} or {"enterBackground":false}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("enterBackground", enterBackground);
        bridge.invokeJsCallback("upliveWebviewSwitch", jsonObject);
    }

    /**
     * 检查游戏缓存
     */
    public void checkGameCache(JsBridge bridge, String str) {
        // An empty gameName gets no reply at all. A name whose cache folder is outside the game
        // base, missing or of zero length gets an empty object. Otherwise the reply carries
        // cacheUrl and versionUpdate, both worked out from UserSession.gameConfigJson.
        try {
            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            String gameName = jsonObject.get("gameName").getAsString();

            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            String jsCallback = jsonObject.get("jsCallback").getAsString();

            if (!TextUtils.isEmpty(gameName)) {
                File gameCacheDir = new File(h.context.getCacheDir(), "game/" + gameName);
                File gameBaseDir = new File(h.context.getCacheDir(), "game");

                // Canonical paths are compared, so a name such as "../x" that resolves outside the
                // game folder is answered with an empty object.
                if (isInsideDir(gameBaseDir, gameCacheDir) && gameCacheDir.exists() && gameCacheDir.length() > 0) {

                    String gameUrl = "";
                    boolean versionUpdate = false;

                    // With no stored config, the reply is cacheUrl "" and versionUpdate false,
                    // even though the folder exists.
                    if (!TextUtils.isEmpty(UserSession.gameConfigJson)) {
                        try {
                            JsonObject resJson = new JsonParser()
                                    .parse(UserSession.gameConfigJson).getAsJsonObject();

                            JsonObject gameConfig = resJson.get("game").getAsJsonObject();

                            if (gameConfig.has(gameName)) {
                                gameUrl = "file://" + h.context.getCacheDir() + "/game/" +
                                        gameName + "/index.html";

                                String currVersion = gameConfig.get(gameName)
                                        .getAsJsonObject()
                                        .get("currVersion")
                                        .getAsString();

                                String cacheVersion = UserSettings.getGameVersion(gameName);
                                versionUpdate = !currVersion.equals(cacheVersion);
                            }
                        } catch (Exception e) {
                            Logger2.logError(e);
                            // If the config cannot be read, versionUpdate is forced to true, while
                            // cacheUrl may already have been set.
                            versionUpdate = true;
                        }
                    }

                    JsonObject responseObj = new JsonObject();
                    responseObj.addProperty("cacheUrl", gameUrl);
                    responseObj.addProperty("versionUpdate", versionUpdate);
                    bridge.invokeJsCallback(jsCallback, responseObj);
                } else {
                    bridge.invokeJsCallback(jsCallback, new JsonObject());
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Appending the separator stops siblings with a shared prefix from matching. With base /c/game
     * the prefix is "/c/game/": /c/game/a passes, /c/game2/a fails, and a name resolving to
     * /c/game itself fails. getCanonicalPath may throw IOException to the caller.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * 发送图片到多个用户
     */
    public void sendPicToRids(JsBridge bridge, String str) {
        // Not wrapped in try. ReceiveHandler takes the receive step, then "rids" must be an array
        // of numbers, and "c", "pUrl" and "lUrl" are required strings.
        new ReceiveHandler().handle(bridge, str);

        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();

        JsonArray ridsArray = jsonObject.get("rids").getAsJsonArray();
        String content = jsonObject.get("c").getAsString();
        String pUrl = jsonObject.get("pUrl").getAsString();
        String lUrl = jsonObject.get("lUrl").getAsString();

        // One picture message is built once and reused for every recipient. lUrl is wrapped into
        // the bizBody JSON, and pUrl becomes the message URL.
        IMMsgContent.MsgGotoPic previewPic = IMMsgContent.MsgGotoPic.newBuilder()
                .setBizBody("{\"url\":\"" + lUrl + "\"}")
                .setUrl(pUrl)
                .setContent(content)
                .setGotoType(3)
                .build();

        // Sends one message per rid with the application context, so the loop does not rely on the
        // current activity.
        for (JsonElement ridElement : ridsArray) {
            long rid = ridElement.getAsLong();
            ChatMessageDao.sendToUser(h.getContext().getApplicationContext(),
                    previewPic,
                    3,
                    rid,
                    0);
        }
    }

    /**
     * Same flow as handleActivityTaskConfig, but it stores taskLevelCallback and shows the config
     * with code 7006. That callback is answered after receiveActivityReward succeeds.
     */
    public void handleTaskRewardConfig(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            taskLevelCallback = jsonObject.get("jsCallback").getAsString();

            if (jsonObject.has("data")) {
                JsonObject dataJson = jsonObject.get("data").getAsJsonObject();

                if (dataJson != null && dataJson.size() > 0) {
                    TaskLevelConfig taskLevelConfig = new Gson().fromJson(dataJson, TaskLevelConfig.class);

                    if (taskLevelConfig != null) {
                        bridge.showTaskLevel(7006, taskLevelConfig);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * The tag format comes from startLiveWithPermission. "webgotoliveautoPlay" gives true and
     * "webgotolive" gives false, sent as the Boolean obj of message 6003. A null tag throws.
     */
    public void handleStartLive(String tag) {
        Logger2.logDebug("startLive tag = " + tag);
        boolean photo = tag.contains("autoPlay");
        h.sendMessage(h.obtainMessage(6003, photo));
    }

    /**
     * When binding is still needed, the bind screen opens and the stored callback waits for
     * sendPendingAuthCallback. When already bound, it is answered now. When neither holds, nothing
     * is sent.
     */
    public void handleBindAccountCheck(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            bindAccountCallback = jsonObject.get("jsCallback").getAsString();

            if (UserSettings.needBindAccount()) {
                ActivityLauncher.start(h.getContext(), BindAccountActivity.class);
            } else if (UserSettings.isAccountBound()) {
                sendPendingAuthCallback(bridge);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * 拍照
     */
    public void takePhotoCapture(JsBridge bridge) {
        // Always writes to the same takephoto.jpg, so each capture replaces the last one, and
        // openCropActivity builds the URI for that same file. The result returns to h.fragment
        // under request code 678. Any failure, such as getExternalFilesDir returning null, replies
        // success 0.
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String storagePath = h.getContext().getExternalFilesDir(null).getAbsolutePath();

            Uri photoUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String folderName = "uplive";
                File folder = new File(storagePath, folderName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                String fileName = "takephoto.jpg";
                File imageFile = new File(folder, fileName);

                String authority = "com.aig.domino.fileprovider";
                photoUri = FileProvider.getUriForFile(h.getContext(), authority, imageFile);

                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                String imagePath = storagePath + File.separator + "takephoto.jpg";
                photoUri = Uri.fromFile(new File(imagePath));
            }

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            h.fragment.startActivityForResult(takePictureIntent, 678);
        } catch (Exception e) {
            Logger2.logError(e);
            sendImageResult(bridge, false, "");
        }
    }

    /**
     * gameHelper is shared with handleWebGameAction, sendWebGameStatus and sendWebTaskCallback.
     * Whichever runs first creates it.
     */
    public void handleRoomJoin(JsBridge bridge, long rid, long targetRid, String str) {
        if (gameHelper == null) {
            gameHelper = new WebGameHelper();
        }

        gameHelper.joinRoom(bridge, rid, targetRid, str);
    }

    /**
     * 检查相机权限，没有则提示
     */
    public void checkCameraPermissionAndShow(JsBridge bridge, String str) {
        // From API 23 on, a missing camera permission only shows an alert built from the
        // permission_camera text and the app name: no request is made and the page gets no reply.
        // When the permission is granted, requestCameraPermission goes on to check storage.
        boolean hasPermission = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(h.getContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                String format = StringFormatUtils.format(h.getString(R.string.permission_camera),
                        h.getString(R.string.app_name));
                h.showAlert(format);
            } else {
                requestCameraPermission(bridge, str);
            }
        } else {
            // Below API 23, permissions are granted at install time, so
            // PackageManager.checkPermission gives the final answer and hasPermission is used only
            // here.
            PackageManager pm = h.getContext().getPackageManager();
            String packageName = h.getContext().getPackageName();

            hasPermission = pm.checkPermission(Manifest.permission.CAMERA, packageName)
                    == PackageManager.PERMISSION_GRANTED;

            if (!hasPermission) {
                String msgFormat = StringFormatUtils.format(h.getString(R.string.permission_camera),
                        h.getString(R.string.app_name));
                h.showAlert(msgFormat);
            } else {
                requestCameraPermission(bridge, str);
            }
        }
    }

    /**
     * 转发 H5 的支付结果事件
     */
    public void postPaymentResult(JsBridge bridge, String str) {
        // Forwards the integer "success" as a PaymentResultEvent. Like postOrderStatus, it sends
        // no callback to the page.
        try {
            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            int success = jsonObject.get("success").getAsInt();
            EventPoster.post(new PaymentResultEvent(success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates the whole request to the shared WebGameHelper, creating it on first use.
     */
    public void handleWebGameAction(JsBridge bridge, String str) {
        if (gameHelper == null) {
            gameHelper = new WebGameHelper();
        }

        gameHelper.handleAction(bridge, str);
    }

    /**
     * 分享内容到多个平台
     */
    public void shareToPlatforms(JsBridge bridge, String str) {
        // Builds a per-channel content map from the "platform" object and opens the share dialog
        // with jsCallback. Only qq, qzone, wechat_friends, wechat_circle, sina and fb are read, so
        // other keys that findShareChannel accepts are ignored here.
        try {
            JsonObject jsonObject = new JsonParser().parse(str)
                    .getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            String jsCallback = jsonObject.get("jsCallback").getAsString();
            JsonObject platform = jsonObject.get("platform").getAsJsonObject();

            if (platform == null) {
                return;
            }

            // 获取各个平台的分享信息
            JsonObject qq = platform.has("qq") ? platform.get("qq").getAsJsonObject() : null;
            JsonObject qzone = platform.has("qzone") ? platform.get("qzone").getAsJsonObject() : null;
            JsonObject weixin = platform.has("wechat_friends") ? platform.get("wechat_friends").getAsJsonObject() : null;
            JsonObject weixin_circle = platform.has("wechat_circle") ? platform.get("wechat_circle").getAsJsonObject() : null;
            JsonObject sina = platform.has("sina") ? platform.get("sina").getAsJsonObject() : null;
            JsonObject facebook = platform.has("fb") ? platform.get("fb").getAsJsonObject() : null;

            // Channels whose platform object is absent get no entry, so the dialog receives only
            // the channels the page described.
            HashMap<PP_SHARE_CHANNEL, Pair<LiveShareResponse, String>> shareMap =
                    new HashMap<>();

            putShareContent(qq, shareMap, PP_SHARE_CHANNEL.QQ);
            putShareContent(qzone, shareMap, PP_SHARE_CHANNEL.QZONE);
            putShareContent(weixin, shareMap, PP_SHARE_CHANNEL.WEIXIN);
            putShareContent(weixin_circle, shareMap, PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            putShareContent(sina, shareMap, PP_SHARE_CHANNEL.SINA);
            putShareContent(facebook, shareMap, PP_SHARE_CHANNEL.FACEBOOK);

            bridge.showShareDialog(shareMap, jsCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on a Uri payload while an image request is pending; otherwise nothing happens and
     * no reply is sent. The upload result arrives later in onComplete.
     */
    public void uploadPictureFromMessage(JsBridge bridge, Message message) {
        try {
            if (message.obj == null) {
                return;
            }

            if (message.obj instanceof Uri && !TextUtils.isEmpty(pendingUploadJson)) {
                Uri uri = (Uri) message.obj;

                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                // The capture always reuses the same file path, so the URI is evicted from
                // Fresco's memory cache; a later display then reloads the file, not a bitmap
                // cached from an earlier capture.
                imagePipeline.evictFromMemoryCache(uri);

                String imagePath = uri.toString().replace("file://", "");
                JsonObject jsonObject = new JsonParser().parse(pendingUploadJson)
                        .getAsJsonObject();

                HashMap<String, Object> params = new HashMap<>();
                // The upload module is the pending request's "type", sent with the current uid and
                // a fixed description.
                params.put("module", jsonObject.get("type").getAsString());
                params.put("uid", UserSettings.getUid());
                params.put("desc", "h5 upload picture");

                h.showloading();

                Uploader.uploadImagePath(h.getContext(),
                        Uploader.UploadType.IMAGE,
                        imagePath, params, this);
            }
        } catch (Exception e) {
            sendImageResult(bridge, false, "");
        }
    }

    /**
     * 分享内容
     */
    public void shareContent(JsBridge bridge, String str) {
        // Shares to one channel named by "type". The reply goes through invokeJsCallbackRaw as a
        // quoted JSON literal: failure, cancel and an unknown channel give '{"success":0}', and
        // success gives '{"success":1}'.
        try {
            if (TextUtils.isEmpty(str)) {
                return;
            }

            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            String channelName = jsonObject.get("type").getAsString();
            String receive = jsonObject.get("receive").getAsString();
            String callback = jsonObject.get("jsCallback").getAsString();

            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            PP_SHARE_CHANNEL targetChannel = findShareChannel(channelName);

            // An unknown or blank type is answered at once, before "platform" is read.
            if (targetChannel == null) {
                bridge.invokeJsCallbackRaw(callback, "'{\"success\":" + 0 + "}'");
                return;
            }

            JsonObject platformObj = jsonObject.get("platform").getAsJsonObject();

            shareToChannel(targetChannel, platformObj, new ShareCallback() {
                @Override
                public void onFailure(PP_SHARE_CHANNEL shareChannel, Throwable throwable) {
                    bridge.invokeJsCallbackRaw(callback, "'{\"success\":" + 0 + "}'");
                }

                @Override
                public void onCancel(PP_SHARE_CHANNEL shareChannel) {
                    bridge.invokeJsCallbackRaw(callback, "'{\"success\":" + 0 + "}'");
                }

                @Override
                public void onSuccess(PP_SHARE_CHANNEL shareChannel) {
                    bridge.invokeJsCallbackRaw(callback, "'{\"success\":" + 1 + "}'");
                }
            });
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * 选择图片源(相机或相册)
     */
    public void chooseImageSource(JsBridge bridge, String str) {
        // A non-empty sourceType other than "camera" opens the album with the raw request and
        // stores it as pendingUploadJson. An empty value or "camera" goes through the camera
        // permission path.
        try {
            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            String sourceType = jsonObject.get("sourceType").getAsString();

            if (!TextUtils.isEmpty(sourceType) && !sourceType.equals("camera")) {
                Bundle bundle = new Bundle();
                pendingUploadJson = str;

                AppNavigator.openPhotoAlbumWithData(AppNavigator.buildServiceConfig(), h.getContext(), str);
            } else {
                // 从相机拍照
                checkCameraPermissionAndShow(bridge, str);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Passes the application context to the helper, not the activity.
     */
    public void sendWebGameStatus(JsBridge bridge, String str) {
        if (gameHelper == null) {
            gameHelper = new WebGameHelper();
        }

        gameHelper.sendStatus(h.getContext().getApplicationContext(), bridge, str);
    }

    /**
     * 发送图片结果给 H5
     */
    public void sendImageResult(JsBridge bridge, boolean success, String imageUrl) {
        // Does nothing when no image request is pending. A reported success with an empty URL
        // becomes success 0; for example, (true, "") sends {"success":0} with no url key.
        try {
            if (TextUtils.isEmpty(pendingUploadJson)) {
                return;
            }

            success = success && !TextUtils.isEmpty(imageUrl);

            JsonObject jsonObject = new JsonParser()
                    .parse(pendingUploadJson).getAsJsonObject();

            String callback = jsonObject.get("jsCallback").getAsString();

            JsonObject responseObj = new JsonObject();
            responseObj.addProperty("success", success ? 1 : 0);

            if (success) {
                responseObj.addProperty("url", imageUrl);
            }

            bridge.invokeJsCallback(callback, responseObj);

            // Clearing the request here, and in the catch, means a second result for the same
            // request is dropped. A malformed stored request also cannot block later ones.
            pendingUploadJson = null;
        } catch (Exception e) {
            pendingUploadJson = null;
            Logger2.logError(e);
        }
    }

    /**
     * 转发 H5 返回的结果并关闭页面
     */
    public void handleGiftRewardResult(JsBridge bridge, String str) {
        // Here "receive" is optional. Without "data" the page stays open. With it, code, status
        // and error_reason are all required, and a missing one throws before the event is posted
        // or the page closes.
        try {
            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            if (jsonObject.has("receive")) {
                String receive = jsonObject.get("receive").getAsString();
                if (!TextUtils.isEmpty(receive)) {
                    bridge.notifyReceive(receive);
                }
            }

            if (jsonObject.has("data")) {
                JsonObject dataObj = jsonObject.get("data").getAsJsonObject();

                String code = dataObj.get("code").getAsString();
                int status = dataObj.get("status").getAsInt();
                String errorReason = dataObj.get("error_reason").getAsString();

                EventPoster.post(new H5ResultEvent(code, status, errorReason));
                // H5ResultEvent is posted before finish so listeners see it even as the activity
                // closes.
                h.getContext().finish();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * 打开提现记录
     */
    public void openWithdrawRecords(JsBridge bridge, String str) {
        // Opens the withdrawal records screen after the receive step. The page gets no callback.
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            ActivityLauncher.start(h.getContext(), WithdrawRecordsActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All parsing runs in the background, and only the bridge calls go back to the UI thread. A
     * key other than "previewanimation" stops the call before "receive" is acknowledged.
     */
    public void handlePreviewAnimation(final JsBridge bridge, final String str) {
        TaskExecutor.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    JsonObject jsonObject = new JsonParser().parse(str)
                            .getAsJsonObject();

                    String receive = jsonObject.get("receive").getAsString();

                    String key = jsonObject.get("key").getAsString();
                    if (!key.equals("previewanimation")) {
                        return;
                    }

                    if (!TextUtils.isEmpty(receive)) {
                        TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bridge.notifyReceive(receive);
                            }
                        });
                    }

                    JsonObject dataObj = jsonObject.get("data").getAsJsonObject();

                    // productId and each resource "type" must be integer strings. For example,
                    // productId "15" gives mount id 15 and type "2" gives setType(2); a
                    // non-numeric value throws and is logged, and nothing is previewed.
                    String productId = dataObj.get("productId").getAsString();
                    String name = dataObj.get("name").getAsString();
                    String type = dataObj.get("type").getAsString();

                    List<MallMountInfo.MountResourceInfo>
                            resources = new ArrayList<>();

                    JsonArray resourcesArray = dataObj.get("resources")
                            .getAsJsonArray();

                    for (int i = 0; i < resourcesArray.size(); i++) {
                        JsonObject resObj = resourcesArray.get(i).getAsJsonObject();

                        String resType = resObj.get("type").getAsString();
                        String resUrl = resObj.get("url").getAsString();
                        String resMd5 = resObj.get("md5").getAsString();

                        MallMountInfo.MountResourceInfo resourceInfo =
                                MallMountInfo.MountResourceInfo.newBuilder()
                                        .setType(Integer.parseInt(resType))
                                        .setUrl(resUrl)
                                        .setMd5(resMd5)
                                        .build();

                        resources.add(resourceInfo);
                    }

                    MallMountInfo.MountInfo mountInfo = MallMountInfo.MountInfo.newBuilder()
                            .setMountId(Integer.parseInt(productId))
                            .setName(name)
                            .addAllResources(resources)
                            .build();

                    // GiftResourceManager.instance resolves the built mount info in the background
                    // before the preview is sent to the bridge on the UI thread.
                    MallMountInfo.MountInfo previewInfo = GiftResourceManager.instance.resolveMountInfo(mountInfo);

                    TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bridge.previewMount(previewInfo);
                        }
                    });

                } catch (Exception e) {
                    Logger2.logError(e);
                }
            }
        });
    }

    /**
     * 关闭网页
     */
    public void closeWebPage(JsBridge bridge, String str) {
        // Posts CloseWebEvent before finishing, so listeners are told even though the activity is
        // closing.
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            EventPoster.post(new CloseWebEvent());
            h.getContext().finish();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Uses the same choice as sendCachedStringFromMessage but never clears pendingPayCallback.
     * Once it is set, every later call sends that stored value and ignores the message payload.
     */
    public void sendWebTaskCallback(JsBridge bridge, Message message) {
        String MSG_RET = TextUtils.isEmpty(pendingPayCallback) ? (message.obj == null ? "" : message.obj.toString()) : pendingPayCallback;
        pendingPayCallback = MSG_RET;

        if (gameHelper == null) {
            gameHelper = new WebGameHelper();
        }

        gameHelper.sendTaskCallback(bridge, pendingPayCallback);
    }

    /**
     * 处理活动配置主界面跳转
     */
    public void handleActivityConfigMain(JsBridge bridge, String str) {
        // The inner try means a malformed "data" is only logged, and navigation to the main screen
        // still happens. A valid non-empty config replaces the shared
        // MainManager.activityBeanConfig before tab event 2 is posted.
        try {
            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            // 尝试解析活动配置数据
            try {
                if (jsonObject.has("data")) {
                    JsonObject configData = jsonObject.get("data").getAsJsonObject();

                    if (configData != null && configData.size() > 0) {
                        ActivityBeanConfigModel configModel = new Gson().fromJson(configData, ActivityBeanConfigModel.class);

                        if (configModel != null) {
                            MainManager.activityBeanConfig = configModel;
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.logError(e);
            }

            // 跳转到主界面
            Intent intent = new Intent(h.context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            h.context.startActivity(intent);

            EventPoster.post(new SwitchMainTabEvent(2));
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * "params" is required. giftId and labelId default to 0, and the event is built with the label
     * first. The activity finishes only when params is present.
     */
    public void finishWithGift(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            JsonObject params = jsonObject.get("params").getAsJsonObject();

            if (params != null) {
                int giftId = params.has("giftId") ?
                        params.get("giftId").getAsInt() : 0;

                int labelId = params.has("labelId") ?
                        params.get("labelId").getAsInt() : 0;

                EventPoster.post(new ShowGiftEvent(labelId, giftId));
                h.getContext().finish();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * 发出礼物事件并关闭直播中的 Web 对话框
     */
    public void finishWithGiftAndRefresh(JsBridge bridge, String str) {
        // Same as finishWithGift, but it closes the in-live web dialog instead of finishing the
        // activity.
        try {
            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            JsonObject params = jsonObject.get("params").getAsJsonObject();

            if (params != null) {
                int giftId = params.has("giftId") ?
                        params.get("giftId").getAsInt() : 0;

                int labelId = params.has("labelId") ?
                        params.get("labelId").getAsInt() : 0;

                EventPoster.post(new ShowGiftEvent(labelId, giftId));
                dismissLiveWebDialog();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Both "receive" and "authUrl" are optional. Without authUrl, nothing is loaded.
     */
    public void handleAuthUrl(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str)
                    .getAsJsonObject();

            if (jsonObject.has("receive")) {
                String receive = jsonObject.get("receive").getAsString();
                if (!TextUtils.isEmpty(receive)) {
                    bridge.notifyReceive(receive);
                }
            }

            if (jsonObject.has("authUrl")) {
                String authUrl = jsonObject.get("authUrl").getAsString();
                bridge.loadAuthUrl(authUrl);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Each channel is parsed in its own try, so a bad or missing value leaves just that channel at
     * 0. Alpha is a 0–1 fraction scaled and rounded: "0.5" gives 0.5*255+0.5 = 128, and "1" gives
     * 255. With r "255", g "0" and b "0", the color is argb(128,255,0,0).
     */
    public void handleColorParam(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str)
                    .getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            if (jsonObject.has("params")) {
                JsonObject params = jsonObject.get("params").getAsJsonObject();

                int alpha = 0;
                int red = 0;
                int green = 0;
                int blue = 0;

                try {
                    alpha = (int) (Float.parseFloat(params.get("a").getAsString()) * 255.0f + 0.5f);
                } catch (Exception e) {
                    Logger2.logError(e);
                }

                try {
                    red = Integer.parseInt(params.get("r").getAsString());
                } catch (Exception e) {
                    Logger2.logError(e);
                }

                try {
                    green = Integer.parseInt(params.get("g").getAsString());
                } catch (Exception e) {
                    Logger2.logError(e);
                }

                try {
                    blue = Integer.parseInt(params.get("b").getAsString());
                } catch (Exception e) {
                    Logger2.logError(e);
                }

                int colorValue = Color.argb(alpha, red, green, blue);
                bridge.setBackgroundColor(colorValue);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * "key" selects the destination, "receive" is acknowledged inside each case, and "extend" may
     * be missing, in which case cases that read it throw into the catch. Unknown keys, and the
     * goFamily and goHotLiveRoom cases, never call notifyReceive.
     */
    public void handleNavigationAction(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str)
                    .getAsJsonObject();

            String action = jsonObject.get("key").getAsString();
            String callback = jsonObject.get("receive").getAsString();
            JsonObject extraData = (JsonObject) jsonObject.get("extend");

            switch (action) {
                case "room":
                    bridge.notifyReceive(callback);

                    // When the bridge reports a non-zero anchor uid equal to the current user, the
                    // room is not opened.
                    if (bridge.getAnchorUid() != 0 && bridge.getAnchorUid() == UserSettings.getUid()) {
                        return;
                    }

                    LiveListModel listModel = new LiveListModel();
                    long roomId = extraData.get("roomid").getAsLong();
                    long uid = extraData.get("uid").getAsLong();
                    listModel.setRoomId(roomId);
                    listModel.setUid(uid);

                    AppNavigator.openLiveWatch(h.context, listModel);
                    break;

                // With no break, leagueDetail also runs the profile case: receive is acknowledged
                // twice, and extend.uid is required there as well.
                case "leagueDetail":
                    bridge.notifyReceive(callback);
                    AppNavigator.openDiamondListTabTwo(h.getContext());
                    // 继续执行下面的个人主页跳转
                case "profile":
                    bridge.notifyReceive(callback);
                    long profileUid = extraData.get("uid").getAsLong();
                    int profileTab = extraData.has("tab")
                            ? extraData.get("tab").getAsInt() : 0;

                    // The profile opens only for a positive uid. tab defaults to 0.
                    if (profileUid > 0) {
                        AppNavigator.openProfileWithTab(h.context, profileUid, 0, profileTab);
                    }
                    break;

                // All three rank keys share one branch. The key itself goes to RankActivity under
                // "key" to choose the list.
                case "hostrank":
                case "starank":
                case "wealthrank":
                    bridge.notifyReceive(callback);
                    Bundle rankBundle = new Bundle();
                    rankBundle.putString("key", action);

                    AppNavigator.startActivityWithBundle(h.context, RankActivity.class, rankBundle);
                    break;

                // The country code becomes a COUNTRY-type label key for the hot list screen.
                case "hotbyarea":
                    bridge.notifyReceive(callback);
                    LanguageLabelModel labelModel = new LanguageLabelModel();
                    String countryCode = extraData.get("countryCode").getAsString();
                    labelModel.setKey(countryCode);
                    labelModel.setType(LanguageLabelModel.LabelType.COUNTRY);

                    AppNavigator.startActivityWithParcelable(h.getContext(), HotCountryLiveListActivity.class, "language", labelModel);
                    break;

                case "readyToLive":
                    bridge.notifyReceive(callback);
                    // "autoplay" is optional and defaults to false when extend or the key is
                    // missing.
                    boolean autoPlay = extraData != null && extraData.has("autoplay")
                            ? extraData.get("autoplay").getAsBoolean() : false;

                    startLiveWithPermission(autoPlay);
                    break;

                case "pay":
                    bridge.notifyReceive(callback);
                    // jsCallback is required here; without it the exception follows the
                    // acknowledgement. The stored value is later preferred by sendWebTaskCallback.
                    pendingPayCallback = jsonObject.get("jsCallback").getAsString();

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isH5", true);

                    String jsCbValue = pendingPayCallback == null ? "" : pendingPayCallback;
                    bundle.putString("jsCallback", jsCbValue);

                    AppNavigator.reportAndOpenDiamondListWithBundle(h.context, ClientReporter.INSTANCE.getPayH5(), bundle);
                    break;

                case "pack":
                    bridge.notifyReceive(callback);
                    Bundle packBundle = new Bundle();
                    packBundle.putBoolean("expired", false);

                    AppNavigator.startActivityWithBundle(h.getContext(), MyPackActivity.class, packBundle);
                    break;

                case "findList":
                    bridge.notifyReceive(callback);
                    openMainWithEvent(new MainTabEvent(1, 3));
                    break;

                case "hotList":
                    bridge.notifyReceive(callback);
                    openMainWithEvent(new MainTabEvent(0));
                    break;

                case "followList":
                    bridge.notifyReceive(callback);
                    openMainWithEvent(new MainTabEvent(2, 14));
                    break;

                case "goFeedPlaza":
                    bridge.notifyReceive(callback);
                    // "publish" is optional with default 0 and is passed as the third MainTabEvent
                    // value.
                    int publishType = extraData.has("publish") ? extraData.get("publish").getAsInt() : 0;
                    openMainWithEvent(new MainTabEvent(2, 13, publishType));
                    break;

                case "readyToShortVideo":
                    // Needs API 18 or higher and a topicId. Otherwise nothing happens, not even
                    // the acknowledgement. When topicId is present, topicName is required.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                            && extraData.has("topicId")) {

                        DynamicTopicOuterClass.DynamicTopic dynamicTopic = DynamicTopicOuterClass.DynamicTopic.newBuilder()
                                .setTopicId(extraData.get("topicId").getAsLong())
                                .setTopicName(extraData.get("topicName").getAsString())
                                .build();

                        bridge.notifyReceive(callback);
                        Bundle videoBundle = new Bundle();
                        videoBundle.putSerializable("KEY_TOPIC", dynamicTopic);

                        AppNavigator.startActivityWithBundle(h.getContext(), RecordActivity.class, videoBundle);
                    }
                    break;

                case "dynamic":
                    bridge.notifyReceive(callback);
                    // The single "rid" fills both the rid and the dynamic id of the feed item,
                    // with source 3.
                    long dynamicId = extraData.get("rid").getAsLong();
                    FeedInfoModel feedInfo = new FeedInfoModel();
                    feedInfo.setRid(dynamicId);
                    feedInfo.setDynamicId(dynamicId);
                    feedInfo.setFrom(3);

                    AppNavigator.startActivityWithParcelable(h.getContext(), VideoDetailActivity.class, "feedinfo", feedInfo);
                    break;

                case "mycar":
                    bridge.notifyReceive(callback);
                    // "mycar" and "carmall" open the same activity on tab 1 and tab 0.
                    Bundle carBundle = new Bundle();
                    carBundle.putInt("tab", 1);

                    AppNavigator.startActivityWithBundle(h.getContext(), FerrariActivity.class, carBundle);
                    break;

                case "carmallUseBill":
                    // Stores the bill callback before opening the purchase screen.
                    // sendCachedStringFromMessage answers it once later.
                    pendingBillCallback = jsonObject.get("jsCallback").getAsString();
                    bridge.notifyReceive(callback);

                    Bundle carUseBundle = new Bundle();
                    carUseBundle.putInt("buyType", 1);

                    AppNavigator.startActivityWithBundle(h.getContext(), FerrariActivity.class, carUseBundle);
                    break;

                case "carmall":
                    bridge.notifyReceive(callback);
                    Bundle carMallBundle = new Bundle();
                    carMallBundle.putInt("tab", 0);

                    AppNavigator.startActivityWithBundle(h.getContext(), FerrariActivity.class, carMallBundle);
                    break;

                case "openGuard":
                    bridge.notifyReceive(callback);

                    // uid and roomid are both required, while jsCallback is optional. The guard
                    // opens only for a positive uid.
                    long guardUid = extraData.get("uid").getAsLong();
                    long guardRoomId = extraData.get("roomid").getAsLong();

                    if (jsonObject.has("jsCallback")) {
                        pendingGuardCallback = jsonObject.get("jsCallback").getAsString();
                    }

                    if (guardUid > 0) {
                        bridge.openGuard(guardUid, guardRoomId);
                    }
                    break;

                case "vipPrivileges":
                    bridge.notifyReceive(callback);
                    AppNavigator.openWebUrl(h.getContext(), APIConfigs.getVipPrivilegesUrl());
                    break;

                case "vipPrivilegesSetting":
                    bridge.notifyReceive(callback);
                    ActivityLauncher.start(h.context, VipSettingsActivity.class);
                    break;

                case "openChat":
                    bridge.notifyReceive(callback);
                    long chatUid = extraData.get("uid").getAsLong();

                    // Runs in the background: first the UserCache, then the database, and
                    // otherwise a network request. A user found in neither gets a placeholder
                    // UserInfo holding only the uid, so the chat opens without waiting. A uid of 0
                    // or less opens nothing.
                    TaskExecutor.getInstance().runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            if (chatUid > 0) {
                                UserInfo userInfo;

                                if (UserCache.contains(chatUid)) {
                                    userInfo = UserCache.get(H5ActionHandler.getHostForPlatformShare(H5ActionHandler.this).getContext(), chatUid);
                                } else {
                                    userInfo = DatabaseManager.getInstance(H5ActionHandler.getHostForChatInfo(H5ActionHandler.this).getContext())
                                            .getSession().getUserInfoDao().load(chatUid);

                                    if (userInfo == null) {
                                        if (getUserInfoLoader(H5ActionHandler.this) == null) {
                                            setUserInfoLoader(H5ActionHandler.this, new UserInfoLoader2(getHostForGame(H5ActionHandler.this).getContext()));
                                        }

                                        BatchUserinfoGet.Request request = BatchUserinfoGet.Request.newBuilder()
                                                .addUids(chatUid)
                                                .build();

                                        getUserInfoLoader(H5ActionHandler.this).batchGetUserInfo(request,
                                                new ApiCallback.SuccessCallback<UserInfoResponse>() {
                                                    @Override
                                                    public void onSuccess(UserInfoResponse userInfoResponse) {
                                                        // Only the first returned user is posted as a
                                                        // UserInfoUpdateEvent, for screens already showing
                                                        // the placeholder.
                                                        if (userInfoResponse != null && userInfoResponse.getUserInfoList().size() > 0) {
                                                            EventPoster.post(new UserInfoUpdateEvent(userInfoResponse.getUserInfoList().get(0)));
                                                        }
                                                    }
                                                }, new ApiCallback.ErrorCallback() {
                                                    @Override
                                                    public void onError(Object throwable) {
                                                        Logger2.logWarn("请求UserInfo出错");
                                                    }
                                                });

                                        UserInfo tempUser = new UserInfo();
                                        tempUser.setUid(chatUid);
                                        userInfo = tempUser;
                                    }
                                }

                                final UserInfo targetUser = userInfo;

                                // Opening the chat starts an activity, so it runs on the UI thread
                                // with whichever user object was found.
                                TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppNavigator.openUserChat(getHostForCheckin(H5ActionHandler.this).getContext(), targetUser);
                                    }
                                });
                            }
                        }
                    });
                    break;

                case "goPKRank":
                    bridge.notifyReceive(callback);
                    if (extraData.has("tab")) {
                        String tabStr = extraData.get("tab").getAsString();

                        // For example, tab "2" opens the PK rank of type 2, while "a", an empty
                        // value or a missing tab opens the default rank.
                        if (!TextUtils.isEmpty(tabStr) && TextUtils.isDigitsOnly(tabStr)) {
                            AppNavigator.openPkRankWithType(h.getContext(), Integer.parseInt(tabStr));
                        } else {
                            AppNavigator.openPkRank(h.getContext());
                        }
                    } else {
                        AppNavigator.openPkRank(h.getContext());
                    }
                    break;

                case "goPKProfile":
                    bridge.notifyReceive(callback);
                    ActivityLauncher.start(h.getContext(), PkRankHistoryActivity.class);
                    break;

                case "goGameLivingList":
                    bridge.notifyReceive(callback);
                    AppNavigator.startActivityWithParcelable(h.getContext(), GameLiveListActivity.class, "language", new LanguageLabelModel());
                    break;

                case "goGameLivingLabel":
                    bridge.notifyReceive(callback);
                    String labelId = extraData.get("labelId").getAsString();

                    // A digits-only labelId opens the list filtered by that label; otherwise the
                    // unfiltered list opens. The key itself is required.
                    if (!TextUtils.isEmpty(labelId) && TextUtils.isDigitsOnly(labelId)) {
                        int id = Integer.parseInt(labelId);

                        LanguageLabelModel label = new LanguageLabelModel();
                        label.setLabelId(id);

                        AppNavigator.startActivityWithParcelable(h.getContext(), GameLiveListActivity.class, "language", label);
                    } else {
                        ActivityLauncher.start(h.getContext(), GameLiveListActivity.class);
                    }
                    break;

                case "openCheckin":
                    bridge.notifyReceive(callback);
                    ActivityLauncher.start(h.getContext(), CheckinActivity.class);
                    break;

                case "subscribeMembership":
                    bridge.notifyReceive(callback);
                    AppNavigator.openDiamondListTabTwo(h.getContext());
                    break;

                case "bindAccount":
                    bridge.notifyReceive(callback);
                    ActivityLauncher.start(h.getContext(), BindAccountActivity.class);
                    break;

                case "goFamily":
                    AppNavigator.openFamilyMine(h.getContext());
                    break;

                case "goHotLiveRoom":
                    // "index" is required, and "funcCode" defaults to -1.
                    int hotIndex = extraData.get("index").getAsInt();
                    int funcCode = extraData.has("funcCode") ?
                            extraData.get("funcCode").getAsInt() : -1;

                    AppNavigator.openMainAndWatch(h.getContext(), hotIndex, funcCode);
                    break;

                case "refreshBeans":
                    bridge.notifyReceive(callback);
                    // Saves the bean count the page sends. "beans" must be numeric.
                    long beans = extraData.get("beans").getAsLong();
                    UserSettings.setBeans(beans);
                    break;

                case "authentication":
                    bridge.notifyReceive(callback);
                    AuthenticationLauncher.start(h.getContext());
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * "url" is optional; when it is empty, only the receive step happens.
     */
    public void openUrlInWebview(JsBridge bridge, String str) {
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            String url = jsonObject.has("url")
                    ? jsonObject.get("url").getAsString()
                    : "";

            if (!TextUtils.isEmpty(url)) {
                AppNavigator.openWebUrl(h.getContext(), url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loading is dismissed first in every case. A URL at data.url posts 80006 with that URL, and a
     * null result or missing field posts 80007.
     */
    @Override
    public void onComplete(String path, Uploader.UploadType type, ApiResponse result) {
        h.dismissLoading();

        try {
            if (result != null) {
                String url = result.getJsonObject("data").getString("url");
                postMessage(80006, url);
            } else {
                postEmptyMessage(80007);
            }
        } catch (Exception e) {
            postEmptyMessage(80007);
        }
    }

    /**
     * 打开裁剪活动
     */
    public void openCropActivity(JsBridge bridge, Message message) {
        // Points the crop screen at the same takephoto.jpg that takePhotoCapture writes, with a
        // 1:1 aspect ratio, and passes the pending request as extraData. Any failure replies
        // success 0.
        try {
            Intent cropIntent = new Intent(h.getContext(), CropActivity.class);
            String storagePath = h.getContext().getExternalFilesDir(null).getAbsolutePath();

            Uri photoUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String folderName = "uplive";
                File folder = new File(storagePath, folderName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                String fileName = "takephoto.jpg";
                File imageFile = new File(folder, fileName);

                String authority = "com.aig.domino.fileprovider";
                photoUri = FileProvider.getUriForFile(h.getContext(), authority, imageFile);

                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                String imagePath = storagePath + File.separator + "takephoto.jpg";
                photoUri = Uri.fromFile(new File(imagePath));
            }

            cropIntent.putExtra("com.ixdevex.uplive.AspectRatioSet", true);
            cropIntent.putExtra("com.ixdevex.uplive.AspectRatioX", 1);
            cropIntent.putExtra("com.ixdevex.uplive.AspectRatioY", 1);
            cropIntent.putExtra("IMAGE_LOCAL_URI_TAG", photoUri.toString());
            cropIntent.putExtra("extraData", pendingUploadJson);

            h.getContext().startActivity(cropIntent);
        } catch (Exception e) {
            sendImageResult(bridge, false, "");
        }
    }

    /**
     * Entry point: it moves to the background so the order table is not read on the caller's
     * thread, then checkOrderAsync returns to the UI thread.
     */
    public void postCheckOrder(JsBridge bridge, String str) {
        TaskExecutor.getInstance().runInBackground(() -> this.checkOrderAsync(str, bridge));
    }

    /**
     * 关闭直播中的 Web 对话框
     */
    public void dismissLiveWebDialog() {
        // Only a ComWebViewFragment is dismissed. Any other fragment is left open, and the debug
        // log is written either way.
        try {
            BaseFragment fragment = h.fragment;
            if (fragment != null && fragment instanceof ComWebViewFragment) {
                ComWebViewFragment webFragment = (ComWebViewFragment) fragment;

                webFragment.dismissDialog();
            }

            Logger2.logDebug("dismissLiveWebDialogIfCan ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理位置请求
     */
    public void handleLocation(JsBridge bridge, String str) {
        // LocationProvider.getLocation returns a JSON string with "lat" and "lng" as numeric
        // strings. For example, {"lat":"1.5","lng":"2"} gives latitude 1.5, longitude 2.0 and
        // success 1. An empty string gives success 0 without coordinates, and unparsable data
        // means no reply.
        try {
            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            String locationData = LocationProvider.getLocation();
            String callback = jsonObject.get("jsCallback").getAsString();

            JsonObject responseObj = new JsonObject();
            boolean success = !TextUtils.isEmpty(locationData);

            if (success) {
                JsonObject locationObj = new JsonParser()
                        .parse(locationData).getAsJsonObject();

                double latitude = Double.parseDouble(locationObj.get("lat").getAsString());
                double longitude = Double.parseDouble(locationObj.get("lng").getAsString());

                responseObj.addProperty("latitude", latitude);
                responseObj.addProperty("longitude", longitude);
            }

            responseObj.addProperty("success", success ? 1 : 0);
            bridge.invokeJsCallback(callback, responseObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送待处理的绑定账号回调
     */
    public void sendPendingAuthCallback(JsBridge bridge) {
        // Answers only when a callback was stored and the account is bound. The callback is not
        // cleared, so later calls can answer it again.
        if (!TextUtils.isEmpty(bindAccountCallback) && UserSettings.isAccountBound()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("success", 1);

            bridge.invokeJsCallback(bindAccountCallback, jsonObject);
        }
    }

    /**
     * 处理登录用户信息
     */
    public void handleLoginUser(JsBridge bridge, String str) {
        // No receive step here. The activity finishes both when a "user" object is posted as an
        // event and when it is missing, after a toast.
        try {
            JsonObject jsonObject = new JsonParser().parse(str)
                    .getAsJsonObject();

            if (jsonObject.has("user")) {
                JsonObject userObj = jsonObject.get("user").getAsJsonObject();
                EventPoster.post(new LoginUserEvent(userObj));
                h.getContext().finish();
            } else {
                h.showToastSys(R.string.login_error);
                h.getContext().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建交易ID
     */
    public String buildTransactionId(int chatWithUid, long giftId) {
        // Joins the current uid, recipient uid, gift id and current milliseconds with dashes. For
        // example, uid 100 sending gift 5 to 200 gives "100-200-5-" followed by the time.
        return UserSettings.getUid() + "-" + chatWithUid + "-" + giftId + "-" + System.currentTimeMillis();
    }

    /**
     * 打开 URL Intent
     */
    public void openUrlIntent(JsBridge bridge, String str) {
        // Opens the URL with ACTION_VIEW. If no app can handle it, ActivityNotFoundException is
        // caught and printed.
        try {
            JsonObject jsonObject = new JsonParser().parse(str)
                    .getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            String url = jsonObject.get("url").getAsString();

            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                h.getContext().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a non-null response in UserSession and posts 19057. The error callback is null, so a
     * failed request posts nothing.
     */
    public void loadCheckinSwitch() {
        if (checkinService == null) {
            checkinService = new CheckinServiceImpl(h.getContext());
        }

        checkinService.getCheckinSwitch(new ApiCallback.SuccessCallback<CheckinMultiDiamondSwitch.Response>() {
            @Override
            public void onSuccess(CheckinMultiDiamondSwitch.Response response) {
                if (response != null) {
                    UserSession.checkinSwitchResponse = response;
                    postEmptyMessage(19057);
                }
            }
        }, null);
    }

    /**
     * 发送原始 JSON
     */
    public void sendRawJson(JsBridge bridge, String str) {
        // After the receive step, the whole parsed object goes to the bridge unchanged.
        try {
            JsonObject jsonObject = new JsonParser()
                    .parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            bridge.handleRawJson(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for resuming a stored order. It runs queryPendingOrders in the background, which
     * then calls applyPendingOrder on the UI thread.
     */
    public void postQueryOrders(JsBridge bridge, String str) {
        TaskExecutor.getInstance().runInBackground(() -> this.queryPendingOrders(str, bridge));
    }

    /**
     * 处理商城订单
     */
    public void handleMallOrder(Message message) {
        // Records the order id for handlePurchaseResult first. A DE connection type opens the
        // order's URL page; any other type starts payment. A null or wrong-typed obj posts 10025.
        try {
            MallOrderModel orderModel = (MallOrderModel) message.obj;
            pendingOrderId = orderModel.getOrderId();
            if (orderModel.getConType() == CON_TYPE.DE) {
                h.dismissLoading();
                AppNavigator.openWebUrl(h.getContext(), orderModel.getUrl());
            } else {
                startPayment(orderModel);
            }
        } catch (Exception error) {
            postEmptyMessage(10025);
        }
    }

    /**
     * Replies only when a purchase callback exists, mapping the boolean to 1 or 0. The callback
     * stays stored afterwards.
     */
    public void notifyProductCallback(JsBridge bridge, boolean success) {
        if (!TextUtils.isEmpty(purchaseCallback)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("success", success ? 1 : 0);

            bridge.invokeJsCallback(purchaseCallback, jsonObject);
        }
    }

    /**
     * Needs both a stored guard callback and a bound account. It always reports success 1.
     */
    public void notifyGuardCallback(JsBridge bridge) {
        if (!TextUtils.isEmpty(pendingGuardCallback) && UserSettings.isAccountBound()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("success", 1);

            bridge.invokeJsCallback(pendingGuardCallback, jsonObject);
        }
    }

    /**
     * The callback is stored before validation. An empty platform or productId posts 10025, and
     * productId must parse as an int; for example, "12" sets pendingPayType 12 and calls
     * createOrder(platform, 12, null).
     */
    public void handlePurchase(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            String platform = jsonObject.get("platform").getAsString();
            JsonObject params = jsonObject.get("params").getAsJsonObject();
            String productId = params.get("productId").getAsString();
            String callback = jsonObject.get("jsCallback").getAsString();

            purchaseCallback = callback;

            if (TextUtils.isEmpty(platform) || TextUtils.isEmpty(productId)) {
                postEmptyMessage(10025);
                return;
            }

            pendingPayType = Integer.parseInt(productId);
            createOrder(platform, pendingPayType, null);
        } catch (Exception e) {
            postEmptyMessage(10025);
        }
    }

    /**
     * 接受主播协议并进入开播页
     */
    public void acceptAgreement(JsBridge bridge, String str) {
        // Three independent tries: save and send the agreement flag, record the analytics event,
        // acknowledge receive. A failure in one does not stop the rest, and the live show opens
        // and the activity finishes in every case.
        try {
            UserSettings.getProfile().setAcceptAgreement(((WebViewManager) h).getAcceptAgreement());

            UserRelationApi userApi = new UserRelationApi(((WebViewManager) h).context);
            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setAcceptAgreement(((WebViewManager) h).getAcceptAgreement())
                    .build();

            // Null callbacks mean the server result is not observed here. The local profile was
            // already updated before the request.
            userApi.setProfile(request, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsEvent event = new AnalyticsEvent(h.getContext(), "anchor_agreement_click");
        AnalyticsTracker.onEventHappenCount(event);

        try {
            JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
            String receive = jsonObject.get("receive").getAsString();

            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = h.getContext().getIntent();
        AppNavigator.openLiveShow(h.getContext(), LiveRoomUtils.getLiveModelExtra(intent));
        h.context.finish();
    }

    /**
     * 处理支付结果
     */
    public void handlePurchaseResult(Message message) {
        // Without a PurchaseResult, it falls back to querying the stored order id. With one, the
        // stored id wins, and the result's id is used only when none was stored.
        try {
            if (message.obj == null || !(message.obj instanceof PurchaseResult)) {
                queryOrder(pendingOrderId);
                return;
            }

            PurchaseResult purchaseResult = (PurchaseResult) message.obj;

            if (TextUtils.isEmpty(pendingOrderId)) {
                pendingOrderId = purchaseResult.getOrderId();
            }

            // A billing Purchase object is verified with the stored pay type. Any other payload
            // falls back to an order query, and an exception posts 10027.
            if (purchaseResult.getPurchase() != null && purchaseResult.getPurchase() instanceof Purchase) {
                verifyPurchase(pendingOrderId, pendingPayType, (Purchase) purchaseResult.getPurchase());
            } else {
                queryOrder(pendingOrderId);
            }
        } catch (Exception e) {
            postEmptyMessage(10027);
        }
    }

    /**
     * The callback is not stored here; it goes to BindMobileActivity in the bundle along with
     * isFromWebView.
     */
    public void openBindMobile(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromWebView", true);
            String callback = jsonObject.get("jsCallback").getAsString();
            bundle.putString("jsCallback", callback);

            AppNavigator.startActivityWithBundle(h.getContext(), BindMobileActivity.class, bundle);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * "extend" and its "type" are optional. An H5TypeEvent is posted only when both are present.
     */
    public void handleTypeEvent(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str)
                    .getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            JsonObject extend = jsonObject.has("extend")
                    ? jsonObject.get("extend").getAsJsonObject()
                    : null;

            if (extend != null && extend.has("type")) {
                int type = extend.get("type").getAsInt();
                EventPoster.post(new H5TypeEvent(type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the callback carried by the event itself, not a stored field, and always reports
     * success 1.
     */
    public void sendPendingEventResult(JsBridge bridge, JsCallbackEvent event) {
        if (!TextUtils.isEmpty(event.getCallback())) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("success", 1);

            bridge.invokeJsCallback(event.getCallback(), jsonObject);
        }
    }

    /**
     * Refreshes the stored profile and sends no reply to the page. The auth flag, grade and code
     * status are also saved, but only when the profile belongs to the current uid and has a model.
     */
    public void fetchProfile(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str)
                    .getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            UserRelationApi userApi = new UserRelationApi(h.getContext());
            ProfileGet.Request request = ProfileGet.Request.newBuilder()
                    .setVuid(UserSettings.getUid())
                    .build();

            userApi.getProfile(request,
                    new ApiCallback.SuccessCallback<ProfileModel>() {
                        @Override
                        public void onSuccess(ProfileModel profileModel) {
                            if (profileModel != null &&
                                    profileModel.getCode() == ResultResponse.Code.SC_SUCCESS) {

                                UserSettings.saveProfile(profileModel);

                                if (profileModel.getUidLong() == UserSettings.getUid() &&
                                        profileModel.getModel() != null) {

                                    UserSettings.saveProfileFlag(profileModel.getOfficialAuth());
                                    UserSettings.saveProfileLevel(profileModel.getGrade());
                                    UserSettings.saveProfileStatus(profileModel.getUpliveCodeStatus());
                                }
                            }
                        }
                    },
                    null);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Same flow as openBindMobile, but it opens BindWeChatActivity, which receives the callback.
     */
    public void openBindWeChat(JsBridge bridge, String str) {
        try {
            JsonObject jsonObject = new JsonParser().parse(str)
                    .getAsJsonObject();

            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                bridge.notifyReceive(receive);
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromWebView", true);

            String callback = jsonObject.get("jsCallback").getAsString();
            bundle.putString("jsCallback", callback);

            AppNavigator.startActivityWithBundle(h.getContext(), BindWeChatActivity.class, bundle);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Mirrors buyActivityPrivilege using code 7003. A successful claim notifies taskLevelCallback,
     * and an error posts an empty 7003.
     */
    public void receiveActivityReward(int i) {
        if (activityService == null) {
            activityService = new ActivityBeanLevelManager(h.context);
        }

        activityService.receiveLevelReward(i, new ApiCallback.SuccessCallback<ActivityBeanReceiveResponse>() {
            @Override
            public void onSuccess(ActivityBeanReceiveResponse receiveResponse) {
                postMessage(7003, receiveResponse);
                if (receiveResponse != null && receiveResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    notifyTaskLevelCallbackStatic(H5ActionHandler.this);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object throwable) {
                postEmptyMessage(7003);
            }
        });
    }
}
