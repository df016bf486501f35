/*
 * Exposes seven views of the live_dream_gift layout as typed fields on one object, among them a
 * ViewPager2 for the gift pages, a Fresco SimpleDraweeView and the app's MarqueeTextView. Either
 * inflate overload creates the tree and routes it through bind. bind looks up the ids in the order
 * of the fields and builds the binding only after every lookup has succeeded. Callers then hold
 * this object for the life of the view rather than searching the tree again.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.MarqueeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveDreamGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout dreamLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SimpleDraweeView defaultImage;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final RelativeLayout dreamContainer;

  /**
   * The declared type is the app's MarqueeTextView, so the view with id tvTitle must be that class
   * or a subclass; otherwise the assignment from findViewById throws a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView titleText;

  @NonNull
  public final ViewPager2 dreamGiftPager;

  private LiveDreamGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout dreamLayout, @NonNull ImageView closeIcon,
      @NonNull SimpleDraweeView defaultImage, @NonNull LinearLayout pointsLayout,
      @NonNull RelativeLayout dreamContainer, @NonNull MarqueeTextView titleText,
      @NonNull ViewPager2 dreamGiftPager) {
    this.rootView = rootView;
    this.dreamLayout = dreamLayout;
    this.closeIcon = closeIcon;
    this.defaultImage = defaultImage;
    this.pointsLayout = pointsLayout;
    this.dreamContainer = dreamContainer;
    this.titleText = titleText;
    this.dreamGiftPager = dreamGiftPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDreamGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDreamGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dream_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDreamGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For a layout that lacks both ivClose and vpDreamGift, clDream is found and then ivClose
    // fails. id stays ivClose, and the later pager lookup never runs.
    missingId: {
      id = R.id.clDream;
      ConstraintLayout dreamLayout = rootView.findViewById(id);
      if (dreamLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      SimpleDraweeView defaultImage = rootView.findViewById(id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout pointsLayout = rootView.findViewById(id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.rlDreamContainer;
      RelativeLayout dreamContainer = rootView.findViewById(id);
      if (dreamContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MarqueeTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // ViewPager2 is checked last, so it is reported as missing only when all six earlier views
      // were present.
      id = R.id.vpDreamGift;
      ViewPager2 dreamGiftPager = rootView.findViewById(id);
      if (dreamGiftPager == null) {
        break missingId;
      }

      return new LiveDreamGiftBinding((RelativeLayout) rootView, dreamLayout, closeIcon,
          defaultImage, pointsLayout, dreamContainer, titleText, dreamGiftPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
