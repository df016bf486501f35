/*
 * Binds the family_card_contribute layout: a ConstraintLayout root with an arrow icon, an image
 * and three included rank entries. Each rank entry is found as a plain View under layoutRank1 to
 * layoutRank3 and passed to ContainerContributionVBinding.bind, and the resulting bindings are
 * stored as rank1 to rank3. The root also serves as contentLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyCardContributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  /**
   * The fields rank1 to rank3 come from the ids layoutRank1 to layoutRank3, so searching the
   * layout for these views means using the layoutRank names.
   */
  @NonNull
  public final ContainerContributionVBinding rank1;

  @NonNull
  public final ContainerContributionVBinding rank2;

  @NonNull
  public final ContainerContributionVBinding rank3;

  private FamilyCardContributeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView image,
      @NonNull ContainerContributionVBinding rank1, @NonNull ContainerContributionVBinding rank2,
      @NonNull ContainerContributionVBinding rank3) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentLayout = contentLayout;
    this.image = image;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.rank3 = rank3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCardContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCardContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_card_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCardContributeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after arrow is found
      // and before any rank entry is bound.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This lookup uses the id constant declared in the image library's R class rather than the
      // app's own R.
      id = com.facebook.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutRank1;
      View layoutRank1 = rootView.findViewById(id);
      if (layoutRank1 == null) {
        break missingId;
      }
      // Any exception from ContainerContributionVBinding.bind for the first entry propagates
      // before layoutRank2 is looked up.
      ContainerContributionVBinding binding_layoutRank1 = ContainerContributionVBinding.bind(layoutRank1);

      id = R.id.layoutRank2;
      View layoutRank2 = rootView.findViewById(id);
      if (layoutRank2 == null) {
        break missingId;
      }
      ContainerContributionVBinding binding_layoutRank2 = ContainerContributionVBinding.bind(layoutRank2);

      id = R.id.layoutRank3;
      View layoutRank3 = rootView.findViewById(id);
      if (layoutRank3 == null) {
        break missingId;
      }
      ContainerContributionVBinding binding_layoutRank3 = ContainerContributionVBinding.bind(layoutRank3);

      // The three rank bindings share one type, so passing them out of order still compiles but
      // mislabels the ranks.
      return new FamilyCardContributeBinding((ConstraintLayout) rootView, arrow, contentLayout,
          image, binding_layoutRank1, binding_layoutRank2, binding_layoutRank3);
    }
    // With arrow, image and layoutRank1 found but layoutRank2 absent, id holds R.id.layoutRank2,
    // that resource is named, and layoutRank3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
