/*
 * Builds the family application screen. onCreateView creates a FamilyApplyManager, gives it the
 * FamilyDetailModel found under the "key" argument, and returns the manager's content view.
 */
package com.ixdevex.uplive.family.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.family.model.FamilyDetailModel
import unnamed.FamilyApplyManager

class FamilyApplyFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyApplyManager(this, inflater, container)
        val model = arguments?.getParcelable<FamilyDetailModel>("key")
        // Without arguments or a stored model, setFamilyDetail is never called. When a model is
        // present, it is set before the view is returned.
        model?.run {
            (manager as FamilyApplyManager).setFamilyDetail(this)
        }

        return manager.getDC().contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
