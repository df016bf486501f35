package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import com.aig.domino.R
import com.ixdevex.uplive.game.gift.GameSendGiftWindow
import com.ixdevex.uplive.live.model.LabelInfoModel
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.widget.PopupWindowUtils
import com.ixdevex.uplive.widget.VipGradeTagView
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Holds a bottom popup that shows a user's game profile (avatar, name, level, win stats, follow
 * state). Taps on it open the full profile, send follow or unfollow messages, or open the gift
 * window. The popup and its views are built lazily by ensureViewInflated. show fills them from a
 * ProfileModel, and the live lifecycle hooks dismiss it.
 */
class GameProfilePopHolder(manager: BaseDialogView) : BaseLiveHolder(manager), View.OnClickListener {

    /**
     * These lateinit views are assigned only in bindViews, so reading them before
     * ensureViewInflated has run throws UninitializedPropertyAccessException.
     */
    private lateinit var sdvAvatar: SimpleDraweeView
    private lateinit var tvName: TextView
    private lateinit var sdvSex: ImageView
    private lateinit var gradeView: GradeHolder
    private lateinit var vipGradeView: VipGradeTagView
    private lateinit var tvLocation: TextView
    private lateinit var txtProfileUpNum: TextView

    private lateinit var levelTv: TextView
    private lateinit var levelTv2: TextView
    private lateinit var levelDesTv: TextView
    private lateinit var levelProgress: ProgressBar
    private lateinit var tvWinCount: TextView
    private lateinit var winsProgress: ProgressBar

    private var followBtn: ImageView? = null
    private var followTxt: TextView? = null
    private var followLayout: View? = null

    private var tvWinRateDetail: TextView? = null
    private var tvLevelDetail: TextView? = null
    private var winRateProgress: ProgressBar? = null
    private var btnSendGift: View? = null
    private var llProBottom: View? = null
    /**
     * Created together with contentView in bindViews; ensureViewInflated rebuilds both when either
     * is null, for example after unregisterEvents has cleared this field.
     */
    private var popupWindow: PopupWindow? = null
    private var contentView: View? = null
    /**
     * Set to true by every onClick and cleared again by the popup's dismiss listener.
     */
    private var hasClickView: Boolean = false
    private var isGuestClickReply = false
    private var isGuestClickSingleTalk = false
    /**
     * Last successful ProfileResponse passed to showProfileResponse; cleared by resetRoom.
     */
    private var response: ProfileResponse? = null

    /**
     * The profile currently shown; the update and click methods read it, and most of them return
     * early when it is null.
     */
    private var profileModel: ProfileModel? = null
    private var showAudiencePopAfterDismiss = false

    private var tag: Any? = null

    private val TAG = "GameProfilePopHolder"

    /**
     * Created once per holder; updateFollowType forwards follow changes to it so its follow state
     * matches this popup's.
     */
    private val gameSendGiftWindow = GameSendGiftWindow(manager, 0)

    /**
     * Dismisses and drops the popup; the next ensureViewInflated then inflates a fresh layout and
     * builds a new popup.
     */
    override fun unregisterEvents() {
        super.unregisterEvents()
        if (null != popupWindow) {
            popupWindow!!.dismiss()
            popupWindow = null
        }

    }


    /**
     * On pause the popup is closed and the per-room state (the two guest flags and the stored
     * response) is cleared.
     */
    override fun onLivePause() {
        super.onLivePause()
        dismissPopup()
        resetRoom()
    }

    override fun hideLiveViews() {
        super.hideLiveViews()
        dismissPopup()
    }

    override fun refreshViewsVisibility() {
        super.refreshViewsVisibility()
        dismissPopup()
    }

    /**
     * True only while the popup exists and is on screen.
     */
    override fun isOwnerRoom(): Boolean {
        return popupWindow != null && popupWindow!!.isShowing
    }

    override fun resetRoom() {
        super.resetRoom()
        isGuestClickReply = false
        isGuestClickSingleTalk = false
        response = null
    }

    /**
     * Disabled views are dimmed to 30% opacity; the view must be non-null, because the !! throws
     * otherwise.
     */
    private fun setEnabledWithAlpha(view: View?, enable: Boolean) {
        view!!.isEnabled = enable
        view.alpha = if (enable) 1.0f else 0.3f
    }

