/*
 * Binds the item_main_live_list_pk layout, which holds two parallel sets of views plus one flag
 * image. One set is unprefixed and the other is marked with Z: avatar, border, info text, progress
 * text, experience, location and name. The inflate overloads inflate the layout and delegate to
 * bind, which finds all fifteen children by id in a fixed order before constructing the instance.
 * Any absent id stops the lookup and throws, so a returned binding never holds a null field.
 * Callers typically fill both sets the same way, one per side.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ColorTextView;
import com.ixdevex.uplive.widget.ColorTextView1;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemMainLiveListPkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPkFlag;

    @NonNull
    public final SimpleDraweeView ivUserAvatar;

    @NonNull
    public final SimpleDraweeView ivZUserAvatar;

    @NonNull
    public final View layoutBorderUser;

    @NonNull
    public final View layoutBorderZUser;

    @NonNull
    public final ColorTextView layoutUserInfo;

    @NonNull
    public final ColorTextView1 layoutZUserInfo;

    @NonNull
    public final TextView progressUser;

    @NonNull
    public final TextView progressZUser;

    @NonNull
    public final TextView txtExp;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtZExp;

    @NonNull
    public final TextView txtZLocation;

    @NonNull
    public final TextView txtZUserName;

    private ItemMainLiveListPkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPkFlag,
            @NonNull SimpleDraweeView ivUserAvatar, @NonNull SimpleDraweeView ivZUserAvatar,
            @NonNull View layoutBorderUser, @NonNull View layoutBorderZUser,
            @NonNull ColorTextView layoutUserInfo, @NonNull ColorTextView1 layoutZUserInfo,
            @NonNull TextView progressUser, @NonNull TextView progressZUser,
            @NonNull TextView txtExp, @NonNull TextView txtLocation, @NonNull TextView txtUserName,
            @NonNull TextView txtZExp, @NonNull TextView txtZLocation, @NonNull TextView txtZUserName) {
        this.rootView = rootView;
        this.ivPkFlag = ivPkFlag;
        this.ivUserAvatar = ivUserAvatar;
        this.ivZUserAvatar = ivZUserAvatar;
        this.layoutBorderUser = layoutBorderUser;
        this.layoutBorderZUser = layoutBorderZUser;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutZUserInfo = layoutZUserInfo;
        this.progressUser = progressUser;
        this.progressZUser = progressZUser;
        this.txtExp = txtExp;
        this.txtLocation = txtLocation;
        this.txtUserName = txtUserName;
        this.txtZExp = txtZExp;
        this.txtZLocation = txtZLocation;
        this.txtZUserName = txtZUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainLiveListPkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout width and height from the XML are not applied until
        // some later container sets params of its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainLiveListPkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for generating layout params, and attaching happens separately
        // below. The inflater therefore never attaches, whatever attachToParent says.
        View root = inflater.inflate(R.layout.item_main_live_list_pk, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainLiveListPkBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        // The order of checks decides what is reported when several ids are absent. A layout
        // missing both progressUser and txtZName reports progressUser, the earlier of the two.
        missingId: {
            id = R.id.ivPkFlag;
            ImageView ivPkFlag = rootView.findViewById(id);
            if (ivPkFlag == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            SimpleDraweeView ivUserAvatar = rootView.findViewById(id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ivZUserAvatar;
            SimpleDraweeView ivZUserAvatar = rootView.findViewById(id);
            if (ivZUserAvatar == null) {
                break missingId;
            }

            id = R.id.layoutBorderUser;
            View layoutBorderUser = rootView.findViewById(id);
            if (layoutBorderUser == null) {
                break missingId;
            }

            id = R.id.layoutBorderZUser;
            View layoutBorderZUser = rootView.findViewById(id);
            if (layoutBorderZUser == null) {
                break missingId;
            }

            id = R.id.layoutUserInfo;
            // If the element with this id exists but is not a ColorTextView, the failure is a
            // ClassCastException from this assignment, not the missing-view exception below.
            ColorTextView layoutUserInfo = rootView.findViewById(id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.layoutZUserInfo;
            ColorTextView1 layoutZUserInfo = rootView.findViewById(id);
            if (layoutZUserInfo == null) {
                break missingId;
            }

            id = R.id.progressUser;
            TextView progressUser = rootView.findViewById(id);
            if (progressUser == null) {
                break missingId;
            }

            id = R.id.progressZUser;
            TextView progressZUser = rootView.findViewById(id);
            if (progressZUser == null) {
                break missingId;
            }

            id = R.id.txtExp;
            TextView txtExp = rootView.findViewById(id);
            if (txtExp == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = rootView.findViewById(id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = rootView.findViewById(id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.txtZExp;
            TextView txtZExp = rootView.findViewById(id);
            if (txtZExp == null) {
                break missingId;
            }

            id = R.id.txtZLocation;
            TextView txtZLocation = rootView.findViewById(id);
            if (txtZLocation == null) {
                break missingId;
            }

            id = R.id.txtZUserName;
            TextView txtZUserName = rootView.findViewById(id);
            if (txtZUserName == null) {
                break missingId;
            }

            // Only reached after all fifteen lookups succeeded, so every argument is non-null.
            return new ItemMainLiveListPkBinding((RelativeLayout) rootView, ivPkFlag, ivUserAvatar,
                    ivZUserAvatar, layoutBorderUser, layoutBorderZUser, layoutUserInfo,
                    layoutZUserInfo, progressUser, progressZUser, txtExp, txtLocation, txtUserName,
                    txtZExp, txtZLocation, txtZUserName);
        }
        // The id still holds the value set just before the failing lookup, and this converts it to
        // the view's resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
