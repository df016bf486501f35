/*
 * Hosts the group rename screen by returning a new GroupChangeNameFragment from createFragment to
 * BaseSimpleActivity.
 */
package com.ixdevex.uplive.chat.group.edit.changename;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class GroupChangeNameActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return GroupChangeNameFragment.newInstance();
    }
}