    /**
     * Inflates only when the content view or the popup is missing, so repeated show calls reuse
     * the same views; bindViews also creates the popup.
     */
    fun ensureViewInflated() {
        if (contentView == null || popupWindow == null) {
            contentView = View.inflate(getManager().context, R.layout.game_user_profile_pop, null)
            bindViews(contentView!!)
        }
    }

    /**
     * Every label with a nonzero parsed VIP level calls showVipGrade, so if several labels
     * qualify, the last one's grade stays on the tag; a null or empty list changes nothing.
     */
    private fun updateLabels(labels: List<LabelInfoModel?>?) {
        if (AppUtil.isListNotEmpty(labels)) {
            for (model in labels!!) {
                // vip等级
                if (isLabelVisible(model!!.label)) {
                    showVipGrade(LiveRoomUtils.parseVipLevel(model.label))
                }
            }
        }
    }

    /**
     * Follow types 1 and 3 count as followed and anything else as not followed (onUnfollowed
     * stores 2). On a followed profile whose uid equals the current user's, the guard icon is
     * shown; on any other followed profile the button is hidden.
     */
    private fun updateFollowState() {
        if (contentView == null) ensureViewInflated()
        followBtn?.visibility = View.VISIBLE


        if (profileModel?.followType == 1 || profileModel?.followType == 3) {
            if (profileModel?.uidLong == getUserId()) {
                followBtn?.setImageResource(R.mipmap.live_profile_pop_guard)
            } else {
                followBtn?.visibility = View.GONE
                followBtn?.setImageResource(R.mipmap.live_profile_pop_followed)
            }
            followTxt?.setText(R.string.live_have_attention)
            followTxt?.setTextColor(getManager().getColor(R.color.white))
            followLayout?.setBackgroundColor(getManager().getColor(R.color.game_send_gift_sendbg))
        } else {
            followBtn?.setImageResource(R.mipmap.live_profile_pop_follow_add)

            followTxt?.setText(R.string.live_attention)
            followTxt?.setTextColor(getManager().getColor(R.color.white))
            followLayout?.setBackgroundColor(getManager().getColor(R.color.colorPrimaryDark))
        }
    }

