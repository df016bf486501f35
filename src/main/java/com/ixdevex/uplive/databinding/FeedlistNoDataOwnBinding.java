/*
 * Wraps the feedlist_no_data_own layout: a LinearLayout root with an ImageView ivImage and a
 * TextView txtDes, both required. inflate builds the tree, optionally adds it to a parent, then
 * hands it to bind. bind finds each child in order and returns an immutable holder, or throws a
 * NullPointerException naming the first absent id.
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

public final class FeedlistNoDataOwnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivImage and txtDes are public final and set once in the constructor, so callers read them
   * directly but cannot swap them.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtDes;

  private FeedlistNoDataOwnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlistNoDataOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistNoDataOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The later addView does that only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feedlist_no_data_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistNoDataOwnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // ivImage is checked before txtDes, so if both are absent the error names ivImage.
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = (TextView) rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      // All lookups succeeded; the root cast throws ClassCastException if the view given to bind
      // is not a LinearLayout.
      return new FeedlistNoDataOwnBinding((LinearLayout) rootView, ivImage, txtDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
