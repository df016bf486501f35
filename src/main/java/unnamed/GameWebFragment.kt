/*
 * Hosts a web game page inside a dialog view and connects it to native chat, voice volume, match
 * and gift events. The constructor reads the launch intent, picks a game mode and URL from
 * gameType and inflates the layout. onShown then creates the message and invite holders, checks
 * the unpacked game in the cache directory when needed, loads the page and registers the fragment
 * with GameJsDispatcher. Native code pushes data to the page through the send methods, each of
 * which builds a JSON object and queues it through callJs. Incoming chat and gift messages arrive
 * through onReceiveMessage, which filters and masks them, then shows them in the message list,
 * forwards them to the page or shows a gift notice.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.aig.domino.R
import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.game.holder.InviteFriendListHolder
import com.ixdevex.uplive.game.model.GameUserModel
import com.ixdevex.uplive.proto.FollowMutualConcernList
import com.ixdevex.uplive.webview.WebViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.growingio.android.sdk.autoburry.VdsAgent
import java.io.File

/**
 * The constructor reads all launch parameters from the hosting context's intent, so they are fixed
 * for the fragment's lifetime.
 */
class GameWebFragment(manager: BaseDialogView, inflater: LayoutInflater, container: ViewGroup?) : JsBridge(manager, inflater, container) {

    /**
     * Missing extras become empty strings; an empty gameType makes init finish the activity, and
     * empty room or invite ids are simply left out of the URL.
     */
    private val gameType: String = manager.getContext().intent.getStringExtra("gameType") ?: ""
    private val gameRoomId: String = manager.getContext().intent.getStringExtra("gameRoomId") ?: ""
    private val gameInviteOpenId: String = manager.getContext().intent.getStringExtra("gameInviteOpenId") ?: ""
    val logTag = "GameSharkDC"
    /**
     * Path relative to the cache directory, with a leading slash because it is concatenated
     * directly onto cacheDir both here and in enterGame.
     */
    private var gameFile: String = manager.getContext().intent.getStringExtra("localPath") ?: "/game/ludo_webgame"
    // entry page of the unpacked game in the cache directory
    private val localHtmlPath: String = "file://" + manager.getContext().cacheDir + gameFile + "/index.html"
    /**
     * Stays null until onShown creates it, so every caller uses safe calls.
     */
    var messageListHolder: MessageListHolder? = null
        private set
    private var inviteListHolder: InviteFriendListHolder? = null

    init {
        Logger2.d(logTag, "init.gameType=$gameType,localHtmlPath=$localHtmlPath")
        Logger2.d("GameConstantDownload", "The local path to load the game : $localHtmlPath")
        // query parameters appended to every game url
        val commonParams = "&appv=1.0.0&os=1&env=" + (if (DebugFlags.isReleaseEnv()) 1 else 2)
        // Each known gameType maps to a gameMode query value, and an empty or unknown type
        // finishes the activity without setting a URL. Example: a release build with
        // "jump_type_match" loads index.html?gameMode=1&appv=1.0.0&os=1&env=1, while non-release
        // builds send env=2.
        if (TextUtils.isEmpty(gameType)) {
            manager.getContext().finish()
        } else if ("jump_type_match" == gameType) {
            initUrl(localHtmlPath + "?gameMode=1" + commonParams)
        } else if ("jump_type_face" == gameType) {
            // Example: roomId "r1" with no invite id gives ...index.html?gameMode=0&roomId=r1
            // followed by the common parameters.
            initUrl(localHtmlPath + "?gameMode=0"
                + (if (!TextUtils.isEmpty(gameRoomId)) "&roomId=" + gameRoomId else "")
                + (if (!TextUtils.isEmpty(gameInviteOpenId)) "&inviteOpenId=" + gameInviteOpenId else "")
                + commonParams)
        } else if ("jump_type_shop" == gameType) {
            initUrl(localHtmlPath + "?gameMode=2" + commonParams)
        } else if ("jump_type_act" == gameType) {
            // This mode loads a remote page from APIConfigs rather than the unpacked local game.
            initUrl(APIConfigs.dominoUrl + "?gameMode=3" + commonParams)
        } else if ("jump_type_rank" == gameType) {
            initUrl(localHtmlPath + "?gameMode=4" + commonParams)
        } else if ("jump_type_battle_pass" == gameType) {
            initUrl(localHtmlPath + "?gameMode=5" + commonParams)
        } else if ("jump_type_vip_room" == gameType) {
            initUrl(localHtmlPath + "?gameMode=6"
                + (if (!TextUtils.isEmpty(gameRoomId)) "&roomId=" + gameRoomId else "")
                + (if (!TextUtils.isEmpty(gameInviteOpenId)) "&inviteOpenId=" + gameInviteOpenId else "")
                + commonParams)
        } else if ("jump_type_rice" == gameType) {
            initUrl(localHtmlPath + "?gameMode=7" + commonParams)
        } else {
            manager.getContext().finish()
        }
        // When init finished the activity, no URL was set here, so this logs whatever currentUrl
        // returns without one.
        Logger2.d(logTag, "init.url=" + currentUrl())
        // The layout is inflated even when finish() was called above.
        inflateView(R.layout.activity_game, inflater, container)
    }

