/*
 * Binds the entry that starts a multi-live row, holding a background ImageView and a start photo
 * drawee inside a ConstraintLayout root. inflate creates the layout detached, adds it to a parent
 * only when asked, then calls bind on the new root. bind requires both ids and a ConstraintLayout
 * root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemSocialLiveListMultiliveStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SimpleDraweeView ivSocialStartPhoto;

  private ItemSocialLiveListMultiliveStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull SimpleDraweeView ivSocialStartPhoto) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSocialStartPhoto = ivSocialStartPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLiveListMultiliveStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller adds the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLiveListMultiliveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is handled
    // separately below, and a true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_social_live_list_multilive_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLiveListMultiliveStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // ivBg is checked before ivSocialStartPhoto, so when both are absent only ivBg appears in
      // the message.
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSocialStartPhoto;
      SimpleDraweeView ivSocialStartPhoto = rootView.findViewById(id);
      if (ivSocialStartPhoto == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here,
      // after both lookups have passed.
      return new ItemSocialLiveListMultiliveStartBinding((ConstraintLayout) rootView, ivBg,
          ivSocialStartPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
