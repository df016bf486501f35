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
 * A view binding class for the layout {@code R.layout.include_gift_pack}
 */
public final class IncludeGiftPackBinding implements ViewBinding {
  /**
   * Binding for include_gift_pack. packEmpty is a nested binding over an included layout rather
   * than a plain view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PackEmptyViewBinding packEmpty;

  @NonNull
  public final RecyclerView rvGifts;

  private IncludeGiftPackBinding(@NonNull FrameLayout rootView,
      @NonNull PackEmptyViewBinding packEmpty, @NonNull RecyclerView rvGifts) {
    this.rootView = rootView;
    this.packEmpty = packEmpty;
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
  public static IncludeGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static IncludeGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.include_gift_pack, parent, false);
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
  public static IncludeGiftPackBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.packEmpty;
      // Fetched as a plain View because only its nested binding is exposed. Its own children are
      // resolved by PackEmptyViewBinding.bind.
      View packEmpty = view.findViewById(R.id.packEmpty);
      if (packEmpty == null) {
        break missingId;
      }
      // Runs before rvGifts is looked up. Any exception it throws leaves this method as is,
      // without the missing-id message below, and rvGifts is never checked.
      PackEmptyViewBinding binding_packEmpty = PackEmptyViewBinding.bind(packEmpty);

      id = R.id.rvGifts;
      RecyclerView rvGifts = view.findViewById(R.id.rvGifts);
      if (rvGifts == null) {
        break missingId;
      }

      // ClassCastException if the root element is not a FrameLayout.
      return new IncludeGiftPackBinding((FrameLayout) view, binding_packEmpty, rvGifts);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
