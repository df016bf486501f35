/*
 * Drives a one-to-one chat screen: it takes UI messages and EventBus events and sends them to the
 * SingleChatDC view controller or the BaseChatPresenter, matching on integer message codes. Setup
 * in init reads the peer's UserInfo from the fragment arguments, builds the view controller and
 * presenter, and starts loading messages. On the first message load, and again whenever
 * updateUserInfo runs, the peer's profile is requested. A successful profile with followType 1
 * then fetches the peer's feed and posts one feed card into the chat through SendChatModelTask.
 * The isRequestingAddFri flag is set when an add-friend request starts and cleared by the codes
 * that report its result.
 */
package unnamed

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aig.domino.R
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.chat.SingleChatDC
import com.ixdevex.uplive.chat.model.BaseChatModel
import com.ixdevex.uplive.chat.model.FriendsUids
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.chat.model.event.FriendListEvent
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent
import com.ixdevex.uplive.feed.model.db.FeedContentModel
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.model.user.PhotoModel
import com.ixdevex.uplive.proto.DynamicList
import com.ixdevex.uplive.proto.ProfileGet
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SingleChatDelegate(
    fragment: BaseFragment,
    inflater: LayoutInflater,
    group: ViewGroup?,
    param: MessageListParam?
) : BaseChatDelegate(fragment, inflater, group) {
    val TAG: String = "SingleChatManager"
    private var isFirstLoad: Boolean = true
    private var profileModel: ProfileModel? = null
    private var mUserInfo: UserInfo? = null
    private var isRequestingAddFri = false
    /**
     * Photos may be sent if the peer is a friend or photos are allowed; otherwise the user sees a
     * not-friend toast and the send is refused.
     */
    override fun canSendPhotos(photoModels: List<PhotoModel>): Boolean {
        return if ((chatDC as SingleChatDC).isFriend() || (chatDC as SingleChatDC).isPhotoAllowed()) {
            true
        } else {
            showToastSys(R.string.chat_item_not_friend)
            false
        }
    }

    /**
     * Subscribers use ThreadMode.MAIN, so EventBus delivers these events on the main thread, where
     * touching the view controller is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(giftDownloadCompleteEvent: GiftPackEvent) {
        (chatDC as SingleChatDC).onGiftDownloaded()
    }

    override fun onPause() {
        super.onPause()
        (chatDC as SingleChatDC?)?.pause()
    }

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        when (message.what) {
            1 -> {
                // The profile request and the scan for an add-friend message run only on the first
                // load; later loads with code 1 do nothing here.
                if (isFirstLoad) {
                    isFirstLoad = false
                    requestProfile()
                    if (message.obj != null) {
                        var chatModel: BaseChatModel? = null
                        for (item: BaseChatModel in (message.obj as List<BaseChatModel>)) {
                            // 16: 加好友类型的消息
                            if (item.type == 16) {
                                chatModel = item
                                break
                            }
                        }

                        if (chatModel != null) {
                            UserSession.markVerified(mUserInfo?.uid)
                        }
                    }
                }
            }

            2 -> {
                // This drops repeat add-friend taps while one request is still running. Codes
                // 10020, 10021 and 10000 clear the flag, so a reply that never arrives leaves
                // later requests blocked.
                if (isRequestingAddFri) return

                isRequestingAddFri = true
                (presenter as BaseChatPresenter).addFriend(message.obj as String)
            }

            // Codes 6, 7 and 8 map to relation actions 0, 1 and 2, and only action 2 passes the
            // message's string payload.
            6 -> {
                (presenter as BaseChatPresenter).handleRelation(0, null)
            }
            7 -> {
                (presenter as BaseChatPresenter).handleRelation(1, null)
            }
            8 -> {
                (presenter as BaseChatPresenter).handleRelation(2, message.obj as String)
            }

            9, 10 -> showToastSys(R.string.operate_success_and_wait)
            17 -> (presenter as BaseChatPresenter).backToHome()

            10020 -> {
                isRequestingAddFri = false
                dismissLoading()
                EventPoster.post(FollowEvent(mUserInfo?.uid ?: 0))
                EventPoster.post(FollowStateEvent(mUserInfo?.uid ?: 0, true))
                // arg1 picks the toast: 1 shows that a friend request was sent, and any other
                // value shows follow success.
                if (message.arg1 == 1) {
                    showToastSys(R.string.send_request_success)
                } else {
                    showToastSys(R.string.live_attention_success)
                }
            }

            10021 -> {
                isRequestingAddFri = false
                dismissLoading()
                // A positive arg1 is used directly as a string resource id for the toast, and zero
                // or a negative value falls back to the generic failure text.
                if (message.arg1 > 0) {
                    showToastSys(message.arg1)
                } else {
                    showToastSys(R.string.live_attention_failure)
                }
            }

            10000 -> {
                isRequestingAddFri = false
                dismissLoading()
                showToastSys(R.string.net_error)
            }

            2035 -> (chatDC as SingleChatDC).showPackList(message.obj as GiftPackEvent)

            11 -> showToastSys(R.string.live_permission_other_success)
            1013 -> {
                // Loading shows before the gift order goes to the presenter, and the result under
                // code 1014 hides it again.
                showloading()
                (presenter as BaseChatPresenter).sendGift(message.obj as GiftOrderMessage)
            }
            1014 -> {
                dismissLoading()
                (chatDC as SingleChatDC).onGiftSent(message.obj as GiftOrderMessage)
            }
            4070 -> {
                (chatDC as SingleChatDC).showGiftList(message.obj as GiftListChangeEvent)
            }
            2043 -> {
                (chatDC as SingleChatDC).showVipGiftList(message.obj as GiftListChangeEvent)
            }
            2069 -> {
                (chatDC as SingleChatDC).giftPanel().onGiftListUpdated(message.obj as GiftListChangeEvent)
            }
            2070 -> {
                (chatDC as SingleChatDC).giftPanel().onGiftoBalanceLoaded(message.obj as GiftoMallBalanceInfo.Response)
            }
            2071 -> {
                (presenter as BaseChatPresenter).loadRecharge()
            }
        }
    }

    /**
     * 请求对方的个人资料
     */
    private fun requestProfile() {
        // Queries the profile with the peer's uid, or 0 if it is unknown. Only an SC_SUCCESS reply
        // updates the profile, and the failure callback reloads the chat.
        UserRelationApi(context).getProfile(
            ProfileGet.Request.newBuilder().setVuid(mUserInfo?.uid ?: 0).build(),
            { model ->
                if (model != null && model.code == ResultResponse.Code.SC_SUCCESS) {
                    onProfileUpdate(model)
                }
            }, {
                reloadChat()
            }
        )
    }

    fun reloadChat() {
        (chatDC as SingleChatDC).reload()
    }

    fun onProfileUpdate(profile: ProfileModel) {
        profileModel = profile
        Logger2.d(TAG, "onProfileUpdate profile = $profile canShowTextMsgLink = ${canShowTextMsgLink()}")
        // Only followType 1 fetches the peer's feed list from the start (lastRid 0) to post a feed
        // card. The follow type and profile info go to the view controller for every profile.
        if (profileModel?.followType == 1) {
            DynamicFeedRepository(context).getDynamicList(
                DynamicList.Request.newBuilder().setLastRid(0).setVuid(mUserInfo?.uid
                    ?: 0).build(), {
                    response ->
                sendFeedCard(response, profileModel)
            }, { _ ->
            }
            )
        }

        (chatDC as SingleChatDC).updateFollowType(profile.followType)
        (chatDC as SingleChatDC).updateProfileInfo(profile.chatroomid, profile.followType, profile.liveInfo)
    }

    private fun sendFeedCard(response: FeedListResult?, profileModel: ProfileModel?) {
        // The response must be non-null, because a null response throws NullPointerException at
        // the !!. The first feed that has resource URLs and whose converted card has a non-empty
        // resourceList is posted, and the loop stops there. For example, with feed A having no
        // URLs, B converting to an empty resourceList, and C valid, only C is sent.
        for (feed in response?.feedList!!) {
            val result = FeedListResult(feed)
            val tObject = FeedContentModel().convert(feed.userInfo, result)
            // The card sits in an ObjectRef that is shared with SendChatModelTask, and the task
            // reads the card from it when it runs.
            val sendFeed = Ref.ObjectRef<DynamicContentModel>()

            if (tObject.resourceUrls.size > 0) {
                sendFeed.element = DynamicContentModel().convertCard(tObject, profileModel)
                sendFeed.element!!.status = MessageStatus.STATUS_SUCCESS
                if (sendFeed.element != null && (sendFeed.element!!.resourceList.size > 0)) {
                    post(SendChatModelTask(sendFeed, result, tObject, this))
                    break
                }
            }
        }
    }

    fun getProfileModel(): ProfileModel? {
        return profileModel
    }

    fun setProfileModel(profileModel: ProfileModel?) {
        this.profileModel = profileModel
    }

    fun updateUserInfo(userInfo: UserInfo) {
        mUserInfo = userInfo
        if (chatDC != null) {
            // The bind is posted rather than run directly, and it is skipped while no view
            // controller exists. The presenter update and the new profile request run either way.
            post {
                (chatDC as SingleChatDC?)?.bindUserInfo(userInfo)
            }
        }
        (presenter as BaseChatPresenter).updateUserInfo(userInfo)
        requestProfile()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FriendListEvent) {
        (chatDC as SingleChatDC).onFriendListChanged()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowChangeEvent) {
        // Follow changes are applied only when they target this chat's peer.
        if (event.targetUid() == (chatDC as SingleChatDC).peerUid()) {
            (chatDC as SingleChatDC).updateFollowType(event.followType())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoUpdateEvent) {
        try {
            // If currentUserInfo() is null, the !! throws and the catch swallows it, so the event
            // is ignored. Only updates for the displayed user are bound.
            if (event.userInfo.uid == (chatDC as SingleChatDC).currentUserInfo()!!.uid) {
                (chatDC as SingleChatDC).bindUserInfo(event.userInfo)
            }
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SingleChatEvent) {
        // A SingleChatEvent is routed through the message handler as code 2071, which loads
        // recharge data through the presenter.
        sendEmptyMessage(2071)
    }

    init {
        isFirstLoad = true
        // The fragment must carry arguments, or the !! throws; a missing "KEY_USER_INFO" entry
        // leaves mUserInfo null.
        mUserInfo = fragment.arguments!!.getParcelable<UserInfo>("KEY_USER_INFO")
        chatDC = SingleChatDC(this, inflater, group, param).apply { bindUserInfo(mUserInfo) }
        mUserInfo?.let {
            EventPoster.post(GroupInfoLoadTask(this, it.uid ?: 0))
        }
        presenter = BaseChatPresenter(this, mUserInfo).apply {
            start()
        }
        mUserInfo?.let {
            // User info is requested from the presenter only when UserCache does not hold this uid
            // yet.
            if (!UserCache.contains(it.uid)) {
                (presenter as BaseChatPresenter).requestUserInfo(it.uid)
            }
        }
        loadMessages()
        // Friend uids are fetched only when the session has none. On success the friend state is
        // refreshed; the second argument passes no error listener.
        if (UserSession.getFriendUids().isNullOrEmpty()) {
            UserInfoLoader2(context).fetchFriendsUids(object : ApiCallback.RequestListener<FriendsUids> {
                override fun onSuccess(resp: FriendsUids?) {
                    (chatDC as SingleChatDC?)?.refreshFriendState()
                }
            }, null)
        }
    }
}