    /**
     * Hides the bottom bar when the shown profile is the logged-in user and shows it otherwise;
     * with no profile the bar is left unchanged.
     */
    private fun updateBottomBar() {
        profileModel?.let {
            val uid = UserSession.getUserId()
            if (uid == it.uidLong) {
                llProBottom?.visibility = View.GONE
            } else {
                llProBottom?.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateView() {
        profileModel ?: return
        if (!TextUtils.isEmpty(profileModel!!.avatar)) {
            // The avatar URL gets the "_300_300" size suffix; an empty avatar leaves whatever
            // image was set before, such as the placeholder from resetViews.
            sdvAvatar.setImageURI(Uri.parse(ImageUrlUtils.appendSize(profileModel!!.avatar, "_300_300")))
        }
        tvName.text = profileModel!!.username
        sdvSex.visibility = View.VISIBLE
        sdvSex.setBackgroundResource(if (profileModel!!.gender != 2) R.mipmap.live_sex_man else R.mipmap.live_sex_woman)
        gradeView.setSmallStyle(profileModel!!.grade)
        // Hidden first so that updateLabels re-shows the tag only when a label carries a level
        // from 1 to 10.
        vipGradeView.visibility = View.GONE

        updateLabels(profileModel?.labelInfoModels)
        profileModel?.let {
            vipGradeView.setGVP(it.gvpMember)
        }

        profileModel?.let {
            vipGradeView.setShowMember(it.memberShip)
        }

        refreshLocation()

        // The number line reads "<up_no> : <code>" and appears only for a non-empty code; the
        // long-press listener set in bindViews copies it.
        if (!TextUtils.isEmpty(profileModel!!.upliveCode)) {
            txtProfileUpNum.visibility = View.VISIBLE
            val uidS = getManager().getString(R.string.up_no) + " : " + profileModel!!.upliveCode
            txtProfileUpNum.text = uidS
        } else {
            txtProfileUpNum.visibility = View.GONE
        }

        updateFollowState()
        Logger2.d(TAG, "updateView profile Model ${profileModel}")

        val uid = profileModel!!.uid
        // 自己
        if (uid != null && (uid.toLong() == UserSession.getUserId())) {
            levelTv.visibility = View.GONE
            levelTv2.visibility = View.VISIBLE
            levelTv2.text = StringFormatUtils.format("Lv.%1\$s", profileModel!!.grade)

            val userModel = UserSession.getProfile()
            if (userModel != null) {
                levelDesTv.visibility = View.VISIBLE
                levelProgress.visibility = View.VISIBLE
                tvLevelDetail!!.visibility = View.VISIBLE
                // Example: exp 1500, currentExp 1000 and nextExp 2000 give "500/" and "1000",
                // formatted as "500/1000 Exp" in LTR layouts. In RTL the slash moves to the front
                // and the argument order swaps, giving "1000/500 Exp" (before number formatting).
                var level = GenderUtil.formatNumber(userModel.exp - userModel.currentExp) + "/"
                val expCode = "Exp"
                // 规格化%s 在前还是在后
                val levelString: String
                if (AppUtil.isRtlLayout(getManager().context)) {
                    level = "/" + GenderUtil.formatNumber(userModel.exp - userModel.currentExp)
                    levelString = "%2\$s%1\$s %3\$s"
                } else {
                    levelString = "%1\$s%2\$s %3\$s"
                }
                val levelDesc =
                    StringFormatUtils.format(
                        levelString,
                        level,
                        GenderUtil.formatNumber(userModel.nextExp - userModel.currentExp),
                        expCode
                    )
                tvLevelDetail!!.text = levelDesc
                // The progress bar is set only when a game report exists. With the numbers above,
                // leftExp is 500 and progress is 500*100/1000 = 50. When exp already exceeds
                // nextExp, leftExp is negative and the bar is pinned at 100.
                if (profileModel!!.gameReport != null) {
                    val leftExp = userModel.nextExp - userModel.exp
                    Logger2.log("下次升级所需要的exp=$leftExp")
                    val progress = if (leftExp >= 0) {
                        ((userModel.exp - userModel.currentExp) * 100 / (userModel.nextExp - userModel.currentExp)).toInt()
                    } else {
                        100
                    }
                    levelProgress.progress = progress
                }

            } else {
                levelDesTv.visibility = View.GONE
                tvLevelDetail!!.visibility = View.GONE
                levelProgress.visibility = View.GONE
            }


        } else {
            // For other users only the plain "Lv.N" label is shown, and all exp detail is hidden.
            levelTv.visibility = View.VISIBLE
            levelTv2.visibility = View.GONE
            levelDesTv.visibility = View.GONE
            tvLevelDetail!!.visibility = View.GONE
            levelProgress.visibility = View.GONE
            levelTv.text = StringFormatUtils.format("Lv.%1\$s", profileModel!!.grade)
        }
        // The win rate text is taken from the report as it is, with "0.0%" used when it is empty;
        // the count reads "wins of gameNumber". Without a report both fall back to zero values.
        tvWinRateDetail?.visibility = View.VISIBLE
        tvWinCount.visibility = View.VISIBLE
        if (profileModel?.gameReport != null) {
            val rate = profileModel!!.gameReport.winRate
            if (rate.isNotEmpty()) {
                tvWinRateDetail?.text = profileModel!!.gameReport.winRate
            } else {
                tvWinRateDetail?.text = "0.0%"
            }
            tvWinCount.text = "${profileModel!!.gameReport.wins} of ${profileModel!!.gameReport.gameNumber}"
        } else {
            tvWinRateDetail?.text = "0.0%"
            tvWinCount.text = "0 of 0"
        }
    }


    /**
     * Only grades 1 to 10 show the tag; any other value leaves it as updateView set it, which is
     * hidden.
     */
    private fun showVipGrade(vipGrade: Int) {
        if (vipGrade <= 0 || vipGrade >= 11) {
            return
        }
        vipGradeView.visibility = View.VISIBLE
        vipGradeView.setGrade(vipGrade)
    }

    /**
     * Does nothing when login is still needed. For an already followed profile (type 1 or 3) it
     * sends message 1020; otherwise it logs the click event and sends message 1018. Both messages
     * carry the profile's uid and username in a FollowRequest.
     */
    private fun onFollowClick() {
        profileModel ?: return
        if (!LoginChecker.needLogin(getManager().context)) {
            if (profileModel?.followType == 1 || profileModel?.followType == 3) {
                getManager().sendMessage(
                    getManager().obtainMessage(
                        1020,
                        FollowRequest(profileModel!!.uidLong, 0, profileModel!!.username)
                    )
                )
            } else {
                AnalyticsTracker.onEvent("chatroom_userpage_follow_click")
                getManager().sendMessage(
                    getManager().obtainMessage(
                        1018,
                        FollowRequest(profileModel!!.uidLong, 0, profileModel!!.username)
                    )
                )
            }
        }
    }


    /**
     * Exceptions from any branch are logged, not rethrown.
     */
    override fun onClick(v: View) {
        hasClickView = true
        try {
            when (v.id) {
                // Opens the full profile with a smaller "_100_100" avatar, then closes the popup
                // through dismissPopup.
                R.id.sdvAvatar -> {
                    profileModel ?: return
                    AnalyticsTracker.onEvent("chatroom_userpage_page_click")
                    AppNavigator.openProfileWithAvatar(
                        getManager().context,
                        profileModel!!.uidLong,
                        1,
                        userInfo,
                        ImageUrlUtils.appendSize(profileModel!!.avatar, "_100_100")
                    )
                    dismissPopup()
                }
                R.id.followBtn, R.id.followLayout -> {
                    profileModel ?: return
                    onFollowClick()
                }
                // The popup is closed directly here, so resetViews is not run. The gift window
                // opens only when the manager is a GameSharkManager, using that manager's game
                // info.
                R.id.btnSendGift -> {
                    if (profileModel == null) return
                    if (popupWindow?.isShowing == true) {
                        popupWindow?.dismiss()
                    }
                    if (getManager() is GameSharkManager) {
                        gameSendGiftWindow.showSendGiftWindow(
                            profileModel,
                            profileModel?.uid!!,
                            (getManager() as GameSharkManager).getGameInfo()
                        )
                        return
                    }
                }
            }

        } catch (e: Exception) {
            Logger2.error(e)
        }

    }

    /**
     * Must be called with contentView already set, because the popup is built over the contentView
     * field rather than the view parameter; ensureViewInflated keeps this order.
     */
    private fun bindViews(view: View) {
        sdvAvatar = view.findViewById(R.id.sdvAvatar)
        tvName = view.findViewById(R.id.tvName)
        sdvSex = view.findViewById(R.id.sdvSex)
        gradeView = GradeHolder(view)
        vipGradeView = view.findViewById(R.id.vipGradeView)
        tvLocation = view.findViewById(R.id.tvLocation)
        txtProfileUpNum = view.findViewById(R.id.txtProfileUpNum)

        llProBottom = view.findViewById(R.id.llProBottom)
        followBtn = view.findViewById(R.id.followBtn)
        followTxt = view.findViewById(R.id.followTxt)
        followLayout = view.findViewById(R.id.followLayout)

        levelTv2 = view.findViewById(R.id.levelTv2)
        levelTv = view.findViewById(R.id.levelTv)
        levelDesTv = view.findViewById(R.id.levelDesTv)
        tvLevelDetail = view.findViewById(R.id.levelExpTv)
        levelProgress = view.findViewById(R.id.levelProgress)

        tvWinRateDetail = view.findViewById(R.id.winRateTv)
        tvWinCount = view.findViewById(R.id.winsTv)
        winsProgress = view.findViewById(R.id.winsProgress)
        winRateProgress = view.findViewById(R.id.winRateProgress)
        btnSendGift = view.findViewById(R.id.btnSendGift)
        // Whether the gift button appears depends on GiftConfig.
        if (GiftConfig.isSendGiftHidden()) {
            btnSendGift?.visibility = View.GONE
        } else {
            btnSendGift?.visibility = View.VISIBLE
        }
        sdvAvatar.setOnClickListener(this)
        followBtn?.setOnClickListener(this)
        followLayout?.setOnClickListener(this)

        //send gift
        btnSendGift?.setOnClickListener(this)

        // Copies the up number and shows a toast; returning true consumes the long press, so no
        // click is delivered afterwards.
        txtProfileUpNum.setOnLongClickListener {
            profileModel?.let {
                LiveRoomUtils.copyToClipboard(getManager(), it.upliveCode)
                getManager().showToastSys(R.string.copy_success)
            }
            return@setOnLongClickListener true
        }

        popupWindow = PopupWindowUtils.buildPopWithAni(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Resets both flags however the popup is closed, whether by dismissPopup, a direct dismiss
        // or an outside touch.
        popupWindow?.setOnDismissListener {
            showAudiencePopAfterDismiss = false
            hasClickView = false
        }
    }

    private fun isSelfProfile(): Boolean {
        return if (isPkActive() && pkInfo != null && profileModel != null) {
            pkInfo!!.getEnemyUid() == profileModel!!.uidLong
        } else {
            false
        }
    }

    /**
     * A label counts as visible when it parses to a nonzero VIP level.
     */
    private fun isLabelVisible(label: String): Boolean {
        return LiveRoomUtils.parseVipLevel(label) != 0
    }

    /**
     * 更新本地的关注类型及显示
     */
    private fun updateFollowType(uid: Long, followType: Int) {
        // The gift window is updated first for any uid. The stored follow type changes only when
        // the uid matches the shown profile, but the follow row is redrawn whenever a profile is
        // held.
        gameSendGiftWindow.sendFollowType(uid, followType)

        profileModel?.let { profile ->
            if (uid == profile.uidLong) {
                profile.followType = followType
            }
            updateFollowState()
        }

    }

    /**
     * notify update follow ship when after follow successed
     *
     * @param uid
     */
    fun onFollowed(uid: Long) {
        // The type-4 check runs before updateFollowType overwrites the type with 1, so the "block
        // removed" toast reflects the state before following.
        profileModel ?: return
        if (profileModel != null) {
            if (uid == profileModel!!.uidLong) {
                ensureViewInflated()
                if (profileModel!!.followType == 4) {
                    getManager().showToastShort(R.string.focus_success_remove_block)
                }
            }
        }

        updateFollowType(uid, 1)
    }


    fun show(model: ProfileModel?) {
        // A null model is ignored and the previous profile is kept. Views are filled before the
        // popup is shown at the bottom of rootView. Showing is skipped when the activity is
        // finishing, but the shown event is still logged. Any exception is logged.
        model ?: return
        try {
            profileModel = model
            ensureViewInflated()


            updateBottomBar()
            updateView()

            val context = getManager().getContext()
            if (!context.isFinishing) {
                popupWindow!!.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
                ChatPageCleaner.clean(getManager().getContext())
            }

            AnalyticsTracker.onEvent("chatroom_userpage_shown")

        } catch (e: Exception) {
            Logger2.error(e)
        }
    }


    /**
     * Stores type 2, which updateFollowState draws as not followed.
     */
    fun onUnfollowed(uid: Long) {
        updateFollowType(uid, 2)
    }

    /**
     * Clears avatar, name, sex, grade, VIP tag and location before dismissing; it runs even if the
     * popup is not currently showing.
     */
    fun dismissPopup() {
        if (null != popupWindow) {
            resetViews()
            popupWindow?.dismiss()
        }
    }

    /**
     * Only successful responses are kept and shown; a failed one leaves the current state
     * untouched.
     */
    fun showProfileResponse(response: ProfileResponse?) {
        response ?: return
        if (response.isSuccess()) {
            this.response = response
            show(response.getProfileModel())
        }
    }

    fun refreshLocation() {
        try {
            Logger2.d(TAG, "refreshLocation setting ${profileModel!!.setting}")
            // A location switch of 0, or missing settings, shows the formatted location with its
            // country code; any other value shows the default location string built with the app
            // name. Errors, such as a null profile, are logged.
            val switchStatus = profileModel!!.profileSettingsModel?.locationShowSwitch ?: 0
            if (switchStatus == 0) {
                Logger2.d(TAG, "refreshLocation switchStatus = 0 显示定位")
                tvLocation.text = GenderUtil.formatLocation(
                    getManager().getContext(),
                    profileModel!!.location,
                    profileModel!!.countryCode
                )
            } else {
                Logger2.d(TAG, "refreshLocation setting ${profileModel!!.setting}")
                tvLocation.text = StringFormatUtils.format(
                    getManager().getString(R.string.location_default),
                    getManager().getString(R.string.app_name_upper)
                )
            }
        } catch (e: Exception) {
            Logger2.d(TAG, "refreshLocation error ${e.message}")
        }
    }

    /**
     * reset profile window contents
     */
    fun resetViews() {
        // Restores the avatar placeholder from a resource URI, clears the texts and hides the sex
        // and grade views; errors are logged.
        try {
            sdvAvatar.setImageURI(Uri.parse("res:///2131624110"))
            tvName.text = ""
            sdvSex.visibility = View.INVISIBLE
            gradeView.setLayoutVisibility(View.INVISIBLE)
            vipGradeView.visibility = View.GONE

            tvLocation.text = ""
            txtProfileUpNum.text = ""
        } catch (e: Exception) {
            Logger2.error(e)
        }

    }

}
