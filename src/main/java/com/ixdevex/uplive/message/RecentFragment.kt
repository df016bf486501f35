/*
 * Shows the "recent" list through the same FriendsManager and FriendsDC pairing as the friends
 * screen; the only difference is the source set at creation.
 */
package com.ixdevex.uplive.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class RecentFragment : BaseUpFragment() {

    fun applyFilter(value: String) {
        // This is ignored before onCreateView, and the filter text goes straight to the FriendsDC.
        manager?.let { (it.dc as FriendsDC).setFilter(value) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FriendsManager(this, inflater, container)
        (manager as FriendsManager).setSource("recent")

        return this.manager?.dc?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
