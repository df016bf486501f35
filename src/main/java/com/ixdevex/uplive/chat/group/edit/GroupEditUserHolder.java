/*
 * Base row holder for group member lists. It finds the avatar and name views, routes avatar taps
 * to onAvatarClick and whole-row taps to onItemClick, and fills both views for real users.
 * Subclasses choose what a row tap does and may override the avatar tap. setDatas stores the bound
 * UserInfo, which the click handlers read later.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.ClickCallback;
import unnamed.ImageUrlUtils;

abstract public class GroupEditUserHolder extends RecyclerHolder<UserInfo> {
    public SimpleDraweeView avatarView;
    public TextView nameView;
    public UserInfo userInfo;
    /**
     * Mode value from the adapter's currentType, set through setPosition. Despite the name, it is
     * not the row's adapter position.
     */
    public int position;


    public GroupEditUserHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        // initView runs from the constructor, so a subclass override runs before the subclass's
        // own field initializers. Overrides must not rely on initialized subclass fields.
        initView(itemView);
    }

    public void onAvatarClick() {
        // Uses the userInfo stored by the last setDatas call.
        AppNavigator.openProfile(manager.getContext(), userInfo.getUid());
    }

    abstract public void onItemClick();

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        avatarView = itemView.findViewById(R.id.ivPhoto);
        nameView = itemView.findViewById(R.id.txtName);

        avatarView.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                onAvatarClick();
            }
        });

        itemView.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                onItemClick();
            }
        });
    }

    @Override
    public void setDatas(@NonNull UserInfo data, int position) {
        super.setDatas(data, position);
        // Stored for every entry, action slots included, so click handlers in subclasses can check
        // the uid.
        this.userInfo = data;
        // Only real users (uid > 0) get an avatar and a name here. If the avatar is empty, the
        // view's image is cleared.
        if (data != null && data.getUid() > 0) {
            if (!TextUtils.isEmpty(data.getAvatar())) {
                // The avatar URL gets the _80_80 suffix through ImageUrlUtils before it is loaded.
                avatarView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(data.getAvatar(), "_80_80")));
            } else {
                avatarView.setImageURI((Uri) null);
            }
            nameView.setText(data.getUserName());
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
