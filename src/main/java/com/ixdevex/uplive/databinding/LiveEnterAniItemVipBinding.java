/*
 * Gives typed access to the views of the live_enter_ani_item_vip layout: a ShimmerLayout, two text
 * views and an icon under a LinearLayout root. inflate creates the tree, and bind collects the
 * four children by id in a fixed order. The first absent id is reported through a
 * NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.ShimmerLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveEnterAniItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ShimmerLayout blinkLayout;

  @NonNull
  public final TextView enterAvatarText;

  @NonNull
  public final SimpleDraweeView enterIcon;

  @NonNull
  public final TextView enterItemText;

  private LiveEnterAniItemVipBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShimmerLayout blinkLayout, @NonNull TextView enterAvatarText,
      @NonNull SimpleDraweeView enterIcon, @NonNull TextView enterItemText) {
    this.rootLayout = rootLayout;
    this.blinkLayout = blinkLayout;
    this.enterAvatarText = enterAvatarText;
    this.enterIcon = enterIcon;
    this.enterItemText = enterItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveEnterAniItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEnterAniItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout_ attributes become params
    // for that parent, while bind still gets the root itself.
    View root = inflater.inflate(R.layout.live_enter_ani_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEnterAniItemVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blink_layout;
      // The found view is cast to ShimmerLayout on assignment. A view of another type under
      // blink_layout therefore fails with ClassCastException rather than the missing-view error.
      ShimmerLayout blinkLayout = rootView.findViewById(id);
      if (blinkLayout == null) {
        break missingId;
      }

      id = R.id.sdEnterAvatar;
      // The id sdEnterAvatar is bound as a TextView. If the layout puts a non-TextView under that
      // id, the implicit cast throws ClassCastException, not the NullPointerException below.
      TextView enterAvatarText = rootView.findViewById(id);
      if (enterAvatarText == null) {
        break missingId;
      }

      // This is the same id and view type that the plain enter item binds as its icon. The text
      // ids of the two layouts differ.
      id = R.id.sdEnterIcon;
      SimpleDraweeView enterIcon = rootView.findViewById(id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.tvEnterItem;
      TextView enterItemText = rootView.findViewById(id);
      if (enterItemText == null) {
        break missingId;
      }

      return new LiveEnterAniItemVipBinding((LinearLayout) rootView, blinkLayout, enterAvatarText,
          enterIcon, enterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
