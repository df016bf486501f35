/*
 * Turns incoming IM chat models into local push notifications, and also handles VIP upgrade
 * notices, refreshing the group list and re-fetching the user's own profile. dispatchChatModel is
 * the entry point: a blocked session drops everything, a one-to-one ChatModel goes to handleChat
 * and a GroupChatModel goes to handleGroupChat. Both handlers first apply cheap filters on the
 * calling thread: offline messages, the push setting, and foreground pages that already show the
 * conversation. They then build an IMPushModel on a ThreadPool worker, resolve the sender or group
 * from cache, database or network, and hand the final show call to ThreadPool.post. The VIP path
 * reads a JSON payload, stores the new grade, asks the server for tip text and shows a dialog on
 * the top activity, or defers it to the activity beneath a GameSharkActivity.
 */
package com.ixdevex.uplive.chat.im

import android.content.Context
import android.text.TextUtils
import com.aig.domino.R
import com.ixdevex.garuda.im.proto.IMMessage
import com.ixdevex.garuda.im.proto.IMMsgContent.GroupNotice
import com.ixdevex.garuda.im.proto.IMMsgContent.MsgBubble
import com.ixdevex.garuda.im.proto.IMMsgContent.MsgFeedTopic
import com.ixdevex.garuda.im.proto.IMMsgContent.MsgFeedVideo
import com.ixdevex.garuda.im.proto.IMMsgContent.MsgGift
import com.ixdevex.garuda.im.proto.IMMsgContent.MsgGiftReward
import com.ixdevex.garuda.im.proto.IMMsgContent.MsgGotoText
import com.ixdevex.garuda.im.proto.IMMsgContent.MsgText
import com.ixdevex.pppush.PP_PUSH_TYPE
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.chat.adapter.ChatSystemHintHolder
import com.ixdevex.uplive.chat.model.BaseChatModel
import com.ixdevex.uplive.chat.model.ChatModel
import com.ixdevex.uplive.chat.model.GroupChatModel
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.chat.model.UserInfoResponse
import com.ixdevex.uplive.chat.nc.NotificationCenterFragment
import com.ixdevex.uplive.game.GameSharkActivity
import com.ixdevex.uplive.gd.GroupInfoDao
import com.ixdevex.uplive.gd.UserInfoDao
import com.ixdevex.uplive.live.ui.LiveShowActivity
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.model.json.IMPushModel
import com.ixdevex.uplive.proto.BatchUserinfoGet
import com.ixdevex.uplive.proto.MessageTipGet
import com.ixdevex.uplive.proto.ProfileGet
import com.ixdevex.uplive.proto.ResultResponse
import com.google.gson.JsonParser
import unnamed.ActivityStack
import unnamed.ApiCallback
import unnamed.ApiResponse
import unnamed.AppDatabase
import unnamed.AppUtil
import unnamed.AuthRepository
import unnamed.ChatJumpHelper
import unnamed.DatabaseManager
import unnamed.EventBusHelper
import unnamed.GroupInfoModel
import unnamed.Logger2
import unnamed.ProfileApi
import unnamed.PushMessageHandler
import unnamed.StringFormatUtils
import unnamed.ThreadPool
import unnamed.UserCache
import unnamed.UserInfoLoader2
import unnamed.UserRelationApi
import unnamed.UserSession
import unnamed.UserUpdateEvent

/**
 * Holds no state except the lazily created profileDao, so a single instance can serve every
 * incoming message.
 */
class MessageHandler {
    val TAG = "MessageHandler"
    /**
     * Stays null until the first examineAvatars call creates it, and that instance is reused by
     * later calls.
     */
    var profileDao: ProfileApi? = null

