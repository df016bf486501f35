/*
 * Hosts a FamilyModifySingleFragment; a back press goes to the fragment first, and the activity's
 * default back handling runs only if the fragment declines it.
 */
package com.ixdevex.uplive.family.modify

import com.ixdevex.uplive.base.BaseSimpleActivity

class FamilyModifySingleActivity : BaseSimpleActivity<FamilyModifySingleFragment>() {
    override fun createFragment(): FamilyModifySingleFragment = FamilyModifySingleFragment.newInstance()

    override fun onBackPressed() {
        fragment?.run {
            if ((this as FamilyModifySingleFragment).handleBackPressed())
                return
        }
        super.onBackPressed()
    }
}
