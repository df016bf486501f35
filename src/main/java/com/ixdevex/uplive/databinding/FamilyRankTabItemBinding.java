/*
 * Binds the family_rank_tab_item layout: a LinearLayout root with a line view and a name text
 * view. Bind looks up the line first and then the name, stopping at the first missing one and
 * reporting its resource name in a NullPointerException.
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

public final class FamilyRankTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private FamilyRankTabItemBinding(@NonNull LinearLayout rootLayout, @NonNull View line,
      @NonNull TextView name) {
    this.rootLayout = rootLayout;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FamilyRankTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRankTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.family_rank_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRankTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLine;
      // Typed as a plain View, so any view class carrying this ID satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root is of another type.
      return new FamilyRankTabItemBinding((LinearLayout) rootView, line, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
