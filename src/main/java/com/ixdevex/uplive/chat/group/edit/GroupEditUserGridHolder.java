/*
 * Grid cell for a group member that can also stand for an action slot. Entries with uid 0 or below
 * show a fixed resource image and a hidden name. Positive uids show the member as filled in by the
 * base holder. A tap anywhere on the cell acts like an avatar tap. An action slot sends message
 * 113 for uid 0 and 112 for negative uids to the manager, and a real user opens the profile.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;

public class GroupEditUserGridHolder extends GroupEditUserHolder {

    public GroupEditUserGridHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public void onAvatarClick() {
        // Entries with uid <= 0 are action slots rather than real users
        if (userInfo.getUid() <= 0) {
            if (userInfo.getUid() == 0) {
                this.manager.sendEmptyMessage(113);
            } else {
                this.manager.sendEmptyMessage(112);
            }
        } else {
            super.onAvatarClick();
        }
    }

    @Override
    public void onItemClick() {
        // Row taps and avatar taps share one path, so both reach the slot messages or the profile.
        onAvatarClick();
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
    }

    @Override
    public void setDatas(@NonNull UserInfo data, int position) {
        super.setDatas(data, position);
        if (data != null) {
            // Runs after super.setDatas, which leaves avatar and name untouched for uid <= 0. So
            // action slots get only the resource image set here.
            if (data.getUid() <= 0) {
                nameView.setVisibility(View.INVISIBLE);
                // Reports the visibility change to the GrowingIO tracking agent. It is paired with
                // each setVisibility in this method.
                VdsAgent.onSetViewVisibility(nameView, View.INVISIBLE);
                if (data.getUid() == 0) {
                    avatarView.setImageURI(Uri.parse("res:///2131624381"));
                } else {
                    avatarView.setImageURI(Uri.parse("res:///2131624382"));
                }
            } else {
                nameView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(nameView, View.VISIBLE);
            }
        }
    }
}
