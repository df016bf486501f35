/*
 * Hosts one screen whose fragment comes from WithdrawRecordsFragment.newInstance, returned to
 * BaseSimpleActivity through createFragment as a BaseFragment.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.WithdrawRecordsFragment;

public class WithdrawRecordsActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return WithdrawRecordsFragment.newInstance();
    }

}
