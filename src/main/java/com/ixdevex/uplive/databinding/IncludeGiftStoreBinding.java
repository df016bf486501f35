package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * A view binding class for the layout {@code R.layout.include_gift_store}
 */
public final class IncludeGiftStoreBinding implements ViewBinding {
  /**
   * Binding for include_gift_store. rvGifts is its only child and must be present.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGifts;

  private IncludeGiftStoreBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvGifts) {
    this.rootView = rootView;
    this.rvGifts = rvGifts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeGiftStoreBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static IncludeGiftStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned here because attachToRoot is false.
    View root = inflater.inflate(R.layout.include_gift_store, parent, false);
    if (attachToParent) {
      // NullPointerException when parent is null.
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
  public static IncludeGiftStoreBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The same id name rvGifts is used in IncludeGiftPackBinding. The search covers only this
      // view and its descendants, so this layout's root must be the view passed in.
      id = R.id.rvGifts;
      RecyclerView rvGifts = view.findViewById(R.id.rvGifts);
      if (rvGifts == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new IncludeGiftStoreBinding((FrameLayout) view, rvGifts);
    }
    // Reached only when rvGifts is absent, so the message always names rvGifts.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