    /**
     * Acts only when the message is format 1 (MsgGotoText) with gotoType 6 and str2 holds JSON
     * whose vip.type is 1. For example, {"vip":{"type":1,"level":5}} sets the grade to 5 and
     * requests tip text with {"vipLevel": 5}. A null str2, a missing key or a non-object value
     * throws and is swallowed by the catch below.
     */
    private fun handleVipUpMessage(event: ChatModel) {
        if (event.mFormat == 1) {
            val msgGotoText = event.message as MsgGotoText
            var gotoType = msgGotoText.gotoType
            if (gotoType == 6) {
                try {
                    // The !! throws when str2 is null, and the surrounding catch turns that into a
                    // silent no-op.
                    val jsonObject = JsonParser().parse(event.str2!!).asJsonObject
                    val vip = jsonObject.get("vip")
                    val vipObject = vip.asJsonObject
                    var vipType = vipObject["type"].asInt
                    if (vipType == 1) { //vip up message
                        val vipLevel = vipObject["level"].asInt
                        // The grade is stored before the tip request, so it is updated even if the
                        // request or the dialog fails.
                        UserSession.setUserVipGrade(vipLevel)
                        // The success callback shows the server's text. The error callback still
                        // shows the dialog, with an empty string, so the upgrade is shown in both
                        // cases.
                        AuthRepository(ActivityStack.appContext).getMessageTip(MessageTipGet.Request
                                .newBuilder()
                                .setType(MessageTipGet.MessageType.VIP_UP)
                                .setJson(StringFormatUtils.format("{\"vipLevel\": %d}", vipLevel))
                                .build(), object : ApiCallback.SuccessCallback<String> {
                            override fun onSuccess(response: String) {
                                showVipPushDialog(response)
                            }
                        }, object : ApiCallback.ErrorCallback {
                            override fun onError(response: Any?) {
                                showVipPushDialog("")
                            }
                        })
                    }
                } catch (e: Exception) {
                    // a malformed VIP payload is ignored
                }
            }
        }
    }

    /**
     * Shows nothing when the activity stack has no top activity. When a GameSharkActivity is on
     * top, the dialog is not drawn there: an observer is attached to the lifecycle of the activity
     * just below it, which presumably shows it when that activity becomes active. Otherwise a
     * VipPushRunnable runs on the top activity's UI thread.
     */
    private fun showVipPushDialog(content: String) {
        val topActivity = ActivityStack.getTopActivity()
        Logger2.debug("showVipPushDialog", "topActivity=$topActivity activities.size=${ActivityStack.activityStack.size},content=$content")
        if (topActivity != null) {
            if (topActivity is GameSharkActivity) {
                // Needed so that index size-2 is valid. With three activities, for example, index
                // 1 is used. With a GameSharkActivity alone on the stack, the dialog is dropped.
                if (ActivityStack.activityStack.size >= 2) {
                    var secActivity = ActivityStack.activityStack[ActivityStack.activityStack.size - 2]
                    Logger2.debug("showVipPushDialog", "secActivity=$secActivity")
                    if (secActivity != null) {
                        val lifecycle = secActivity?.lifecycle
                        lifecycle?.addObserver(VipPushLifecycleObserver(secActivity, content))
                    }
                }
            } else {
                topActivity.runOnUiThread(VipPushRunnable(topActivity, content))
            }
        }
    }


