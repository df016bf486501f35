/*
 * Binds the my_pack_pager_item layout: a FrameLayout root with a LinearLayout content area and a
 * RecyclerView. inflate builds the tree and calls bind. bind resolves both children and throws,
 * naming the first id it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class MyPackPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  private MyPackPagerItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPackPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPackPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with the full resource class, because the imported R in this class
    // is a different resource class.
    View root = inflater.inflate(com.aig.domino.R.layout.my_pack_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPackPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // content is resolved through the imported R, while recyclerCommon and the layout use the
      // fully qualified class; a view is found only when its id equals the constant chosen here.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.recyclerCommon;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException after both lookups
      // pass.
      return new MyPackPagerItemBinding((FrameLayout) rootView, content, recyclerView);
    }
    // getResourceName turns the failing id into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
