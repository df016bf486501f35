/*
 * Binds one nearby-list entry: a flag image, an avatar container, a count label and a room title,
 * all inside a ConstraintLayout root. inflate creates the layout detached, optionally adds it to a
 * parent, and binds the new root. bind looks up four ids in order and fails with the first missing
 * one's name. The root view is exposed twice, through getRoot and through the public root field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemSocialLiveListNearbyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout layoutAvatar;

  /**
   * Refers to the same object as rootView; it comes from casting the view passed to bind, not from
   * an id lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtRoomTitle;

  private ItemSocialLiveListNearbyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlag, @NonNull RelativeLayout layoutAvatar,
      @NonNull ConstraintLayout root, @NonNull TextView txtCount,
      @NonNull TextView txtRoomTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.layoutAvatar = layoutAvatar;
    this.root = root;
    this.txtCount = txtCount;
    this.txtRoomTitle = txtRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLiveListNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller is responsible for placing the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLiveListNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // parent; a true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_social_live_list_nearby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLiveListNearbyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // This cast sits between the lookups but sets no id, so if rootView is not a
      // ConstraintLayout a ClassCastException is thrown even before txtCount is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtRoomTitle;
      TextView txtRoomTitle = rootView.findViewById(id);
      if (txtRoomTitle == null) {
        break missingId;
      }

      // The cast repeats the one above on the same object, so root and getRoot() always return the
      // identical view.
      return new ItemSocialLiveListNearbyItemBinding((ConstraintLayout) rootView, ivFlag,
          layoutAvatar, root, txtCount, txtRoomTitle);
    }
    // Only ivFlag, layoutAvatar, txtCount or txtRoomTitle can be named here, since those four are
    // the only lookups that leave the block early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
