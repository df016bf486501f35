/*
 * Binds the item_discover_live_list_pk layout, a ConstraintLayout root holding two parallel sets
 * of views, one plain and one with Z in their names. Each set has two SimpleDraweeView avatars, a
 * FrameLayout, a progress TextView and TextViews for exp and name; ivPkFlag and txtPkStatus belong
 * to neither set. Both inflate methods end in bind, which checks fourteen child ids in a fixed
 * order and throws, naming the first missing one. The root is stored twice, as rootLayout and as
 * containerLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemDiscoverLiveListPkBinding implements ViewBinding
{
    /**
     * The same object as containerLayout, because bind passes one cast root into both slots.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivPkFlag;
    @NonNull
    public final SimpleDraweeView ivUserAvatar;
    @NonNull
    public final SimpleDraweeView ivUserAvatarSmall;
    @NonNull
    public final SimpleDraweeView ivZUserAvatar;
    @NonNull
    public final SimpleDraweeView ivZUserAvatarSmall;
    /**
     * Not found by id: it is the root itself, so changing its size or margins changes the whole
     * item, exactly as changing getRoot() would.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final FrameLayout layoutUserInfo;
    @NonNull
    public final FrameLayout layoutZUserInfo;
    /**
     * Typed TextView, so the view under this id must be a TextView or a subclass, or the cast in
     * bind throws ClassCastException; the same holds for progressZUser.
     */
    @NonNull
    public final TextView progressUser;
    @NonNull
    public final TextView progressZUser;
    @NonNull
    public final TextView txtExp;
    @NonNull
    public final TextView txtPkStatus;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final TextView txtZExp;
    @NonNull
    public final TextView txtZUserName;
    
    /**
     * When called from bind, the first and seventh arguments receive the same root view.
     */
    private ItemDiscoverLiveListPkBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ImageView ivPkFlag, @NonNull final SimpleDraweeView ivUserAvatar, @NonNull final SimpleDraweeView ivUserAvatarSmall, @NonNull final SimpleDraweeView ivZUserAvatar, @NonNull final SimpleDraweeView ivZUserAvatarSmall, @NonNull final ConstraintLayout containerLayout, @NonNull final FrameLayout layoutUserInfo, @NonNull final FrameLayout layoutZUserInfo, @NonNull final TextView progressUser, @NonNull final TextView progressZUser, @NonNull final TextView txtExp, @NonNull final TextView txtPkStatus, @NonNull final TextView txtUserName, @NonNull final TextView txtZExp, @NonNull final TextView txtZUserName) {
        this.rootLayout = rootLayout;
        this.ivPkFlag = ivPkFlag;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserAvatarSmall = ivUserAvatarSmall;
        this.ivZUserAvatar = ivZUserAvatar;
        this.ivZUserAvatarSmall = ivZUserAvatarSmall;
        this.containerLayout = containerLayout;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutZUserInfo = layoutZUserInfo;
        this.progressUser = progressUser;
        this.progressZUser = progressZUser;
        this.txtExp = txtExp;
        this.txtPkStatus = txtPkStatus;
        this.txtUserName = txtUserName;
        this.txtZExp = txtZExp;
        this.txtZUserName = txtZUserName;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
    
    @NonNull
    public static ItemDiscoverLiveListPkBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemDiscoverLiveListPkBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot false keeps the returned view as the item root; b then adds it to
        // viewGroup, which must be non-null in that case.
        final View inflate = layoutInflater.inflate(R.layout.item_discover_live_list_pk, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ItemDiscoverLiveListPkBinding bind(@NonNull final View view) {
        // Each lookup first sets id, so a failure names that view. For example, a layout without
        // ivZUserAvatar passes ivPkFlag, ivUserAvatar and ivUserAvatarSmall, then reports
        // R.id.ivZUserAvatar.
        int id = R.id.ivPkFlag;
        final ImageView imageView = (ImageView)view.findViewById(R.id.ivPkFlag);
        if (imageView != null) {
            id = R.id.ivUserAvatar;
            final SimpleDraweeView simpleDraweeView = (SimpleDraweeView)view.findViewById(R.id.ivUserAvatar);
            if (simpleDraweeView != null) {
                id = R.id.ivUserAvatarSmall;
                final SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView)view.findViewById(R.id.ivUserAvatarSmall);
                if (simpleDraweeView2 != null) {
                    id = R.id.ivZUserAvatar;
                    final SimpleDraweeView simpleDraweeView3 = (SimpleDraweeView)view.findViewById(R.id.ivZUserAvatar);
                    if (simpleDraweeView3 != null) {
                        id = R.id.ivZUserAvatarSmall;
                        final SimpleDraweeView simpleDraweeView4 = (SimpleDraweeView)view.findViewById(R.id.ivZUserAvatarSmall);
                        if (simpleDraweeView4 != null) {
                            // The root is cast once ivPkFlag and the four avatars are found, and
                            // it is reused for both root fields. A root that is not a
                            // ConstraintLayout throws ClassCastException here, so the remaining
                            // nine ids are never checked.
                            final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                            id = R.id.layoutUserInfo;
                            final FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.layoutUserInfo);
                            if (frameLayout != null) {
                                id = R.id.layoutZUserInfo;
                                final FrameLayout frameLayout2 = (FrameLayout)view.findViewById(R.id.layoutZUserInfo);
                                if (frameLayout2 != null) {
                                    id = R.id.progressUser;
                                    final TextView textView = (TextView)view.findViewById(R.id.progressUser);
                                    if (textView != null) {
                                        id = R.id.progressZUser;
                                        final TextView textView2 = (TextView)view.findViewById(R.id.progressZUser);
                                        if (textView2 != null) {
                                            id = R.id.txtExp;
                                            final TextView textView3 = (TextView)view.findViewById(R.id.txtExp);
                                            if (textView3 != null) {
                                                id = R.id.txtPkStatus;
                                                final TextView textView4 = (TextView)view.findViewById(R.id.txtPkStatus);
                                                if (textView4 != null) {
                                                    id = R.id.txtUserName;
                                                    final TextView textView5 = (TextView)view.findViewById(R.id.txtUserName);
                                                    if (textView5 != null) {
                                                        id = R.id.txtZExp;
                                                        final TextView textView6 = (TextView)view.findViewById(R.id.txtZExp);
                                                        if (textView6 != null) {
                                                            id = R.id.txtZUserName;
                                                            final TextView textView7 = (TextView)view.findViewById(R.id.txtZUserName);
                                                            if (textView7 != null) {
                                                                // All fourteen lookups have passed; constraintLayout
                                                                // fills both the root slot and the containerLayout
                                                                // slot.
                                                                return new ItemDiscoverLiveListPkBinding(constraintLayout, imageView, simpleDraweeView, simpleDraweeView2, simpleDraweeView3, simpleDraweeView4, constraintLayout, frameLayout, frameLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; only the first missing id is reported, even if several
        // views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
