/*
 * Binds the family_rank_list_empty layout, a LinearLayout root holding an image and a description
 * text. Both inflate overloads route through bind, which looks up the two children by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyRankListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  private FamilyRankListEmptyBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView image,
      @NonNull TextView description) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FamilyRankListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRankListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is set, the view is added to
    // parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.family_rank_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRankListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Checked only after the image lookup succeeds, so if both views are missing the error names
      // the image ID.
      id = R.id.txtDes;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new FamilyRankListEmptyBinding((LinearLayout) rootView, image, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
