/*
 * Binds one selectable user row in the group picker. The follow icon is shown but not clickable,
 * and it shows selection through its image. Tapping the row flips the user's follow type between 0
 * and 1 and reports it to the manager as message 51005. A follow type of -1 marks a row that
 * cannot be flipped. The shared SelectState forces type 0 on bind while set.
 */
package com.ixdevex.uplive.chat.group.create;

import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.contracts.friendslists.UserInfoListHolder;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseDialogView;

public class GroupCreateHolder extends UserInfoListHolder {
    private GroupCreateAdapter.SelectState selectState;

    public static GroupCreateAdapter.SelectState getSelectState(GroupCreateHolder holder) {
        return holder.selectState;
    }


    public GroupCreateHolder(BaseDialogView manager, View view, GroupCreateAdapter.SelectState selectState) {
        super(manager, view);
        // initView runs before selectState is assigned, so initView must not read it.
        initView(view);
        this.selectState = selectState;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setFocusVisible(View.VISIBLE);
        if (focusView != null) {
            // Because the icon is not clickable, taps on it reach the row's click listener.
            focusView.setClickable(false);
        }
    }

    @Override
    public void bindItemClick(UserInfo info) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The flag is cleared before the -1 check, so even a tap on a locked row ends
                // select-all mode.
                getSelectState(GroupCreateHolder.this).setChecked(false);
                if (info.getFollowType() == -1) {
                    return;
                }
                info.setFollowType(info.getFollowType() == 0 ? 1 : 0);

                manager.sendMessage(manager.obtainMessage(
                        51005, info));
            }
        });
    }

    @Override
    public void setDatas(@NonNull final UserInfo info) {
        // The follow type is forced before super.setDatas so the base binding sees the changed
        // type.
        if (selectState.getChecked() && info.getFollowType() != -1) {
            info.setFollowType(0);
        }

        super.setDatas(info);
        focusView.setTag(info);
    }

    @Override
    public void updateCheckIcon(UserInfo info) {
        if (info.getFollowType() > 0) {
            focusView.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else if (info.getFollowType() == -1) {
            focusView.setImageResource(R.mipmap.wheat_icon_uncheck);
        } else {
            focusView.setImageResource(R.mipmap.wheat_icon_check);
        }
    }
}
