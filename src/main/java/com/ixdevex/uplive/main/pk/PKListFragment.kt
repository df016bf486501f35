/*
 * Runs the PK list as a tab page whose content comes from PKListManager and its PKListDC. The page
 * counts as visible only when the fragment is not hidden and the user-visible hint is set. When
 * the hint makes it visible, onResume runs and data loads; when un-hiding makes it visible, only
 * onResume runs. Tab selection changes go to the DC, and any exception there is logged.
 */
package com.ixdevex.uplive.main.pk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import unnamed.LoadableManager
import unnamed.Logger2
import unnamed.PKListManager
import unnamed.TabPage

class PKListFragment : BaseUpFragment(), TabPage {

    /**
     * 刷新数据
     */
    fun refreshData(needRefresh: Boolean) {
        val a = manager ?: return
        // Unlike the news list, this also skips the refresh while the manager exists but has no
        // DC.
        if (a.dc == null) return;

        val dc = (a.dc as PKListDC)
        dc.refreshData(needRefresh)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = PKListManager(this, inflater, container)
        return manager.dc.getRootView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isPageVisible()) {
            onResume()
            // This hint can arrive before onCreateView, which is why loadIfVisible checks the
            // manager for null.
            loadIfVisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isPageVisible()) {
            onResume()
        }
    }
    fun loadIfVisible() {
        if (isPageVisible()) {
            val a = manager
            // Loading happens only for a manager that is a LoadableManager and is then cast to
            // PKListManager.
            if (a != null && a is LoadableManager) {
                (a as PKListManager).loadData()
            }
        }
    }

    // TabPage declares onResume and onStop as well; the fragment's own ones apply.
    override fun onResume() {
        super<BaseUpFragment>.onResume()
    }

    override fun onStop() {
        super<BaseUpFragment>.onStop()
    }

    override fun isPageVisible(): Boolean {
        return !isHidden && userVisibleHint
    }

    override fun onPageSelected() {
        // The exception is logged here so a failing DC callback does not propagate out of the tab
        // switch.
        try {
            val a = manager
            if (a != null) {
                (a.dc as PKListDC?)?.onTabSelected()
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    override fun onPageUnselected() {
        try {
            val a = manager
            if (a != null) {
                (a.dc as PKListDC?)?.onTabUnselected()
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    companion object {

        fun createInstance(): PKListFragment {
            val fragment = PKListFragment()
            return fragment
        }
    }
}
