/*
 * Shows rotating news headlines in one list row. The constructor calls initView, which binds the
 * switcher and makes the row clickable. Tapping a headline opens NewsListActivity with that item.
 * Tapping elsewhere on the row opens it with no extras. onResume and onStop start and stop the
 * scrolling.
 */
package com.ixdevex.uplive.main.hot

import android.os.Bundle
import android.view.View
import com.aig.domino.R
import com.ixdevex.uplive.main.news.list.NewsListActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.widget.AutoTextSwither
import com.ixdevex.uplive.widget.RecyclerAdapter
import com.ixdevex.uplive.widget.RecyclerHolder
import unnamed.ActivityLauncher
import unnamed.AppNavigator
import unnamed.BaseDialogView

class LiveNewsHolder(manager: BaseDialogView, itemView: View) : RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener, RecyclerAdapter.OnStateUpdateListener {
    private var textSwitcher :AutoTextSwither? = null

    init {
        initView(itemView)
    }

    override fun setDatas(data: LiveListModel) {
        // When news is null, the switcher keeps its earlier text and listener.
        if (data.news != null) {
            textSwitcher?.setTextList(data.news)
            textSwitcher?.setTextStillTime()
            textSwitcher?.setOnItemClickListener(object: AutoTextSwither.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // position indexes the news list captured at bind time. The item is passed
                    // under the "news" key.
                    AppNavigator.startActivityWithBundle(manager!!.getContext(), NewsListActivity::class.java, Bundle().apply {
                        putParcelable("news", data.news[position])
                    })
                }
            })
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        textSwitcher = view.findViewById(R.id.mTextSwitcher)
        view.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        AppNavigator.startActivity(manager!!.getContext(), NewsListActivity::class.java)
    }

    /**
     * Scrolling runs only between onResume and onStop, so it does not keep cycling while the row
     * is stopped.
     */
    override fun onResume() {
        textSwitcher?.startAutoScroll()
    }

    override fun onStop() {
        textSwitcher?.stopAutoScroll()
    }

}
