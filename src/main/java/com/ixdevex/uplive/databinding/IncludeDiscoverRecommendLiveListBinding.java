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
import com.ixdevex.uplive.widget.UpGridView;

/**
 * A view binding class for the layout {@code R.layout.include_discover_recommend_live_list}
 */
public final class IncludeDiscoverRecommendLiveListBinding implements ViewBinding {
  /**
   * Binding for include_discover_recommend_live_list, with two required children: a UpGridView and
   * a title TextView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UpGridView gridLanguageLiveList;

  @NonNull
  public final TextView txtTitle;

  private IncludeDiscoverRecommendLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull UpGridView gridLanguageLiveList, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.gridLanguageLiveList = gridLanguageLiveList;
    this.txtTitle = txtTitle;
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
  public static IncludeDiscoverRecommendLiveListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static IncludeDiscoverRecommendLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root, not parent, is returned and handed to bind.
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_discover_recommend_live_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null.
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
  public static IncludeDiscoverRecommendLiveListBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // gridLanguageLiveList is looked up first. If both views are missing, the error names
      // gridLanguageLiveList.
      id = R.id.gridLanguageLiveList;
      UpGridView gridLanguageLiveList = view.findViewById(R.id.gridLanguageLiveList);
      if (gridLanguageLiveList == null) {
        break missingId;
      }

      // id is reassigned before the lookup, so a failure here reports txtTitle and not the grid.
      id = R.id.txtTitle;
      TextView txtTitle = view.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new IncludeDiscoverRecommendLiveListBinding((LinearLayout) view, gridLanguageLiveList,
          txtTitle);
    }
    // Resolves the numeric id to a name such as package:id/txtTitle for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
