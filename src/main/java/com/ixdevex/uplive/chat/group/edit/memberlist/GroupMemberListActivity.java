/*
 * Hosts the group member list through a new GroupMemberListFragment and declares the is_delete key
 * string for use with this screen.
 */
package com.ixdevex.uplive.chat.group.edit.memberlist;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class GroupMemberListActivity extends BaseSimpleActivity {
    public static final String IS_DELETE = "is_delete";

    @Override
    public BaseFragment createFragment() {
        return GroupMemberListFragment.newInstance();
    }
}
