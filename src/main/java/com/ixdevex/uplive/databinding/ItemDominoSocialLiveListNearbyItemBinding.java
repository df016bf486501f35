/*
 * Wraps one inflated nearby-item layout and exposes its icon and name views as fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and passes it
 * to bind, which finds each child by id and builds the holder. bind can also be called on a tree
 * that was inflated elsewhere. The root itself serves as nearbyItem, so that field and getRoot
 * return the same object.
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

public final class ItemDominoSocialLiveListNearbyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nearbyItem;

  @NonNull
  public final SimpleDraweeView nearbyIcon;

  @NonNull
  public final TextView nearbyName;

  private ItemDominoSocialLiveListNearbyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nearbyItem, @NonNull SimpleDraweeView nearbyIcon,
      @NonNull TextView nearbyName) {
    this.rootView = rootView;
    this.nearbyItem = nearbyItem;
    this.nearbyIcon = nearbyIcon;
    this.nearbyName = nearbyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDominoSocialLiveListNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDominoSocialLiveListNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view, so the layout's own root reaches bind; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_domino_social_live_list_nearby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDominoSocialLiveListNearbyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id lookup is made for the root, so this line cannot fail on a missing id, only with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout nearbyItem = (ConstraintLayout) rootView;

      id = R.id.nearbyIcon;
      SimpleDraweeView nearbyIcon = rootView.findViewById(id);
      if (nearbyIcon == null) {
        break missingId;
      }

      id = R.id.nearbyName;
      TextView nearbyName = rootView.findViewById(id);
      if (nearbyName == null) {
        break missingId;
      }

      return new ItemDominoSocialLiveListNearbyItemBinding((ConstraintLayout) rootView, nearbyItem,
          nearbyIcon, nearbyName);
    }
    // getResourceName turns the failing id into its full resource name, for example one ending in
    // id/nearbyName when the name view is absent, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
