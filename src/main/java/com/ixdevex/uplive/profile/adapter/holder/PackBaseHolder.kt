/*
 * Binds a gift item to a pack list row, showing its icon, its count prefixed with "x", its expiry,
 * and extra top space on the first row. The grey expiry colour is chosen once when the holder is
 * built. setDatas rewrites the icon, margin, count and expiry on every bind, so a reused row shows
 * only the new item.
 */
package com.ixdevex.uplive.profile.adapter.holder

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aig.domino.R
import com.ixdevex.uplive.widget.RecyclerHolder
import com.facebook.drawee.view.SimpleDraweeView
import unnamed.BaseGiftItem
import unnamed.BaseDialogView
import unnamed.ShowParams
import unnamed.TimeUtils

// 背包公共holder
open class PackBaseHolder<T>(manager: BaseDialogView?, itemView: View, var showParams: ShowParams) : RecyclerHolder<BaseGiftItem>(manager, itemView) {
    protected val giftIcon = itemView?.findViewById<View>(R.id.giftIcon) as SimpleDraweeView
    protected val rlRoot = itemView.findViewById<View>(R.id.rlRoot)
    protected val llContainer = itemView.findViewById<View>(R.id.llContainer)
    protected val countValue: TextView = itemView.findViewById<View>(R.id.countValue) as TextView
    protected val expireValue: TextView = itemView.findViewById<View>(R.id.expireValue) as TextView
    protected val expire: TextView = itemView.findViewById<View>(R.id.expire) as TextView
    protected var currentData: BaseGiftItem? = null


    init {
        if (showParams.isGray) {
            // The manager must be non-null whenever isGray is set, because its context supplies
            // the colour.
            val color = ContextCompat.getColor(manager!!.context, R.color.gray)
            expire.setTextColor(color)
            expireValue.setTextColor(color)
        }

    }

    override fun setDatas(data: BaseGiftItem, position: Int) {
        super.setDatas(data, position)
        if (!TextUtils.isEmpty(data.iconUrl)) {
            giftIcon.setImageURI(data.iconUrl)
        } else {
            // Clears the previous item's image when a reused row gets an item with no URL.
            giftIcon.setImageURI(null as String?)
        }

        val params = (llContainer.layoutParams as RelativeLayout.LayoutParams).apply {
            // Only position 0 gets the fifteen_dp margin, and every other row is reset to 0.
            topMargin = if (position == 0) manager.getDimenForPixSize(R.dimen.fifteen_dp) else 0
        }
        llContainer.layoutParams = params

        currentData = data
        countValue.text = "x${data.count}"

        // A negative expireTime shows as forever. A null expireTime throws, and so does a null
        // startTime on the dated path.
        if (data.expireTime!! < 0) {
            expireValue.text = manager.getString(R.string.forever)
        } else {
            expireValue.text = TimeUtils.formatPackExpire(manager.context, showParams.startTime!!, data.expireTime!!)
        }


    }
}
