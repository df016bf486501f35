/*
 * Binds the vip_grade_common_layout layout: a LinearLayout root holding a FamilyMetal label, two
 * ImageViews and a SimpleDraweeView. inflate builds the tree and hands its root to bind, which
 * finds the four children by ID in a fixed order. Each field is filled once, in the private
 * constructor, which only bind calls.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.FamilyMetal;
import com.facebook.drawee.view.SimpleDraweeView;

public final class VipGradeCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FamilyMetal fansGroupLabel;

  @NonNull
  public final ImageView memberGvpView;

  @NonNull
  public final ImageView memberView;

  @NonNull
  public final SimpleDraweeView vipView;

  /**
   * Only bind calls this constructor, after all four children have been found, so none of the
   * fields is ever null.
   */
  private VipGradeCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FamilyMetal fansGroupLabel, @NonNull ImageView memberGvpView,
      @NonNull ImageView memberView, @NonNull SimpleDraweeView vipView) {
    this.rootView = rootView;
    this.fansGroupLabel = fansGroupLabel;
    this.memberGvpView = memberGvpView;
    this.memberView = memberView;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipGradeCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent must be supplied whenever attachToParent is true. Even when it is false, a parent
   * still gives the inflated root its layout parameters.
   */
  @NonNull
  public static VipGradeCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_grade_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGradeCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order fansgroupLabel, memberGVPView, memberView, vipView. id is
    // updated before each one, so a break leaves it at the first ID that failed.
    missingId: {
      id = R.id.fansgroupLabel;
      FamilyMetal fansgroupLabel = (FamilyMetal) rootView.findViewById(id);
      if (fansgroupLabel == null) {
        break missingId;
      }

      id = R.id.memberGVPView;
      ImageView memberGVPView = (ImageView) rootView.findViewById(id);
      if (memberGVPView == null) {
        break missingId;
      }

      id = R.id.memberView;
      ImageView memberView = (ImageView) rootView.findViewById(id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.vipView;
      SimpleDraweeView vipView = (SimpleDraweeView) rootView.findViewById(id);
      if (vipView == null) {
        break missingId;
      }

      // The constructor receives the views under the field names, so memberGVPView becomes
      // memberGvpView and fansgroupLabel becomes fansGroupLabel.
      return new VipGradeCommonLayoutBinding((LinearLayout) rootView, fansgroupLabel,
          memberGVPView, memberView, vipView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if memberView is missing, that is the name reported, even when vipView is missing
    // as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
