/*
 * Activity whose only code returns a new LiveMultiConfigFragment from the createFragment hook
 * declared by BaseSimpleActivity.
 */
package com.ixdevex.uplive.live.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveMultiConfigFragment;

public class LiveMultiConfigAcitivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return LiveMultiConfigFragment.newInstance();
    }
}
