/*
 * Gives typed access to every view in one live list entry: its background and flag images, five
 * photo slots and five text slots, dividers, a start area, a horizontally scrolling text strip and
 * the title, location and watch-count labels. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and hands the new root to bind. bind looks up all twenty-three
 * ids in a fixed order, stops at the first missing one, and requires the root itself to be an
 * UpConstrainsLayout. The binding is built only after every lookup succeeds, so its fields are
 * never null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpConstrainsLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemSocialLiveListBinding implements ViewBinding {
  /**
   * Typed as UpConstrainsLayout so getRoot can return the concrete layout without a cast at each
   * call site.
   */
  @NonNull
  private final UpConstrainsLayout rootView;

  /**
   * divider, ivDivider, ivDividerEnd and ivDividerEndBelow are kept as plain View, so only View
   * methods such as visibility or layout params are available on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final View ivDivider;

  @NonNull
  public final View ivDividerEnd;

  @NonNull
  public final View ivDividerEndBelow;

  @NonNull
  public final SimpleDraweeView ivLiveBg;

  @NonNull
  public final SimpleDraweeView ivLiveFlag;

  /**
   * The five photo views and the five ivText views are separate numbered fields; code that fills
   * them by index has to map the index to the field itself.
   */
  @NonNull
  public final SimpleDraweeView ivPhoto1;

  @NonNull
  public final SimpleDraweeView ivPhoto2;

  @NonNull
  public final SimpleDraweeView ivPhoto3;

  @NonNull
  public final SimpleDraweeView ivPhoto4;

  @NonNull
  public final SimpleDraweeView ivPhoto5;

  @NonNull
  public final TextView ivText1;

  @NonNull
  public final TextView ivText2;

  @NonNull
  public final TextView ivText3;

  @NonNull
  public final TextView ivText4;

  @NonNull
  public final TextView ivText5;

  @NonNull
  public final LinearLayout layoutStart;

  /**
   * scroll is typed FrameLayout, while the HorizontalScrollView is scrollTextLayout; the field
   * names alone do not match the types.
   */
  @NonNull
  public final FrameLayout scroll;

  @NonNull
  public final HorizontalScrollView scrollTextLayout;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWatchCount;

  private ItemSocialLiveListBinding(@NonNull UpConstrainsLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAdd, @NonNull View ivDivider, @NonNull View ivDividerEnd,
      @NonNull View ivDividerEndBelow, @NonNull SimpleDraweeView ivLiveBg,
      @NonNull SimpleDraweeView ivLiveFlag, @NonNull SimpleDraweeView ivPhoto1,
      @NonNull SimpleDraweeView ivPhoto2, @NonNull SimpleDraweeView ivPhoto3,
      @NonNull SimpleDraweeView ivPhoto4, @NonNull SimpleDraweeView ivPhoto5,
      @NonNull TextView ivText1, @NonNull TextView ivText2, @NonNull TextView ivText3,
      @NonNull TextView ivText4, @NonNull TextView ivText5, @NonNull LinearLayout layoutStart,
      @NonNull FrameLayout scroll, @NonNull HorizontalScrollView scrollTextLayout,
      @NonNull TextView txtLocation, @NonNull TextView txtTitle, @NonNull TextView txtWatchCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAdd = ivAdd;
    this.ivDivider = ivDivider;
    this.ivDividerEnd = ivDividerEnd;
    this.ivDividerEndBelow = ivDividerEndBelow;
    this.ivLiveBg = ivLiveBg;
    this.ivLiveFlag = ivLiveFlag;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivText1 = ivText1;
    this.ivText2 = ivText2;
    this.ivText3 = ivText3;
    this.ivText4 = ivText4;
    this.ivText5 = ivText5;
    this.layoutStart = layoutStart;
    this.scroll = scroll;
    this.scrollTextLayout = scrollTextLayout;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
    this.txtWatchCount = txtWatchCount;
  }

  /**
   * Narrows the ViewBinding return type to UpConstrainsLayout, which is the same object cast in
   * bind.
   */
  @Override
  @NonNull
  public UpConstrainsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root,
    // so whatever container later receives the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to
    // parent while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.item_social_live_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Unlike the avatar bindings, this binds the newly inflated root, not the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSocialLiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the block is exited at the first null, so later ids are never
    // searched once one is missing.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      View ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivDividerEnd;
      View ivDividerEnd = rootView.findViewById(id);
      if (ivDividerEnd == null) {
        break missingId;
      }

      id = R.id.ivDividerEndBelow;
      View ivDividerEndBelow = rootView.findViewById(id);
      if (ivDividerEndBelow == null) {
        break missingId;
      }

      id = R.id.ivLiveBg;
      SimpleDraweeView ivLiveBg = rootView.findViewById(id);
      if (ivLiveBg == null) {
        break missingId;
      }

      id = R.id.ivLiveFlag;
      SimpleDraweeView ivLiveFlag = rootView.findViewById(id);
      if (ivLiveFlag == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      SimpleDraweeView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      SimpleDraweeView ivPhoto2 = rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto3;
      SimpleDraweeView ivPhoto3 = rootView.findViewById(id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto4;
      SimpleDraweeView ivPhoto4 = rootView.findViewById(id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.ivPhoto5;
      SimpleDraweeView ivPhoto5 = rootView.findViewById(id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      id = R.id.ivText1;
      TextView ivText1 = rootView.findViewById(id);
      if (ivText1 == null) {
        break missingId;
      }

      id = R.id.ivText2;
      TextView ivText2 = rootView.findViewById(id);
      if (ivText2 == null) {
        break missingId;
      }

      id = R.id.ivText3;
      TextView ivText3 = rootView.findViewById(id);
      if (ivText3 == null) {
        break missingId;
      }

      id = R.id.ivText4;
      TextView ivText4 = rootView.findViewById(id);
      if (ivText4 == null) {
        break missingId;
      }

      id = R.id.ivText5;
      TextView ivText5 = rootView.findViewById(id);
      if (ivText5 == null) {
        break missingId;
      }

      id = R.id.layoutStart;
      LinearLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.scroll;
      FrameLayout scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scrollTextLayout;
      HorizontalScrollView scrollTextLayout = rootView.findViewById(id);
      if (scrollTextLayout == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWatchCount;
      TextView txtWatchCount = rootView.findViewById(id);
      if (txtWatchCount == null) {
        break missingId;
      }

      // The cast happens only after all twenty-three lookups succeed; a root of any other type
      // fails here with a ClassCastException instead of the missing-id message.
      return new ItemSocialLiveListBinding((UpConstrainsLayout) rootView, divider, ivAdd, ivDivider,
          ivDividerEnd, ivDividerEndBelow, ivLiveBg, ivLiveFlag, ivPhoto1, ivPhoto2, ivPhoto3,
          ivPhoto4, ivPhoto5, ivText1, ivText2, ivText3, ivText4, ivText5, layoutStart, scroll,
          scrollTextLayout, txtLocation, txtTitle, txtWatchCount);
    }
    // For example, if ivText2 is absent, id was last set to R.id.ivText2, and the exception text
    // ends in id/ivText2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
