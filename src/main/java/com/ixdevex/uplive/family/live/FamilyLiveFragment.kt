/*
 * Stores a family id in the fragment arguments under "key", then on view creation passes it to a
 * FamilyLiveManager whose root view the fragment returns.
 */
package com.ixdevex.uplive.family.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

class FamilyLiveFragment : BaseUpFragment() {
    companion object Factory {
        fun newInstance(familyId: Long): FamilyLiveFragment {
            val args = Bundle()
            args.putLong("key", familyId)
            val fragment = FamilyLiveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyLiveManager(this, inflater, container)
        // Runs after the manager is built, so setFamilyId has a target; without arguments no id is
        // set.
        arguments?.run {
            val id = getLong("key")
            (manager as FamilyLiveManager).setFamilyId(id)
        }
        return manager.dc.rootView
    }

}
