/*
 * Hosts a friend list screen whose view and data live in a FriendListManager built in
 * onCreateView; its dc, cast to FriendListDC, supplies the root view and runs requests. The
 * fragment joins EventBus when the view is created and leaves in onDestroy. Events arrive on the
 * main thread and go to the manager or dc, and each handler returns early while no manager exists.
 * Visibility changes re-run onResume only while the fragment is both not hidden and visible to the
 * user.
 */
package com.ixdevex.uplive.chat.contracts.friendslists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.chat.model.event.FriendListEvent
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent
import com.ixdevex.uplive.chat.model.event.VipCustomerServiceEvent
import com.ixdevex.uplive.webview.model.ManorModel
import com.google.gson.JsonObject
import org.greenrobot.eventbus.ThreadMode
import unnamed.DestroyEvent
import unnamed.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.UserSession

/**
 * desc   : {好友列表 outlet}
 */
class FriendListFragment(

        var jsonStr:JsonObject?=null
) : BaseUpFragment() {

    companion object {
        /**分享界面跳转实例*/
        val instance: FriendListFragment
            get() {
                // Each read builds a new fragment in share mode. The flag must be set before
                // onCreateView, which passes it to the manager.
                val fragment=FriendListFragment()
                fragment.isShareFriend=true
                return fragment
            }
    }
    /**是否是分享进入界面*/
    private var isShareFriend=false;

    override fun shouldResumeManager(): Boolean {
        return  !isHidden && userVisibleHint
    }

    /**
     * Runs after onCreateView, so the manager normally exists. The early return keeps the forced
     * cast from failing when it does not.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 页面创建后通知 DC 发起请求
        manager ?: return
        (manager!!.dc as FriendListDC).request(51007)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The manager is rebuilt on each view creation, with the share flag and jsonStr as they
        // are at that moment.
        manager = FriendListManager(this, inflater, parent!!,isShareFriend,jsonStr)

        EventBusHelper.register(this)

        return manager!!.dc.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VipCustomerServiceEvent) {
        if (manager != null && manager!!.dc != null) {
            (manager!!.dc as FriendListDC).refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddFriend(event: FriendListEvent) {
        manager ?: return
        (manager!! as FriendListManager).updateVisibility(shouldResumeManager())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDestroy(event: DestroyEvent?) {
        // Only a share-mode list closes its host activity on a DestroyEvent. An embedded list
        // ignores it.
        if (manager != null&&event!=null&&isShareFriend) {

            activity!!.finish()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not itself trigger onResume, so it is called here once
        // the fragment is fully visible.
        if (shouldResumeManager()) {
            onResume()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (shouldResumeManager()) {
            onResume()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ManorModel) {
        if (manager != null && manager!!.dc != null) {
            (manager!!.dc as FriendListDC).onEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddFriend(event: UserInfoUpdateEvent) {
        if (this.manager == null) {
            return
        }
        // An event with no uid is dropped. Visibility is refreshed only when checkUid accepts the
        // uid.
        val uid = event.userInfo?.uid ?: return
        if (UserSession.checkUid(uid)) {
            (manager!! as FriendListManager).updateVisibility(shouldResumeManager())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
