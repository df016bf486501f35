package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * A view binding class for the layout {@code R.layout.include_focus_live_list_title}
 */
public final class IncludeFocusLiveListTitleBinding implements ViewBinding {
  /**
   * Binding for include_focus_live_list_title. recyclerFocusLive is the only required child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFocusLive;

  private IncludeFocusLiveListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFocusLive) {
    this.rootView = rootView;
    this.recyclerFocusLive = recyclerFocusLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeFocusLiveListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent}
   *     is true), or else simply an object that provides a set of LayoutParams values for
   *     the root of the returned hierarchy (if {@code attachToParent} is false).
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   *     parameter.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeFocusLiveListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate, so the layout root is what reaches bind. parent only sets its
    // LayoutParams.
    View root = inflater.inflate(R.layout.include_focus_live_list_title, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new view hierarchy for the specified xml resource.
   * @param view The layout view.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeFocusLiveListTitleBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // This is the single lookup, so a missing recyclerFocusLive is the only way to reach the
      // error below.
      id = R.id.recyclerFocusLive;
      RecyclerView recyclerFocusLive = view.findViewById(R.id.recyclerFocusLive);
      if (recyclerFocusLive == null) {
        break missingId;
      }

      // ClassCastException when the root element is not a LinearLayout.
      return new IncludeFocusLiveListTitleBinding((LinearLayout) view, recyclerFocusLive);
    }
    // If id is not a defined resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
