package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;

/**
 * A view binding class for the layout {@code R.layout.include_gift_pack_landscape_game}
 */
public final class IncludeGiftPackLandscapeGameBinding implements ViewBinding {
  /**
   * Binding for include_gift_pack_landscape_game. It holds llPoints, the nested packEmpty binding
   * and the vpInsideGifts ViewPager.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final PackEmptyViewBinding packEmpty;

  @NonNull
  public final ViewPager vpInsideGifts;

  private IncludeGiftPackLandscapeGameBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPoints, @NonNull PackEmptyViewBinding packEmpty,
      @NonNull ViewPager vpInsideGifts) {
    this.rootView = rootView;
    this.llPoints = llPoints;
    this.packEmpty = packEmpty;
    this.vpInsideGifts = vpInsideGifts;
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
  public static IncludeGiftPackLandscapeGameBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static IncludeGiftPackLandscapeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.include_gift_pack_landscape_game, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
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
  public static IncludeGiftPackLandscapeGameBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Lookup order is llPoints, packEmpty, vpInsideGifts. The first one that is null is the one
      // reported.
      id = R.id.llPoints;
      LinearLayout llPoints = view.findViewById(R.id.llPoints);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.packEmpty;
      View packEmpty = view.findViewById(R.id.packEmpty);
      if (packEmpty == null) {
        break missingId;
      }
      // An exception from this nested bind propagates unchanged, and vpInsideGifts is then not
      // looked up.
      PackEmptyViewBinding binding_packEmpty = PackEmptyViewBinding.bind(packEmpty);

      id = R.id.vpInsideGifts;
      ViewPager vpInsideGifts = view.findViewById(R.id.vpInsideGifts);
      if (vpInsideGifts == null) {
        break missingId;
      }

      // ClassCastException when the layout root is not a FrameLayout.
      return new IncludeGiftPackLandscapeGameBinding((FrameLayout) view, llPoints,
          binding_packEmpty, vpInsideGifts);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
