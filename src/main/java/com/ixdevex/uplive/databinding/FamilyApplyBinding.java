/*
 * Binds the family_apply layout: a NestedScrollView root with two included cards, a FrameLayout
 * container and a LinearLayout tip row. The card views are not exposed directly; bind hands each
 * to its own binding class, so callers reach the card children through familyCardBig and
 * familyContribute. Lookups and nested binds run in field order, so a failure inside a card is
 * raised by that card's bind before the later ids here are checked.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyApplyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Built by FamilyCardBigBinding.bind from the view with id familyCardBig, which that bind
   * requires to be a ConstraintLayout.
   */
  @NonNull
  public final FamilyCardBigBinding familyCardBig;

  @NonNull
  public final FamilyCardContributeBinding familyContribute;

  @NonNull
  public final FrameLayout familyLiveListContainer;

  @NonNull
  public final LinearLayout familyRankTip;

  private FamilyApplyBinding(@NonNull NestedScrollView rootView,
      @NonNull FamilyCardBigBinding familyCardBig,
      @NonNull FamilyCardContributeBinding familyContribute,
      @NonNull FrameLayout familyLiveListContainer, @NonNull LinearLayout familyRankTip) {
    this.rootView = rootView;
    this.familyCardBig = familyCardBig;
    this.familyContribute = familyContribute;
    this.familyLiveListContainer = familyLiveListContainer;
    this.familyRankTip = familyRankTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.familyCardBig;
      View familyCardBig = rootView.findViewById(id);
      if (familyCardBig == null) {
        break missingId;
      }
      // If a child inside the card is missing, FamilyCardBigBinding.bind throws its own
      // NullPointerException naming the inner id, such as txtId, rather than familyCardBig.
      FamilyCardBigBinding binding_familyCardBig = FamilyCardBigBinding.bind(familyCardBig);

      id = R.id.familyContribute;
      View familyContribute = rootView.findViewById(id);
      if (familyContribute == null) {
        break missingId;
      }
      // FamilyCardContributeBinding.bind in turn binds three ContainerContributionVBinding
      // entries, so this one call walks two levels of nested layouts.
      FamilyCardContributeBinding binding_familyContribute = FamilyCardContributeBinding.bind(familyContribute);

      id = R.id.familyLiveListContainer;
      FrameLayout familyLiveListContainer = rootView.findViewById(id);
      if (familyLiveListContainer == null) {
        break missingId;
      }

      id = R.id.familyRankTip;
      LinearLayout familyRankTip = rootView.findViewById(id);
      if (familyRankTip == null) {
        break missingId;
      }

      // The NestedScrollView cast runs last, after both nested binds have already done their work.
      return new FamilyApplyBinding((NestedScrollView) rootView, binding_familyCardBig,
          binding_familyContribute, familyLiveListContainer, familyRankTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
