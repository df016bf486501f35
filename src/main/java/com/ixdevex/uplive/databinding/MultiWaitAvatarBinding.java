/*
 * Wraps the multi_wait_avatar layout, whose FrameLayout root holds an avatar image and a VIP cover
 * image, both SimpleDraweeView. inflate builds the view tree and hands it to bind. bind looks up
 * the two images and stores them in final fields. Either entry point throws, naming the id, if a
 * required view is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class MultiWaitAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView vipCover;

  private MultiWaitAvatarBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull SimpleDraweeView vipCover) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.vipCover = vipCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiWaitAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiWaitAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so a given parent only supplies layout params
    // here; attaching is done below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.multi_wait_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiWaitAvatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both ivAvatar and sdVipCover are absent, only ivAvatar is reported, because the first
    // failed lookup leaves the block while id still holds it.
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView vipCover = rootView.findViewById(id);
      if (vipCover == null) {
        break missingId;
      }

      // The cast needs the root itself to be a FrameLayout; any other root type throws
      // ClassCastException, after both lookups have passed.
      return new MultiWaitAvatarBinding((FrameLayout) rootView, avatar, vipCover);
    }
    // getResourceName gives the package:id/entry form, which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
