/*
 * Shows saved search entries as tappable chips in a wrapping layout capped at two lines, and
 * reports taps to the owning dialog view through its message handler. init calls initView, so both
 * views exist before setDatas rebuilds the chips on each bind. Each chip keeps its
 * SearchHistoryModel as its tag so onClick can read it back.
 */
package com.ixdevex.uplive.main.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.aig.domino.R
import com.ixdevex.uplive.model.db.SearchHistoryModel
import com.ixdevex.uplive.model.user.FollowUserSearchModel
import com.ixdevex.uplive.widget.AutoNewLineLayout
import com.ixdevex.uplive.widget.RecyclerHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

import unnamed.BaseDialogView

class SearchHistoryHolder(manager: BaseDialogView, itemView: View) : RecyclerHolder<FollowUserSearchModel>(manager, itemView), View.OnClickListener {
    private var clearHistory: ImageView? = null
    private var layoutSearchHistory: AutoNewLineLayout? = null

    init {
        initView(itemView)
    }

    override fun setDatas(data: FollowUserSearchModel) {
        // Rebinding clears the old chips first so entries are not appended twice when the holder
        // is reused.
        layoutSearchHistory?.removeAllViews()
        data.searchHistoryList.forEach { model ->
            if ((layoutSearchHistory?.maxShowIndex ?: -1) > 0) {
                // Once the layout reports a positive maxShowIndex, that index is sent in message
                // 10090. The return sits inside the inline forEach, so it leaves setDatas and no
                // further entries are added.
                manager.sendMessage(manager.obtainMessage(10090, layoutSearchHistory?.maxShowIndex))
                return
            }
            val layoutInflater = LayoutInflater.from(manager.context)
            val view = layoutInflater?.inflate(R.layout.item_hot_gender, layoutSearchHistory, false)
            view?.let {
                view.findViewById<TextView>(R.id.txtGenderShow)?.let {
                    it.text = model.content
                    it.tag = model
                    it.setOnClickListener(this)
                }
            }
            layoutSearchHistory?.addView(view)
        }
    }

    override fun initView(itemView: View) {
        clearHistory = itemView.findViewById(R.id.clearHistory)
        layoutSearchHistory = itemView.findViewById(R.id.layoutSearchHistory)
        layoutSearchHistory?.maxLines = 2
        clearHistory?.setOnClickListener(this)
        itemView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // Any view other than the clear button is treated as a chip, and message 10089 carries
        // that entry's content. The clear button sends the empty message 10088.
        if (v?.id != R.id.clearHistory) {
            v?.tag?.let {
                if (it is SearchHistoryModel) {
                    manager.sendMessage(manager.obtainMessage(10089, it.content))
                }
            }
        } else {
            manager.sendEmptyMessage(10088)
        }
    }
}
