/*
 * Hosts one screen whose fragment comes from WithdrawFragment.newInstance, handed to
 * BaseSimpleActivity as a plain BaseFragment.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.WithdrawFragment;

public class WithdrawActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return WithdrawFragment.newInstance();
    }
}
