/*
 * Holds typed references to the family_live layout's root and its two id-bearing children, a
 * custom UpRecyclerView and a ConstraintLayout. inflate delegates to bind, which checks
 * recyclerHot first and then rvRooms, and throws naming the first id it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class FamilyLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UpRecyclerView recyclerHot;

  @NonNull
  public final ConstraintLayout rvRooms;

  private FamilyLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpRecyclerView recyclerHot, @NonNull ConstraintLayout rvRooms) {
    this.rootView = rootView;
    this.recyclerHot = recyclerHot;
    this.rvRooms = rvRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added only on request, so with attachToParent false
    // the caller decides where the returned root goes.
    View root = inflater.inflate(R.layout.family_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyLiveBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerHot;
      UpRecyclerView recyclerHot = rootView.findViewById(id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.rvRooms;
      ConstraintLayout rvRooms = rootView.findViewById(id);
      if (rvRooms == null) {
        break missingId;
      }

      return new FamilyLiveBinding((ConstraintLayout) rootView, recyclerHot, rvRooms);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing rvRooms is reported by that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
