/*
 * Holds the three views of the live_end_avatar_include layout: two Fresco image views for a cover
 * and an avatar, plus a name text. Inflating goes through bind, which looks the ids up below the
 * ConstraintLayout root and throws on the first one it cannot find, so a returned binding always
 * has all three.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveEndAvatarIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView vipCoverImage;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView nameText;

  private LiveEndAvatarIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView vipCoverImage, @NonNull SimpleDraweeView avatarImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.vipCoverImage = vipCoverImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEndAvatarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndAvatarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_end_avatar_include, parent, false);
    // parent.addView runs before bind, so when attachToParent is true and a required view is
    // missing, the view stays attached even though the call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEndAvatarIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids sdVipCover and sdvAvatarEnd are also required by LiveEndShowBinding's bind, so
      // changing either id touches both bindings.
      id = R.id.sdVipCover;
      SimpleDraweeView vipCoverImage = rootView.findViewById(id);
      if (vipCoverImage == null) {
        break missingId;
      }

      id = R.id.sdvAvatarEnd;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvNameEnd;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new LiveEndAvatarIncludeBinding((ConstraintLayout) rootView, vipCoverImage,
          avatarImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
