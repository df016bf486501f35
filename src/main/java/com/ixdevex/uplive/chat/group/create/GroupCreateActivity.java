/*
 * Hosts the group member picker, used either to create a group or to invite members into an
 * existing one. Which mode applies depends on whether the intent carries a "KEY_GROUP_INFO"
 * GroupInfo.
 */
package com.ixdevex.uplive.chat.group.create;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;

import unnamed.Logger2;

public class GroupCreateActivity extends BaseSimpleActivity {

    @Override
    public String getPageName() {

        String name;
        try {
            GroupInfo info = getIntent().getParcelableExtra("KEY_GROUP_INFO");
            // A group info with a positive id names the page "invite". A missing info, or an id of
            // zero or below, names it "create". A failure while reading the extra is logged and
            // yields an empty name.
            if (info != null && info.getGidlongValue() > 0) {
                /**邀请新成员*/
                name = "invite";
            } else {
                name = "create";
            }
        } catch (Exception e) {
            Logger2.error(e);
            name = "";
        }

        return name;
    }

    @Override
    public BaseFragment createFragment() {

        GroupCreateFragment fragment = GroupCreateFragment.newInstance();

        // The group info is copied into the fragment arguments only when present, so in create
        // mode the fragment gets no arguments.
        if (getIntent().getParcelableExtra("KEY_GROUP_INFO") != null) {

            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_GROUP_INFO", getIntent().getParcelableExtra("KEY_GROUP_INFO"));
            fragment.setArguments(bundle);

        }

        return fragment;
    }
}
