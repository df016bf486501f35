/*
 * Hosts a FamilyModifyFragment and lets it consume the back press first; only when the fragment
 * returns false does the normal back handling run.
 */
package com.ixdevex.uplive.family.modify

import com.ixdevex.uplive.base.BaseSimpleActivity

class FamilyModifyActivity : BaseSimpleActivity<FamilyModifyFragment>() {
    override fun createFragment(): FamilyModifyFragment = FamilyModifyFragment.newInstance()

    override fun onBackPressed() {
        fragment?.run {
            if ((this as FamilyModifyFragment).handleBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }
}
