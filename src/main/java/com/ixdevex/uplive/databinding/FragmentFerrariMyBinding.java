/*
 * Holds a FrameLayout root with a LinearLayout content container, a RecyclerView and a
 * VSwipRefreshLayout. It follows the same lookup order and failure reporting as the mall binding
 * above but inflates a different layout. bind is the only path to an instance, and the instance
 * exists only when every child was found.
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

import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.facebook.R;

public final class FragmentFerrariMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  /**
   * Private; each argument has already been null-checked in bind.
   */
  private FragmentFerrariMyBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout content,
      @NonNull RecyclerView recyclerCommon, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFerrariMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerrariMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; bind then receives this
    // root.
    View root = inflater.inflate(com.aig.domino.R.layout.fragment_ferrari_my, parent, false);
    // A null parent with attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFerrariMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from the imported R class, unlike the two lookups after it.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Skipped entirely if content was missing, because the break leaves the block before this
      // line.
      id = com.aig.domino.R.id.recyclerCommon;
      RecyclerView recyclerCommon = rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout throws if the inflated root has another type.
      return new FragmentFerrariMyBinding((FrameLayout) rootView, content, recyclerCommon,
          swipeRefreshLayout);
    }
    // id names whichever lookup broke out first. For example, it names recyclerCommon when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
