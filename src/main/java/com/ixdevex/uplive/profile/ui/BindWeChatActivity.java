package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.BindWeChatFragment;

/**
 * Hosts BindWeChatFragment: binding a WeChat account for withdrawals.
 */
public class BindWeChatActivity extends BaseSimpleActivity<BindWeChatFragment> {

    @Override
    public BindWeChatFragment createFragment() {
        return BindWeChatFragment.newInstance();
    }
}
