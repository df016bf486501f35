/*
 * Single-fragment activity whose content is a new SharePacketFragment, supplied to its base
 * through createFragment.
 */
package com.ixdevex.uplive.live.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.live.ui.fragment.SharePacketFragment;

public class SharePacketActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return SharePacketFragment.newInstance();
    }
}
