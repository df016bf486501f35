package com.ixdevex.uplive.main.hot

import android.content.DialogInterface
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.aig.domino.R
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.widget.RecyclerHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.growingio.android.sdk.autoburry.VdsAgent
import unnamed.AnalyticsTracker
import unnamed.AppUtil
import unnamed.AuthBadge
import unnamed.BaseDelegate
import unnamed.BaseDialogView
import unnamed.GenderUtil
import unnamed.GuideOverlay
import unnamed.LabelFilter
import unnamed.LiveSocialDecorator
import unnamed.LoadMoreHelper
import unnamed.Logger2
import unnamed.UserSession

/**
 * Cell of a live list (item_main_live_list and its variants): cover, host name, viewer count,
 * official badge, a live label and the host's country. A tap opens the room after the network,
 * VIP, country and payment checks; the page gets the room as message 10107 (arg1 0: the
 * room itself, not its PK opponent's).
 *
 * Subclasses change the sizes (realHeight, isFullWidth), the badge (C) and the location line (H).
 */
open class LiveListHolder(manager: BaseDialogView?, itemView: View?, val liveType: String?, var models: MutableList<LiveListModel>?) :
        RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener {

    var ivLiveImage: SimpleDraweeView? = null
    var txtLiveCount: TextView? = null
    var txtLiveUserName: TextView? = null
    var layoutLiveItem: View? = null

    /**
     * The live label of the room; subclasses also read it to decide whether the location line
     * has room.
     */
    var txtLabel: TextView? = null

    /**
     * The host's country (or, in the nearby list, the distance) line.
     */
    var countryView: TextView? = null

    var authBadge: AuthBadge? = null

    /**
     * Extra decoration some lists draw over the cell.
     */
    var decorator: LiveSocialDecorator? = null

    var languageLabel: LanguageLabelModel? = null
    var labelFilter: LabelFilter? = null
    var guideOverlay: GuideOverlay? = null
    var loadMoreHelper: LoadMoreHelper? = null
    var loadMoreEnabled: Boolean = true

    var itemWidth: Int = 0
    var itemHeight: Int = 0

    /**
     * Height of the cover; square by default.
     */
    open var realHeight: Int = 0

    init {
        itemWidth = calcItemWidth()
        realHeight = itemWidth
        itemHeight = itemWidth
        initView(itemView)
    }

    /**
     * True when one cell spans the whole row; otherwise two cells share it.
     */
    open fun isFullWidth(): Boolean = true

    private fun calcItemWidth(): Int {
        val context = manager?.getContext() ?: return 0
        val divider = context.resources.getDimensionPixelSize(R.dimen.live_list_divider)
        val contentWidth = GenderUtil.getContentWidth(context)
        return if (isFullWidth()) contentWidth else (contentWidth - divider * 3) / 2
    }

    override fun initView(view: View?) {
        if (view == null) return
        ivLiveImage = view.findViewById(R.id.ivLiveImage)
        txtLiveCount = view.findViewById(R.id.txtLiveCount)
        txtLiveUserName = view.findViewById(R.id.txtLiveUserName)
        txtLabel = view.findViewById(R.id.txtLabel)
        countryView = view.findViewById(R.id.txtLocation)
        layoutLiveItem = view.findViewById(R.id.layoutLiveItem)
        C()
        view.setOnClickListener(this)
        applySize()
    }

    /**
     * Builds the official badge of the cell.
     */
    open fun C() {
        authBadge = AuthBadge(itemView)
    }

    private fun applySize() {
        if (itemWidth <= 0) return
        ivLiveImage?.layoutParams = FrameLayout.LayoutParams(itemWidth, realHeight)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The width follows the screen, so the cell is measured again.
        itemWidth = calcItemWidth()
        realHeight = itemWidth
        itemHeight = itemWidth
        applySize()
    }

    override fun setDatas(model: LiveListModel, position: Int) {
        model.position = position
        setDatas(model)
    }

    override fun setDatas(model: LiveListModel) {
        super.setDatas(model)
        try {
            itemView.tag = model
            // The cover is reloaded only when its URL changes.
            val cover = if (TextUtils.isEmpty(model.liveCoverUrl)) model.bigAvatar else model.liveCoverUrl
            if (ivLiveImage?.tag != cover) {
                ivLiveImage?.setImageURI(cover)
                ivLiveImage?.tag = cover
            }
            txtLiveUserName?.text = if (TextUtils.isEmpty(model.roomTitle)) model.username else model.roomTitle
            txtLiveCount?.text = AppUtil.formatCountShort(model.onlineTotal.toLong())
            authBadge?.setBadge(model.officialAuth, R.dimen.twelve_dp, R.dimen.twelve_dp)
            authBadge?.setVisibility(if (model.officialAuth > 0) View.VISIBLE else View.GONE)
            bindLabel(model)
            H(model, model.position)
            if (model.isShowGuide) {
                guideOverlay?.onItemPosition(model.position)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * Shows the room's first live label, skipping the one the list is already filtered by.
     */
    private fun bindLabel(model: LiveListModel) {
        val label = txtLabel ?: return
        val filterValue = labelFilter?.getValue()
        val shown = model.labelModels?.firstOrNull { TextUtils.isEmpty(filterValue) || filterValue != it.labelValue }
        if (shown == null) {
            label.visibility = View.GONE
            VdsAgent.onSetViewVisibility(label, View.GONE)
        } else {
            label.tag = shown
            label.text = shown.labelName
            label.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(label, View.VISIBLE)
        }
    }

    /**
     * Fills the location line: the host's country, when the cell has one.
     */
    open fun H(model: LiveListModel, position: Int) {
        val view = countryView ?: return
        if (TextUtils.isEmpty(model.countryCode)) {
            view.visibility = View.GONE
            VdsAgent.onSetViewVisibility(view, View.GONE)
        } else {
            view.text = GenderUtil.formatLocation(manager.getContext(), "", model.countryCode)
            view.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(view, View.VISIBLE)
        }
    }

    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        if (!GenderUtil.isNetworkAvailable(manager.getContext())) {
            manager.showToastShort(R.string.net_error)
            return
        }
        val item = itemView.tag as? LiveListModel ?: return
        // Tapping one's own room does nothing.
        if (item.uid == UserSession.getUserId()) return
        val vipLimit = item.vipLimit
        val vip = UserSession.getUserVipGrade()
        val delegate = manager as? BaseDelegate
        if (delegate != null && !TextUtils.isEmpty(vipLimit) && vip != -1 && vip < vipLimit.toInt()) {
            delegate.showVipLimitDialog(vipLimit)
        } else if (delegate != null && !TextUtils.isEmpty(item.countryLimit) && !item.countryLimit.contains(UserSession.getCountryCode())) {
            delegate.showCountryLimitDialog()
        } else if (delegate != null && item.isRechargeLive) {
            delegate.showPayDialog(item, DialogInterface.OnClickListener { dialog, _ ->
                item.isHasAgreePay = true
                AnalyticsTracker.trackRegionEvent(manager.getContext(), "private_live_pay_ok")
                dialog.dismiss()
                openRoom(item)
            })
        } else {
            openRoom(item)
        }
    }

    private fun openRoom(item: LiveListModel) {
        item.isAudioMode = false
        if (!TextUtils.isEmpty(liveType)) {
            AnalyticsTracker.trackRegionEvent(manager.getContext(), liveType)
        }
        // Load-more is switched off while the room is open.
        if (loadMoreEnabled) {
            loadMoreHelper?.setEnabled(false)
        }
        manager.sendMessage(manager.obtainMessage(10107, 0, 0, item))
    }
}
