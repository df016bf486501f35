/*
 * Binds the family-list header layout and exposes its two text views, familyRank and myFamily. The
 * inflate overloads create the layout and pass the root to bind. bind finds both views by id and
 * fails with a NullPointerException that names the first absent one.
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

public final class ItemFamilyListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView familyRank;

  @NonNull
  public final TextView myFamily;

  private ItemFamilyListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView familyRank, @NonNull TextView myFamily) {
    this.rootView = rootView;
    this.familyRank = familyRank;
    this.myFamily = myFamily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the header's root rather than the
    // parent; adding to the parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.familyRank;
      TextView familyRank = rootView.findViewById(id);
      if (familyRank == null) {
        break missingId;
      }

      // Reached only after familyRank was found; if both ids are missing, only familyRank is
      // reported.
      id = R.id.myFamily;
      TextView myFamily = rootView.findViewById(id);
      if (myFamily == null) {
        break missingId;
      }

      return new ItemFamilyListHeaderBinding((ConstraintLayout) rootView, familyRank, myFamily);
    }
    // id still holds the value set just before the failing lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
