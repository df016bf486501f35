/*
 * Hosts the group edit screen by handing BaseSimpleActivity a new GroupEditFragment from
 * createFragment.
 */
package com.ixdevex.uplive.chat.group.edit;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class GroupEditActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return GroupEditFragment.newInstance();
    }
}
