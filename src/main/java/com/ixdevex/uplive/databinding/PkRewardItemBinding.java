/*
 * Binds the pk_reward_item layout, whose root is a LinearLayout, to four typed children:
 * rewardLayout, rewardImage, countText and nameText. inflate creates the tree, and bind resolves
 * llReward, sdReward, tvCount and tvName in that order. bind returns a fully set binding or throws
 * a NullPointerException naming the first id not found.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class PkRewardItemBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout; getRoot returns it with that type, and bind casts the root
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final SimpleDraweeView rewardImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  private PkRewardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rewardLayout,
      @NonNull SimpleDraweeView rewardImage, @NonNull TextView countText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.rewardLayout = rewardLayout;
    this.rewardImage = rewardImage;
    this.countText = countText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for parent are built from the root's attributes, but the root is not added
    // yet, so bind receives the root itself.
    View root = inflater.inflate(R.layout.pk_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException. Because
   * findViewById also matches the view it is called on, rewardLayout is the root itself if the
   * root carries the llReward id.
   */
  @NonNull
  public static PkRewardItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.llReward;
      LinearLayout rewardLayout = rootView.findViewById(id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.sdReward;
      SimpleDraweeView rewardImage = rootView.findViewById(id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new PkRewardItemBinding((LinearLayout) rootView, rewardLayout, rewardImage, countText,
          nameText);
    }
    // If llReward and sdReward are found but tvCount is absent, id is R.id.tvCount here and tvName
    // goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
