/*
 * Binds one live room to a grid cell of a game list, on top of LiveListHolder. initView finds the
 * cell's views, routes clicks to this holder and sizes layoutLiveItem as a square of itemWidth.
 * onConfigurationChanged repeats that sizing. setDatas fills the cover, viewer count, heat
 * background, badge, names and game label, and then replaces model.position with the position of
 * the closest header above it.
 */
package com.ixdevex.uplive.main.game

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.aig.domino.R
import com.ixdevex.uplive.live.model.LiveListItemModel
import com.ixdevex.uplive.main.hot.LiveListHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.facebook.drawee.view.SimpleDraweeView
import unnamed.AppUtil
import unnamed.AuthBadge
import unnamed.BaseDialogView
import unnamed.Logger2

class GameLiveListHolder(manager: BaseDialogView?, view: View?, liveType: String?, models: MutableList<LiveListModel>?) : LiveListHolder(manager, view, liveType, models) {
    // 按 173:97 的宽高比计算高度
    override var realHeight: Int = run {
        // For example, with itemWidth 350 and two_dp 4, the width is 346. That gives 346 / 173 *
        // 97 = 194, plus thirty_one_dp. initView later sets realHeight to itemWidth.
        var width = itemWidth - (manager?.context?.resources?.getDimensionPixelSize(R.dimen.two_dp)
                ?: 0)
        (width.toDouble() / 173.0 * 97.0).toInt() + (manager?.context?.resources?.getDimensionPixelSize(R.dimen.thirty_one_dp)
                ?: 0)
    }
    override fun isFullWidth() = false

    // 四个热度图标按位置循环使用
    private fun getHeatIconRes(position: Int):Int {
        return try {
            // position % 4 + 1 always falls between 1 and 4, so position 5 picks game_heat02.
            manager.getContext().resources.getIdentifier("game_heat0${(position % 4) + 1}", "mipmap", manager.getContext().packageName)
        } catch (e: Exception) {
            Logger2.printStackTrace(e)
            R.mipmap.game_heat01
        }
    }

    override fun setDatas(model: LiveListModel, position: Int) {
        model.position = position
        itemView.tag = model

        // Rebinding the same uid with the same avatar URL skips setImageURI, so the cover is not
        // requested again.
        var isSameAvatar = ivLiveImage?.tag != null && ivLiveImage?.tag is LiveListModel && model.uid == (ivLiveImage?.tag as LiveListModel).uid && model.bigAvatar == (ivLiveImage?.tag as LiveListModel).bigAvatar

        if (!isSameAvatar) {
            ivLiveImage?.setImageURI(model.bigAvatar)
            ivLiveImage?.tag = model
        }

        txtLiveCount?.text = AppUtil.formatCountShort(model.onlineTotal.toLong())

        txtLiveCount?.setBackgroundResource(getHeatIconRes(position))
        authBadge?.showOfficialAuth(model.officialAuth, R.dimen.twelve_dp, R.dimen.twelve_dp)

        txtLiveUserName?.text = model.username

        txtLiveName?.text = model.roomTitle

        // 取前面最近一个分组头的位置
        if (models != null && (models?.size ?: 0) > position) {
            // Walks back from the row above. The first header found supplies its position, and 1
            // is used if that is null. If no header is found, position becomes 0. For example,
            // item 6 below a header at index 3 with position 2 gets 2. At position 0 the loop is
            // empty and the value is left unchanged.
            var type = 1
            for (i in position - 1 downTo 0) {
                if (models?.get(i)?.viewType == LiveListItemModel.Companion.getHeaderViewType()) {
                    type = models?.get(i)?.position ?: type
                    model.position = type
                    break
                }
                if (i == 0) {
                    model.position = 0
                }
            }
        }

        // The label is hidden when gameName is null or empty.
        if (TextUtils.isEmpty(model.gameName)) {
            txtLabel?.visibility = View.GONE
        } else {
            txtLabel?.visibility = View.VISIBLE
            txtLabel?.text = model.gameName
        }
    }



    private var txtLiveName: TextView? = null

    override fun initView(view: View?) {
        ivLiveImage = view?.findViewById<View>(R.id.ivLiveImage) as SimpleDraweeView?

        txtLiveUserName = view?.findViewById<View>(R.id.txtLiveUserName) as TextView?
        txtLiveName = (view?.findViewById<View>(R.id.txtLiveName) as TextView?)

        txtLabel = view?.findViewById<View>(R.id.txtLabel) as TextView?
        txtLiveCount = view?.findViewById<View>(R.id.txtLiveCount) as TextView?
        layoutLiveItem = view?.findViewById<View>(R.id.layoutLiveItem) as View?
        authBadge = AuthBadge(view)

        // Taps on the cell and on the game label both go to this holder's onClick.
        itemView.setOnClickListener(this)
        txtLabel?.setOnClickListener(this)

        // Makes the cell square with side itemWidth. layoutLiveItem must have FrameLayout params,
        // or the cast fails.
        realHeight = itemWidth
        itemHeight = realHeight
        var params = layoutLiveItem?.layoutParams as FrameLayout.LayoutParams
        params.width = realHeight
        params.height = itemHeight
        layoutLiveItem?.layoutParams = params
    }

    /**
     * Repeats the square sizing, because itemWidth may differ after a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        realHeight = itemWidth
        itemHeight = realHeight
        var  params = layoutLiveItem?.layoutParams as FrameLayout.LayoutParams
        params.width = realHeight
        params.height = itemHeight
        layoutLiveItem?.layoutParams = params
    }
}
