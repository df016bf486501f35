/*
 * Holds typed references to the views of the include_gift_store_lanscape_game layout: a
 * FrameLayout root, a LinearLayout found by llPoints and a ViewPager found by vpInsideGifts. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by ID
 * and throws if any is absent, so a returned binding always has all three references set.
 */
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

public final class IncludeGiftStoreLanscapeGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final ViewPager giftPager;

  private IncludeGiftStoreLanscapeGameBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pointsLayout, @NonNull ViewPager giftPager) {
    this.rootView = rootView;
    this.pointsLayout = pointsLayout;
    this.giftPager = giftPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftStoreLanscapeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftStoreLanscapeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters. Attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_gift_store_lanscape_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftStoreLanscapeGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so breaking out leaves the ID of the first missing
    // view in id; for example, llPoints is reported if both views are absent.
    missingId: {
      id = R.id.llPoints;
      LinearLayout pointsLayout = rootView.findViewById(id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.vpInsideGifts;
      ViewPager giftPager = rootView.findViewById(id);
      if (giftPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new IncludeGiftStoreLanscapeGameBinding((FrameLayout) rootView, pointsLayout, giftPager
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
