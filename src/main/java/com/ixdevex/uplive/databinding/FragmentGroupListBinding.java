/*
 * Gives typed access to the views of the fragment_group_list layout: a LinearLayout root, an
 * image, an error layout and a RecyclerView. The inflate overloads create the tree and pass it to
 * bind, which resolves all three children in a fixed order and returns a binding only when every
 * one is found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGroupListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout errorLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.image = image;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; when attachToParent is true, the root is
    // added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivImage, layoutError, recyclerView and stop at the first null.
    // Because id is assigned before each lookup, the exception always names the view that was
    // actually missing.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Field names differ from the IDs: ivImage is stored as image and layoutError as
      // errorLayout.
      return new FragmentGroupListBinding((LinearLayout) rootView, ivImage, layoutError,
          recyclerView);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
