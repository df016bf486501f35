/*
 * Binds a FrameLayout-rooted list screen: a LinearLayout named content, a RecyclerView and a
 * VSwipRefreshLayout. inflate produces the view tree and passes its root to bind. bind checks the
 * three ids in order and either builds the holder or throws naming the first missing one. Fields
 * are final and assigned once.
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

public final class FragmentFerrariMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  private FragmentFerrariMallBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout content, @NonNull RecyclerView recyclerCommon,
      @NonNull VSwipRefreshLayout swipeRefreshLayout) {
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
  public static FragmentFerrariMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerrariMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the unqualified R in this class refers to a
    // different resource class.
    View root = inflater.inflate(com.aig.domino.R.layout.fragment_ferrari_mall, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFerrariMallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // content resolves through the imported R class while the next two lookups use the qualified
      // one; each id must exist in the class named.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.recyclerCommon;
      RecyclerView recyclerCommon = rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      // If content and the list are present but this view is not, id holds this id and the
      // exception names swipeRefreshLayout.
      id = com.aig.domino.R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All three children were found; the root must be a FrameLayout for the cast to succeed.
      return new FragmentFerrariMallBinding((FrameLayout) rootView, content, recyclerCommon,
          swipeRefreshLayout);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
