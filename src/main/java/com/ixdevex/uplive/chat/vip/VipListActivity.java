/*
 * Supplies the single fragment this simple activity hosts: a fresh VipListFragment from its
 * factory.
 */
package com.ixdevex.uplive.chat.vip;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class VipListActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return VipListFragment.newInstance();
    }

}
