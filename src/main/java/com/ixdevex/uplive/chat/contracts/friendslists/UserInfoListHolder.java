package com.ixdevex.uplive.chat.contracts.friendslists;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;
import unnamed.GenderUtil;

/**
 * A row of a user list (friend requests, picking group members): avatar, name and gender, and a
 * check icon (focusView) that shows the user's followType as picked (above 0) or not. Subclasses
 * decide what a tap on the row does (bindItemClick).
 */
public class UserInfoListHolder extends RecyclerHolder<UserInfo> {
    public SimpleDraweeView avatarView;
    public TextView nameView;
    public ImageView genderView;
    public ImageView focusView;

    public UserInfoListHolder(BaseDialogView manager, View view) {
        super(manager, view);
    }

    @Override
    public void initView(View view) {
        avatarView = view.findViewById(R.id.ivPhoto);
        nameView = view.findViewById(R.id.txtName);
        genderView = view.findViewById(R.id.ivGender);
        focusView = view.findViewById(R.id.txtFocus);
    }

    /**
     * Shows or hides the check icon.
     */
    public void setFocusVisible(int visibility) {
        if (focusView != null) {
            focusView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(focusView, visibility);
        }
    }

    @Override
    public void setDatas(@NonNull UserInfo info) {
        super.setDatas(info);
        if (avatarView != null) {
            avatarView.setImageURI(TextUtils.isEmpty(info.getAvatar()) ? null : info.getAvatar());
        }
        if (nameView != null) {
            nameView.setText(info.getUserName());
        }
        if (genderView != null) {
            genderView.setImageResource(GenderUtil.getGenderIcon(info.getGender()));
        }
        if (focusView != null) {
            updateCheckIcon(info);
        }
        bindItemClick(info);
    }

    /**
     * What a tap on the row does; by default nothing.
     */
    public void bindItemClick(UserInfo info) {
        itemView.setOnClickListener(null);
    }

    public void updateCheckIcon(UserInfo info) {
        focusView.setImageResource(info.getFollowType() > 0 ? R.mipmap.ic_checked_purple_24dp : R.mipmap.ic_circle_purple_24dp);
    }
}