    /**
     * Each early return drops the notification. The checks run in this order: offline message, own
     * message, push setting, foreground page, greeting setting, follow setting. Only after all of
     * them does the worker build and show the push.
     */
    private fun handleChat(b: ChatModel) {
        if (b.isOffLineMessage) {
            return
        }
        if (b.sid == UserSession.getUserId()) { //ignore my message
            return
        }
        // The VIP handling runs before the push-setting and foreground checks, so a VIP upgrade is
        // processed even when IM push is turned off. Offline and own messages still never reach
        // it.
        handleVipUpMessage(b)
        val context = ActivityStack.appContext
        val isAppBackground = AppUtil.isAppInBackground(context)
        // If reading the profile or its settings throws, the error is only logged and processing
        // continues, so a missing profile does not suppress the push.
        try {
            val profileModel = UserSession.getProfile()
            val profileSettingsModel = profileModel.profileSettingsModel
            Logger2.debug(TAG, "handle event chatmodel " + b + " profileSettingsModel imMessagePush = " + profileSettingsModel.imMessagePush)
            if (profileSettingsModel!!.imMessagePush != 1) { //if message push set closed by my profile, not notify
                return
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
        Logger2.debug(TAG, "handle event isAppBackground $isAppBackground")
        // Foreground suppression inspects only the last entry of the activity stack. The
        // notification-center check is reached only when that entry is non-null.
        if (!isAppBackground) { //in foreground some pages suppress the push
            if (ActivityStack.activityStack.size > 0) {
                val top = ActivityStack.activityStack[ActivityStack.activityStack.size - 1]
                if (top != null) {
                    if (top is ChatActivity) { //the chat with this user is already open
                        val userInfo = top.intent.getParcelableExtra<UserInfo>("KEY_USER_INFO")
                        // The chat is treated as already open only when the ChatActivity's
                        // KEY_USER_INFO uid equals chatWithId. A chat with another user still gets
                        // the push.
                        if (userInfo != null && b.chatWithId == userInfo.uid) {
                            Logger2.debug(TAG, "handle event is show chat userinfo event = $b")
                            return
                        }
                    }
                    if (NotificationCenterFragment.isShowing()) {  // notification center is showing
                        Logger2.debug(TAG, "handle event is show NotificationCenterFragment event = $b")
                        return
                    }
                    if (top is LiveShowActivity) {  // no push while a live show is open
                        Logger2.debug(TAG, "handle event is show LiveShowActivity event = $b")
                        return
                    }
                }
            }
        }
        // This check compares the type field, while the follow check below compares mType, so the
        // two settings are read from different fields of the model.
        if (b.type == 17 && !UserSession.isGreetNotification()) { //message from a non-friend, not allowed by my settings
            Logger2.debug(TAG, "handle event is NOT_FRIEND_MSG_VALUE event = $b")
            return
        }
        if (b.mType == 297 && !UserSession.isInteracionNotification()) { //follow message, not allowed by my settings
            Logger2.debug(TAG, "handle event is FOLLOW_MSG_VALUE event = $b")
            return
        }
        // The rest of the work runs on a worker thread because it reads string resources and the
        // database, and may start a network lookup.
        ThreadPool.getInstance().execute(Runnable {
            val imPushModel = IMPushModel()
            try {
                var content: String? = null
                var extra: String? = null
                var picUrl: String? = null
                when (b.mType) {
                    // Follow messages take their direction from rid. If the receiver is this user,
                    // chat_follow_in is filled with the sender's stored name; otherwise
                    // chat_follow_out is used. An unknown sender gives an empty name, not a null.
                    297 -> if (b.rid == UserSession.getUserId()) {
                        content = String.format(context.getString(R.string.chat_follow_in), DatabaseManager.getInstance(context).daoSession?.userInfoDao?.load(b.sid)?.userName
                                ?: "")
                    } else {
                        content = String.format(context.getString(R.string.chat_follow_out), DatabaseManager.getInstance(context).daoSession?.userInfoDao?.load(b.sid)?.userName
                                ?: "")
                    }
                    else -> when (b.mFormat) {
                        0 -> {
                            val content1 = b.message as MsgText
                            content = content1.content
                        }
                        1 -> {
                            val gotoText = b.message as MsgGotoText
                            content = gotoText.content
                        }
                        2, 3 ->
                            content = StringFormatUtils.format("[%s]", context.getString(R.string.picture))
                        8 -> {
                            val giftCode = b.message as MsgGift
                            if (giftCode != null) {
                                content = StringFormatUtils.format(context.getString(R.string.gift_message_format_short), giftCode.giftAmount, giftCode.giftName)
                            }
                        }
                        // For reward formats 9, 10 and 15, a reward whose sid is this user
                        // produces no push. Both reward formats fill the same short gift template
                        // with amount and name.
                        9, 10, 15 -> {
                            val rewaeded = b.message as MsgGiftReward
                            if (rewaeded != null) {
                                if (rewaeded.sid == UserSession.getUserId()) {
                                    return@Runnable
                                }
                                content = StringFormatUtils.format(context.getString(R.string.gift_message_format_short), rewaeded.giftAmount, rewaeded.giftName)
                            }
                        }
                        11 -> {
                            val msgFeedVideo = b.message as MsgFeedVideo
                            if (msgFeedVideo != null) {
                                // In right-to-left layouts the label follows the name, as in
                                // "name[label]", instead of "[label]name". Topics use the same
                                // pattern, with #topic# as the name.
                                content = if (ActivityStack.isRtl()) StringFormatUtils.format("%s[%s]", msgFeedVideo.sname, context.getString(R.string.feed_video)) else StringFormatUtils.format("[%s]%s", context.getString(R.string.feed_video), msgFeedVideo.sname)
                            }
                        }
                        12 -> {
                            val msgFeedTopic = b.message as MsgFeedTopic
                            if (msgFeedTopic != null) {
                                content = if (ActivityStack.isRtl()) StringFormatUtils.format("#%s#[%s]", msgFeedTopic.topicName, context.getString(R.string.topic)) else StringFormatUtils.format("[%s]#%s#", context.getString(R.string.topic), msgFeedTopic.topicName)
                            }
                        }
                        7 -> {
                            val giftBubble = b.message as MsgBubble
                            // Uses the bubble title when it is non-empty and the content
                            // otherwise. The content always goes into extra and the picture URL
                            // into picUrl, so the notification can show both lines and an image.
                            content = if (giftBubble.title.length > 0) giftBubble.title else giftBubble.content
                            extra = giftBubble.content

                            // pic url
                            picUrl = giftBubble.picUrl
                        }
                        13, 14 -> {
                            val normalReward = b.message as MsgGiftReward
                            content = StringFormatUtils.format(context.getString(R.string.util_gift_message_format_short), normalReward.giftAmount, normalReward.giftName)
                        }
                        else -> return@Runnable
                    }
                }
                Logger2.debug(TAG, "handle event msg = $content ,event = $b")
                // Null or empty text means no push. An MsgText with empty content, for example,
                // stops here.
                if (content == null || content.isEmpty()) {
                    return@Runnable
                }
                imPushModel.body = content
                imPushModel.extra = extra
                imPushModel.picUrl = picUrl
                imPushModel.receiveTime = b.receiveTime
                imPushModel.msgVersion=b.msgVersion
                // The jump target and its body are taken from the original message through
                // ChatJumpHelper, so tapping the push can open the matching page.
                imPushModel.gotoType = ChatJumpHelper.gotoTypeOf(b.message)
                imPushModel.bizBody = ChatJumpHelper.bizBodyOf(b.message)
                val c: UserInfo?
                c = if (UserCache.contains(b.chatWithId)) {
                    UserCache.getUser(context, b.chatWithId)
                } else {
                    AppDatabase.getDaoSession(context).userInfoDao.queryBuilder()
                            .where(UserInfoDao.Properties.Uid.eq(b.chatWithId))
                            .unique()
                }
                // The network is used only when both the cache and the database miss. Only the
                // first entry of the batch response is used. An empty list throws inside the try
                // and is logged, so no push is shown. Request failures go to
                // UserInfoErrorCallback.
                if (c == null && !UserCache.contains(b.chatWithId)) {
                    val uids = ArrayList<Long>()
                    uids.add(b.chatWithId)
                    UserInfoLoader2(context).fetchBatchUserInfo(BatchUserinfoGet.Request
                            .newBuilder().addAllUids(uids).build(), object : ApiCallback.SuccessCallback<UserInfoResponse> {
                        override fun onSuccess(response: UserInfoResponse?) {
                            try {
                                val userInfo = response!!.userInfoList[0]
                                Logger2.debug(TAG, "handle event after UserDaoImpl showIMPush event = $b userInfo $userInfo")
                                // The show call is handed to ThreadPool.post, not made on the
                                // network callback's thread.
                                ThreadPool.getInstance().post {
                                    if (userInfo != null) {
                                        PushMessageHandler.showUserImPush(context, imPushModel, userInfo, PP_PUSH_TYPE.UNDEFINED)
                                    }
                                }
                            } catch (e1: Exception) {
                                Logger2.error(e1)
                            }
                        }
                    }, UserInfoErrorCallback)
                } else {
                    // This branch uses the user found in the cache or the database without any
                    // network request.
                    ThreadPool.getInstance().post {
                        PushMessageHandler.showUserImPush(context, imPushModel, c, PP_PUSH_TYPE.UNDEFINED)
                        Logger2.debug(TAG, "handle event showIMPush event = $b userInfo $c")
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
        })
    }

    /**
     * Differs from handleChat in these ways: the push setting is checked only while the app is in
     * the background; own messages, greeting messages and follow messages are not filtered; and
     * the sender's name is prefixed to the text.
     */
    private fun handleGroupChat(b: GroupChatModel) {
        Logger2.debug(TAG, "handle event GroupChatModel event = " + b + " ")
        if (b.isOffLineMessage) {
            return
        }
        val context = ActivityStack.appContext
        val isAppBackground = AppUtil.isAppInBackground(context)
        if (isAppBackground) { //in background only the push setting decides
            try {
                val profileModel = UserSession.getProfile()
                val profileSettingsModel = profileModel.profileSettingsModel
                // As in handleChat, a failure to read the settings is logged and the push
                // continues.
                if (profileSettingsModel!!.imMessagePush != 1) { //if message push set closed by my profile, not notify
                    return
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
        }
        if (!isAppBackground && ActivityStack.activityStack.size > 0) { //in foreground some pages suppress the push
            val top = ActivityStack.activityStack[ActivityStack.activityStack.size - 1]
            if (top != null) {
                // The group chat is treated as already open only when the ChatActivity's
                // KEY_GROUP_INFO gidlongValue matches this message's gid.
                if (top is ChatActivity) { //the chat of this group is already open
                    val groupInfo = top.intent.getParcelableExtra<GroupInfo>("KEY_GROUP_INFO")
                    if (groupInfo != null && b.gid == groupInfo.gidlongValue) {
                        return
                    }
                }
                if (NotificationCenterFragment.isShowing()) {  // notification center is showing
                    return
                }
                if (top is LiveShowActivity) {  // if user is in live page, not notify message
                    return
                }
            }
        }
        // The sender is loaded from the database by sid. Any failure leaves ud null, and the push
        // then goes out without a name prefix.
        ThreadPool.getInstance().execute(Runnable {
            var ud: UserInfo? = null
            try {
                ud = DatabaseManager.getInstance(UPApplication.getInstance())?.daoSession?.userInfoDao?.load(b.sid)
                Logger2.debug(TAG, "handleGroupChat userInfo = $ud")
            } catch (e: Exception) {
                Logger2.debug(TAG, "handleGroupChat error = $e")
            }
            val imPushModel = IMPushModel()
            var content: String? = null
            try {
                // A group notice with mType 311 is dropped. Other notices get their text from
                // ChatSystemHintHolder.buildNoticeText, and an empty result also drops the push.
                if (b.message is GroupNotice) {
                    if (b.mType == 311) {//ignore this type message
                        return@Runnable
                    }
                    val notice = b.message as GroupNotice
                    content = ChatSystemHintHolder.buildNoticeText(context, b.mType, notice)
                    if (content == null || content.isEmpty()) {
                        return@Runnable
                    }
                } else {
                    // Follows the one-to-one mapping with these differences: format 15 is not
                    // handled, rewards sent by this user are not skipped, and a bubble uses only
                    // its content.
                    when (b.mFormat) {
                        0 -> {
                            val txt = b.message as MsgText
                            content = txt.content
                        }
                        1 -> {
                            val gotoText = b.message as MsgGotoText
                            content = gotoText.content
                        }
                        2, 3 -> content = StringFormatUtils.format("[%s]", context.getString(R.string.picture))
                        8 -> {
                            val giftCode = b.message as MsgGift
                            if (giftCode != null) {
                                content = StringFormatUtils.format(context.getString(R.string.gift_message_format_short), giftCode.giftAmount, giftCode.giftName)
                            }
                        }
                        9, 10 -> {
                            val rewaeded = b.message as MsgGiftReward
                            content = StringFormatUtils.format(context.getString(R.string.gift_message_format_short), rewaeded.giftAmount, rewaeded.giftName)
                        }
                        11 -> {
                            val msgFeedVideo = b.message as MsgFeedVideo
                            if (msgFeedVideo != null) {
                                content = if (ActivityStack.isRtl()) StringFormatUtils.format("%s[%s]", msgFeedVideo.sname, context.getString(R.string.feed_video)) else StringFormatUtils.format("[%s]%s", context.getString(R.string.feed_video), msgFeedVideo.sname)
                            }
                        }
                        12 -> {
                            val msgFeedTopic = b.message as MsgFeedTopic
                            if (msgFeedTopic != null) {
                                content = if (ActivityStack.isRtl()) StringFormatUtils.format("#%s#[%s]", msgFeedTopic.topicName, context.getString(R.string.topic)) else StringFormatUtils.format("[%s]#%s#", context.getString(R.string.topic), msgFeedTopic.topicName)
                            }
                        }
                        7 -> {
                            val giftBubble = b.message as MsgBubble
                            content = giftBubble.content
                        }
                        13, 14 -> {
                            val normalReward = b.message as MsgGiftReward
                            content = StringFormatUtils.format(context.getString(R.string.util_gift_message_format_short), normalReward.giftAmount, normalReward.giftName)
                        }
                        else -> return@Runnable
                    }
                }
            } catch (e: Exception) {
                // An exception while building the text is only logged. Execution falls through to
                // the prefix and the push with whatever content was assigned before the failure.
                Logger2.error(e)
            }
            // Prefixes the sender, as in "Ann: hello". The stored userName is used when it is
            // non-empty. Otherwise nickName is read from the JSON in the user's str2. When neither
            // is available, the text goes out unprefixed.
            if (ud != null && !TextUtils.isEmpty(ud!!.userName)) {
                content = ud!!.userName + ": " + content
            } else {
                try {
                    val response = ApiResponse(ud?.str2)
                    if (response.has("nickName")) {
                        content = response.getString("nickName") + ": " + content
                    }
                } catch (e: Exception) {
                    Logger2.error(e)
                }
            }
            imPushModel.body = content
            imPushModel.receiveTime = b.receiveTime
            imPushModel.gid = b.gid
            // The group is read from the database by gid, limited to one row. On a miss,
            // loadGroupInfos fetches it. An empty response means no push; otherwise
            // GroupsLoadedTask receives the list and the push uses its first group.
            var groupInfo: GroupInfo? = AppDatabase.getDaoSession(ActivityStack.appContext).groupInfoDao.queryBuilder().where(GroupInfoDao.Properties.Gid.eq(imPushModel.gid))
                    .limit(1).unique()
            if (groupInfo == null) {
                val gids = ArrayList<Long>()
                gids.add(imPushModel.gid)
                GroupInfoModel(ActivityStack.appContext).loadGroupInfos(gids, object : ApiCallback.SuccessCallback<List<GroupInfo?>> {
                    override fun onSuccess(response: List<GroupInfo?>) {
                        if (AppUtil.isListEmpty(response)) {
                            return
                        }
                        ThreadPool.getInstance().execute(GroupsLoadedTask(response))
                        ThreadPool.getInstance().post {
                            PushMessageHandler.showGroupImPush(context, imPushModel, response[0], PP_PUSH_TYPE.UNDEFINED)
                            Logger2.debug(TAG, "handle event response GroupChatModel showIMPush event = " + b.toString() + " ")
                        }
                    }
                }, null)
            } else {
                // The locally stored group is used directly, so no network request is made.
                ThreadPool.getInstance().post {
                    PushMessageHandler.showGroupImPush(context, imPushModel, groupInfo, PP_PUSH_TYPE.UNDEFINED)
                    Logger2.debug(TAG, "handle event GroupChatModel showIMPush event = " + b.toString() + " ")
                }
            }
        })
    }

    /**
     * Entry point for every incoming chat model. Nothing is processed while the session is
     * blocked, and a BaseChatModel that is neither a ChatModel nor a GroupChatModel is ignored.
     */
    fun dispatchChatModel(chatModel: BaseChatModel) {
        if (UserSession.isBlocked()) return
        if (chatModel is ChatModel) {
            this.handleChat(chatModel)
        } else if (chatModel is GroupChatModel) {
            this.handleGroupChat(chatModel)
        }
    }

    /**
     * Reloads every group, and the results are handled by UpdateGroupListCallback. The second
     * argument passes no error callback.
     */
    fun updateGroupList() {
        Logger2.debug(TAG, "updateGroupList")
        GroupInfoModel(ActivityStack.appContext).loadAllGroups(UpdateGroupListCallback, null)
    }

    /**
     * Re-fetches this user's own profile by user id. On a successful result code it posts a
     * UserUpdateEvent through EventBusHelper so that subscribers can refresh the user's data.
     * Failures have no error callback, and exceptions in the success handler are only logged.
     */
    fun examineAvatars(context: Context, message: IMMessage.GMessage) {
        if (null == profileDao) profileDao = UserRelationApi(context)
        profileDao!!.getProfile(ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build(), object : ApiCallback.SuccessCallback<ProfileModel> {
            override fun onSuccess(response: ProfileModel?) {
                try {
                    if (response != null && response.code == ResultResponse.Code.SC_SUCCESS) {
                        EventBusHelper.post(UserUpdateEvent())
                    }
                } catch (e: Exception) {
                    Logger2.debug(TAG, "handleAvatarsExamine error = " + e.message)
                }
            }
        }, null)
    }
}
