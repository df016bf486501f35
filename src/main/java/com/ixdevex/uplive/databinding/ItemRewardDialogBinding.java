/*
 * Binds the image, name and count views of the item_reward_dialog layout. Unlike the other
 * bindings, inflation adds the layout's views straight into a caller-supplied parent. That parent,
 * not an inflated root, becomes the binding's root. bind finds the three children under whatever
 * root it is given and throws a NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

public final class ItemRewardDialogBinding implements ViewBinding {
  /**
   * Typed as plain View, since the root is the caller's container, not a view made by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView rewardImage;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardCount;

  private ItemRewardDialogBinding(@NonNull View rootView, @NonNull SimpleDraweeView rewardImage,
      @NonNull TextView rewardName, @NonNull TextView rewardCount) {
    this.rootView = rootView;
    this.rewardImage = rewardImage;
    this.rewardName = rewardName;
    this.rewardCount = rewardCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so they become children of
    // the caller's container.
    inflater.inflate(R.layout.item_reward_dialog, parent);
    // bind runs on parent, so lookups search the whole container and getRoot later returns parent
    // itself.
    return bind(parent);
  }

  @NonNull
  public static ItemRewardDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one is reported by name.
    int id;
    missingId: {
      // Field names differ from ids: rewardImage is sdvReward and rewardName is tvReward, so error
      // messages name the ids.
      id = R.id.sdvReward;
      SimpleDraweeView rewardImage = rootView.findViewById(id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView rewardName = rootView.findViewById(id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.tvRewardCount;
      TextView rewardCount = rootView.findViewById(id);
      if (rewardCount == null) {
        break missingId;
      }

      // No cast is made, so any View works as a root as long as it contains the three ids.
      return new ItemRewardDialogBinding(rootView, rewardImage, rewardName, rewardCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