    /**
     * Sends {"result":true|false} to the named page function.
     */
    fun sendBooleanResult(method: String, result: Boolean) {
        val js = JsonObject()
        js.addProperty("result", result)
        val params = js.toString()
        callJs(method, params)
    }

    /**
     * Sends {"code":"..."} with the value as a string.
     */
    fun sendCodeResult(method: String, result: String) {
        val js = JsonObject()
        js.addProperty("code", result)
        val params = js.toString()
        callJs(method, params)
    }

    /**
     * Runs only for game jump types, after the loading dialog is shown. It either loads the page
     * or finishes the activity. Any exception is only logged, which leaves the loading state as it
     * is.
     */
    private fun enterGame() {
        try {
            // The configured path comes from the intent, so it must resolve to somewhere under the
            // cache directory before any file is read or deleted.
            if (!isInsideCacheDir(File(mBaseDialogView.context.cacheDir.absolutePath + gameFile))) {
                Logger2.d(logTag, "enterGame.invalid path=$gameFile")
                mBaseDialogView.getContext().finish()
                return
            }
            val file = File(mBaseDialogView.context.cacheDir.absolutePath, gameFile + "/index.html")
            Logger2.d(logTag, "enterGame.check=" + file.absolutePath + ",result=" + file.exists())
            // index.html is the marker that the unpacked game is complete.
            if (file.exists()) {
                loadWebView()
            } else {
                // the unpacked game is incomplete: remove it and force a fresh download
                val path = mBaseDialogView.context.cacheDir.absolutePath + gameFile
                val dir = File(path)
                if (dir.exists()) {
                    FileUtils.deleteDir(dir)
                    dir.delete()
                }
                // Resetting the stored version to -1 makes the stored version differ from any real
                // one, so the game is expected to be downloaded again on the next launch.
                GameConstant.INSTANCE.lastDownloadVersion = -1
                mBaseDialogView.getContext().finish()
            }
        } catch (ex: Exception) {
            Logger2.error(ex)
        }
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before comparing. Requiring the
     * separator after the base rejects the cache directory itself and sibling names such as
     * "cache2". Example: with cache /data/x/cache, "/../files" resolves to /data/x/files and
     * fails.
     */
    private fun isInsideCacheDir(target: File): Boolean {
        val base = mBaseDialogView.context.cacheDir.canonicalFile.path
        val path = target.canonicalFile.path
        return path.startsWith(base + File.separator)
    }

    /**
     * AppUtil fills the model from the current URL. applyWebViewModel may then change it, so the
     * URL is read back from the model after applying rather than reusing the resolved value.
     */
    private fun loadWebView() {
        val vm = WebViewModel()
        var url = AppUtil.resolveGameUrlWithModel(mBaseDialogView.getContext(), currentUrl(), vm)
        vm.url = url
        vm.isMatchGame = LudoLinkHandler.INSTANCE.isMatchGameType(gameType)
        applyWebViewModel(vm)
        url = vm.url
        loadUrl(url)
    }

    private fun showLoading() {
        mBaseDialogView.showloading(mBaseDialogView.getString(R.string.game_loading), null, true)
    }

    /**
     * Overrides the base class delay with one second.
     */
    override fun delayMillis(): Long {
        return 1000
    }

    /**
     * Sends the match players to the page under the function name held by LudoLinkHandler. A null
     * list yields an empty userDetailInfos array, and a null gameMatchId is written as JSON null.
     */
    fun sendGameUsers(userGameType: Int, gameMatchId: String?, userDetailInfos: List<GameUserModel>?) {
        val js = JsonObject()
        js.addProperty("userGameType", userGameType)
        js.addProperty("gameMatchId", gameMatchId)

        val userInfoArray = JsonArray()

        // Keeps the list order, so the page receives players in the same order as given.
        userDetailInfos?.run {
            for (i in 0 until userDetailInfos.count()) {
                val user = userDetailInfos[i]
                val item = JsonObject()
                item.addProperty("openId", user.openId)
                item.addProperty("username", user.getUsername())
                item.addProperty("avatar", user.getAvatar())
                item.addProperty("gender", user.getGender())
                item.addProperty("grade", user.getGrade())
                item.addProperty("userType", user.userType)
                userInfoArray.add(item)
            }
        }
        js.add("userDetailInfos", userInfoArray)

        val method = LudoLinkHandler.INSTANCE.jsMethodMatchValue
        val params = js.toString()
        callJs(method, params)
    }

    /**
     * Passes one user's voice volume, keyed by openId, to the page's volume function.
     */
    fun sendVolume(openId: String, volume: Float) {
        val js = JsonObject()
        js.addProperty("openId", openId)
        js.addProperty("volume", volume)
        val method = LudoLinkHandler.INSTANCE.jsMethodVolumeValue
        val params = js.toString()
        callJs(method, params)
    }

    /**
     * Used by onReceiveMessage to mirror chat text into the game page.
     */
    fun sendChatMessage(openId: String, content: String) {
        val js = JsonObject()
        js.addProperty("openId", openId)
        js.addProperty("content", content)
        Logger2.log("showChatMsg : $js")
        val method = LudoLinkHandler.INSTANCE.jsMethodChatValue
        val params = js.toString()
        callJs(method, params)
    }

    /**
     * Calls the given js method with its json parameter on the main thread.
     */
    fun callJs(method: String, jsonParam: String) {
        // Posting defers evaluation until the view's queue runs it, so callers on other threads
        // never touch the web view directly and calls keep their order.
        mBaseDialogView.post {
            evaluateJs(method, jsonParam)
        }
    }

    /**
     * Order matters here: the holders must exist before the page loads and before GameJsDispatcher
     * is registered, because page callbacks and incoming messages use them.
     */
    override fun onShown() {
        super.onShown()
        // Keeps the screen on for as long as the game window is shown.
        mBaseDialogView.getContext().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The callback receives the unread count and passes it to the page's badge function as
        // {'num':n}, using 0 when the count is null.
        messageListHolder = MessageListHolder(mBaseDialogView) { num: Int? ->
            Logger2.log("\u672a\u8bfb\u6d88\u606f\u6570\u91cf," + num)
            val unReadBadgeFunName = LudoLinkHandler.INSTANCE.jsMethodUnreadBadgeValue
            // The page is called only when LudoLinkHandler provides a function name.
            if (!TextUtils.isEmpty(unReadBadgeFunName)) {
                callJs(unReadBadgeFunName, "{'num':" + (num
                    ?: 0) + "}")
            }
        }
        inviteListHolder = InviteFriendListHolder(mBaseDialogView)
        // Game jump types check the unpacked files in enterGame first; other types load their URL
        // directly without a loading dialog.
        if (LudoLinkHandler.INSTANCE.isGameJumpType(gameType)) {
            showLoading()
            enterGame()
        } else {
            loadWebView()
        }

        GameJsDispatcher.register(mBaseDialogView, this, gameType)
    }

    /**
     * Both lifecycle helpers do nothing before onShown has created the holder.
     */
    fun releaseMessageList() {
        messageListHolder?.release()
    }

    fun resumeMessageList(){
        messageListHolder?.resume()
    }

    /**
     * Dispatches on messageType: 0 is room text, 29 is 1v1 text and 44 is a gift to a user. Type 1
     * is only logged, and any other type is ignored.
     */
    fun onReceiveMessage(msg: ChatMessageModel) {
        val imModel = msg.message
        Logger2.d("game chatroom", "onReceiveMsg " + imModel.getMsgId())
        Logger2.d("game chatroom", "onReceiveMsg from service " + msg.enabled)
        Logger2.d("game chatroom", "onReceiveMsg from service " + msg.messageType)

        // text message
        if (msg.messageType == 0
            && msg.protoMessage != null
            && msg.protoMessage is ConnectorUser.UserResponse) {

            // One response can carry several user requests, and each one becomes its own list
            // entry.
            val response = msg.protoMessage as ConnectorUser.UserResponse
            if (AppUtil.isListNotEmpty(response.uReqList)) {
                for (userRequest in response.uReqList) {
                    if (DebugFlags.isDebug()) {
                        Logger2.d(logTag, "handleMsgText " +
                            "userRequest = " + userRequest.content +
                            " ,getUserInfo = " + userRequest.userInfo)
                    }
                    // The self and country filters run only for enabled messages; disabled ones
                    // skip both checks.
                    if (msg.isEnabled) {
                        // own messages are skipped
                        if (userRequest.userInfo != null) {
                            val userId = UserSession.getUserId()
                            if (userId == userRequest.userInfo.uId) {
                                continue
                            }
                        }
                        if (!LiveRoomUtils.isUserCountryAllowed(userRequest.userInfo)) {
                            Logger2.d(logTag, "handleMsgText can not show text " +
                                "userRequest = " + userRequest +
                                " ,getUserInfo = " + userRequest.userInfo)
                            continue
                        }
                    }
                    // Masking applies only to messages flagged visible in the list; others keep
                    // the raw content.
                    val showText: String?
                    if (msg.isVisibleInList) {
                        showText = SensitiveWordFilter.maskWords(userRequest.content)
                    } else {
                        showText = userRequest.content
                    }
                    Logger2.d(logTag, "onReceiveMsg " +
                        "livetxt_msg = " + userRequest.content +
                        " user info = " + msg.userInfo +
                        " ,isFilterMessageContent = " + msg.isVisibleInList +
                        " ,showText = " + showText)
                    // Each request gets its own copy whose proto holds just that request with the
                    // final text, so list rendering sees the same text that content and
                    // extraObject hold.
                    val msgModel: ChatMessageModel = msg.copyWithUserInfo(userRequest.userInfo)
                    msgModel.protoMessage = ConnectorUser.UserResponse.newBuilder().addUReq(
                        ConnectorUser.UserRequest.newBuilder()
                            .setUserInfo(userRequest.userInfo)
                            .setContent(showText)
                            .build()
                    ).build()
                    msgModel.content = showText
                    msgModel.extraObject = showText

                    // Forwarding and list insertion run on the view's queue. The page receives the
                    // message only when the manager can map the sender uid to an openId, but the
                    // list entry is added either way.
                    mBaseDialogView.post(Runnable {
                        if (mBaseDialogView is GameSharkManager) {
                            // forward the message to the game page
                            val openId = (mBaseDialogView as GameSharkManager).getOpenIdByUid(userRequest.userInfo.uId)
                            if (openId != null) {
                                val content = msgModel.content.toString()
                                sendChatMessage(openId, content)
                            }
                        }

                        messageListHolder?.addMessage(msgModel)
                    })
                }
            }
        } else if (msg.messageType == 29
            && msg.protoMessage != null
            && msg.protoMessage is ConnectorUser1V1.User1v1) {
            // 1v1 text message

            val mUserInfo: ConnectorUser1V1.User1v1 = msg.protoMessage as ConnectorUser1V1.User1v1
            // A disallowed sender drops the whole 1v1 message, unlike the room case, which skips
            // single requests.
            if (!LiveRoomUtils.isUserCountryAllowed(msg.userInfo)) {
                Logger2.d(
                    logTag, "handleMsgText user1v1 can not show text userRequest = " + mUserInfo +
                        " ,getUserInfo = " + msg.userInfo
                )
                return
            }
            // The 1v1 message is masked unconditionally and updated in place instead of copied.
            msg.extraObject =
                SensitiveWordFilter.maskWords(mUserInfo.getContent())
            msg.content = SensitiveWordFilter.maskWords(mUserInfo.getContent())
            mBaseDialogView.post(Runnable {
                // forward the message to the game page
                if (mBaseDialogView is GameSharkManager) {
                    val openId = (mBaseDialogView as GameSharkManager).getOpenIdByUid(msg.userInfo.uId)
                    if (openId != null) {
                        val content = msg.content.toString()
                        sendChatMessage(openId, content)
                    }
                }

                messageListHolder?.addMessage(msg)
            })
        } else if (msg.messageType == 1) {
            Logger2.d("GameSendGift", "LIVE_MSG_GIFT")
        } else if (msg.messageType == 44) {
            // gift sent to a user inside the game
            val gift = msg.protoMessage as ConnectorUser.UserGiftToUser
            // The proto is cast without a type check, so a type-44 message must carry
            // UserGiftToUser.
            val giftId = gift.giftId
            val remoteGiftInfo = GiftCache.gifts.get(giftId)
            var giftMsg = remoteGiftInfo?.name
            // When the cache has no name, every cached gift id is logged to help diagnose the
            // miss.
            if (giftMsg == null || giftMsg.isEmpty()) {
                // gift is not in the local cache, fall back to the name from the message
                val cacheSize = GiftCache.gifts.size()
                Logger2.d("GameSendGift", "local no gift id $giftId , cache size : $cacheSize")
                val giftIdsSb = StringBuilder()
                for (i in 0 until cacheSize) {
                    giftIdsSb.append(GiftCache.gifts.valueAt(i).id).append(" , ")
                }
                Logger2.d("GameSendGift", "local all gift ids : $giftIdsSb")
                giftMsg = gift.giftName
            }

            val receiverUserInfo = gift.rUserInfo
            val number = gift.giftAmount
            var sendUserIcon = " "
            // The sender icon falls back to a single space when the nested holder or user info
            // cannot be read.
            try {
                val userInfo = msg.messageHolder.message.userInfo
                sendUserIcon = userInfo.userIcon
            } catch (e: Exception) {
            }
            val sendUserId = msg.userId
            Logger2.d(
                "GameSendGift", "giftId " + giftId + "  sendUserId "
                    + sendUserId + ", rUserInfoId : " + receiverUserInfo.uId
                    + " , giftName : " + giftMsg
            )
            // The format arguments are sender name, receiver name, gift name and amount, in that
            // order, matching the string resource.
            val giftContent = StringFormatUtils.format(
                mBaseDialogView.getString(R.string.game_send_gift_text),
                msg.displayName, receiverUserInfo.userName, giftMsg, number
            )

            // The notice is shown only by a GameSharkManager; other managers get nothing for
            // gifts.
            if (mBaseDialogView is GameSharkManager) {
                (mBaseDialogView as GameSharkManager).showGiftNotice(sendUserIcon, giftContent)
            }
        }
    }

    /**
     * Back press: lets the game page handle it unless the base or the message input consumes it.
     */
    override fun handleBackPressed(): Boolean {
        // Returning true means the press was consumed. Only when neither the base nor a focused
        // chat input took it does the page's close function get called, and an empty function name
        // returns false so the host handles the press.
        if (!super.handleBackPressed() && messageListHolder?.isInputFocused() != true) {
            val callBackFunName = LudoLinkHandler.INSTANCE.jsMethodCloseValue
            return if (!TextUtils.isEmpty(callBackFunName)) {
                callJs(callBackFunName, "{}")
                true
            } else {
                false
            }
        }

        return true
    }

    fun showInviteList(roomId: String, roomType: Int, roomPrice: Int, response: FollowMutualConcernList.Response?) {
        // A null response or one with zero entries falls through to the empty-list toast.
        if (response is FollowMutualConcernList.Response && response.infosCount > 0) {
            val mutualConcerns = response.infosList
            if (mutualConcerns != null) {
                inviteListHolder?.showList(roomId, roomType, roomPrice, mutualConcerns)
            }
        } else {
            // Shown for one second through ToastUtil, and the same toast is then passed to the
            // analytics hook.
            val toast = ToastUtil.makeToast(mBaseDialogView.getContext(), "\u8054\u7cfb\u4eba\u5217\u8868\u4e3a\u7a7a\uff01", 1000)
            toast.show()
            VdsAgent.showToast(toast)
        }
    }

}
