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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * A view binding class for the layout {@code R.layout.include_discover_language_live_list}
 */
public final class IncludeDiscoverLanguageLiveListBinding implements ViewBinding {
  /**
   * Binding for include_discover_language_live_list. Six child views are required, and none of the
   * fields is null after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final RecyclerView recyclerLanguageLiveList;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  private IncludeDiscoverLanguageLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull RelativeLayout layoutEmpty,
      @NonNull LinearLayout layoutShowMore, @NonNull RecyclerView recyclerLanguageLiveList,
      @NonNull TextView txtMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutEmpty = layoutEmpty;
    this.layoutShowMore = layoutShowMore;
    this.recyclerLanguageLiveList = recyclerLanguageLiveList;
    this.txtMore = txtMore;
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
  public static IncludeDiscoverLanguageLiveListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static IncludeDiscoverLanguageLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. Attaching through inflate would
    // return parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.include_discover_language_live_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null. The inflated
      // root is then discarded.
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
  public static IncludeDiscoverLanguageLiveListBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Each id is set before its lookup. The labeled block exits on the first null, which leaves
      // id at that view for the message below.
      id = R.id.ivImage;
      ImageView ivImage = view.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      // layoutEmpty is required even when it is meant to be hidden. findViewById still finds a
      // view whose visibility is GONE.
      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = view.findViewById(R.id.layoutEmpty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutShowMore;
      LinearLayout layoutShowMore = view.findViewById(R.id.layoutShowMore);
      if (layoutShowMore == null) {
        break missingId;
      }

      // recyclerLanguageLiveList is checked before the two text views. If it and txtTitle are both
      // absent, the error names recyclerLanguageLiveList.
      id = R.id.recyclerLanguageLiveList;
      RecyclerView recyclerLanguageLiveList = view.findViewById(R.id.recyclerLanguageLiveList);
      if (recyclerLanguageLiveList == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = view.findViewById(R.id.txtMore);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = view.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root element is not a LinearLayout.
      return new IncludeDiscoverLanguageLiveListBinding((LinearLayout) view, ivImage, layoutEmpty,
          layoutShowMore, recyclerLanguageLiveList, txtMore, txtTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException. Callers that want to tolerate
    // a partial layout must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
