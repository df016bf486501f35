/*
 * Builds a FamilyModifySingleManager for its view, forwards back presses to it, and while the view
 * exists listens for family events, closing the activity when creation succeeds or is cancelled.
 */
package com.ixdevex.uplive.family.modify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.family.model.FamilyOptEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventBusHelper

class FamilyModifySingleFragment : BaseUpFragment() {

    companion object Factory {
        fun newInstance() = FamilyModifySingleFragment()
    }

    override fun handleBackPressed(): Boolean {
        // Defers to the manager only when it is a FamilyModifySingleManager; otherwise, or with no
        // manager, returns false so the activity handles the press.
        manager?.run {
            if (manager is FamilyModifySingleManager)
                return (this as FamilyModifySingleManager).handleBackPressed()
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyModifySingleManager(this, inflater, container)
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        EventBusHelper.register(this)
        return manager.dc.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FamilyOptEvent?) {
        event?.run {
            when (type) {
                FamilyOptEvent.Type.SUCCESS_CREATE -> activity?.finish()//退出界面
                FamilyOptEvent.Type.CREATE_CANCEL -> activity?.finish()//退出界面
                else -> {}
            }
        }
    }
}
