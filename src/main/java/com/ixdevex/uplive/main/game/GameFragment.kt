/*
 * Hosts a game screen whose view and behaviour come from a GameController stored in manager during
 * onCreateView. Download events arrive over EventBus on the main thread between onActivityCreated
 * and onDestroy and are forwarded to the controller's GameDC. requestRefresh passes its flag to
 * the same GameDC. Resume, hide/show and user-visible-hint changes all funnel into
 * resumeIfVisible.
 */
package com.ixdevex.uplive.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

import org.greenrobot.eventbus.ThreadMode

import unnamed.DownloadEvent
import unnamed.EventBusUtils
import unnamed.GameController
import unnamed.GameDC
import org.greenrobot.eventbus.Subscribe as ny4

class GameFragment : BaseUpFragment() {

    /**
     * Kept per instance, so a new fragment sends message 102 again on its first visible resume.
     */
    private var isFirst = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBusUtils.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = GameController(this, inflater, container)
        return manager.dc?.view
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Events are dropped while the controller's dc is unbuilt or the event or its payload is null;
     * the cast assumes dc is a GameDC.
     */
    @ny4(threadMode = ThreadMode.MAIN)
    fun onEvent(ts: DownloadEvent?) {
        if (manager?.dc != null && ts != null && ts.payload != null) {
            (manager!!.dc as GameDC).handleEvent(ts.payload)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        resumeIfVisible()
    }

    override fun onResume() {
        super.onResume()
        resumeIfVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        resumeIfVisible()
    }

    private fun resumeIfVisible() {
        // Any of the three callbacks can fire while the other visibility condition is false, so
        // the manager resumes only when the fragment is both not hidden and user-visible.
        if (!shouldResumeManager()) return
        manager?.run {
            // sent only on the first visible resume
            if (isFirst) {
                isFirst = false
                this.sendEmptyMessage(102)
            }
            this.onResume()
        }
    }

    override fun shouldResumeManager(): Boolean {
        return !isHidden && userVisibleHint
    }

    companion object {
        fun newInstance(): GameFragment {
            return GameFragment()
        }
    }

    fun requestRefresh(needRefresh: Boolean) {
        manager?.let { manager ->
            if (manager.dc != null) {
                (manager.dc as GameDC).setNeedRefresh(needRefresh)
            }
        }
    }
}
