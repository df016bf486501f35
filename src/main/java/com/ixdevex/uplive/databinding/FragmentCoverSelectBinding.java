/*
 * Binds the fragment_cover_select view tree, whose root is a RelativeLayout, to eight required
 * child views held in final fields. They include two SimpleDraweeView image views, a
 * GallaryRecyclerView and a nested RelativeLayout. inflate creates the tree and delegates to bind.
 * bind checks each id in a fixed order and calls the private constructor only after every lookup
 * succeeds, so a returned binding has no null field. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.GallaryRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentCoverSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SimpleDraweeView background;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Typed as plain View, so any widget class under the finish id satisfies the lookup.
   */
  @NonNull
  public final View finish;

  @NonNull
  public final SimpleDraweeView preview;

  @NonNull
  public final GallaryRecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout toolbar;

  private FragmentCoverSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull SimpleDraweeView background, @NonNull LinearLayout bottom, @NonNull View finish,
      @NonNull SimpleDraweeView preview, @NonNull GallaryRecyclerView recyclerView,
      @NonNull TextView text, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bottom = bottom;
    this.finish = finish;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching it, so its layout params come from
    // the parent and the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_cover_select, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants and returns one match, so a duplicated
      // id binds a single view. A view whose class differs from the declared type throws
      // ClassCastException on this assignment, not the missing-view error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      SimpleDraweeView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // This id constant, like the one for text below, is read from com.facebook.R. The lookup
      // matches whatever view in the tree carries that integer.
      id = com.facebook.R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.finish;
      View finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.preview;
      SimpleDraweeView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GallaryRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.facebook.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast runs only after all eight lookups succeed.
      return new FragmentCoverSelectBinding((RelativeLayout) rootView, back, background, bottom,
          finish, preview, recyclerView, text, toolbar);
    }
    // Example: with back and background present but bottom absent, id still holds the bottom
    // constant. getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
