/*
 * Binds the live_gift_author_item layout, a FrameLayout root with four children: two found as
 * plain View, an avatar SimpleDraweeView and a count TextView. Both inflate paths end in bind,
 * which looks the children up in a fixed order. It either builds the binding or throws naming the
 * first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveGiftAuthorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bgCover and icon are typed as View, so the lookup accepts whatever view type the layout puts
   * under those ids.
   */
  @NonNull
  public final View bgCover;

  @NonNull
  public final View icon;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView numText;

  private LiveGiftAuthorItemBinding(@NonNull FrameLayout rootView, @NonNull View bgCover,
      @NonNull View icon, @NonNull SimpleDraweeView avatar, @NonNull TextView numText) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.icon = icon;
    this.avatar = avatar;
    this.numText = numText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gift_author_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftAuthorItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bgCover;
      View bgCover = rootView.findViewById(id);
      if (bgCover == null) {
        break missingId;
      }

      // This id comes from the com.facebook R class, not the app's R, so the view is found only if
      // the layout uses that library id.
      id = com.facebook.R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after all four
      // lookups passed.
      return new LiveGiftAuthorItemBinding((FrameLayout) rootView, bgCover, icon, avatar, numText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
