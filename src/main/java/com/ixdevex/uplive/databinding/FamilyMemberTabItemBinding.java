/*
 * Binds family_member_tab_item, a LinearLayout root with one TextView found by id. inflate
 * delegates to bind, which throws naming tabName if that view is missing.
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

public final class FamilyMemberTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabName;

  private FamilyMemberTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_member_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberTabItemBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // With a single required view, the labeled block can only exit with id set to tabName.
    missingId: {
      id = R.id.tabName;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // rather than the missing-id error.
      return new FamilyMemberTabItemBinding((LinearLayout) rootView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
