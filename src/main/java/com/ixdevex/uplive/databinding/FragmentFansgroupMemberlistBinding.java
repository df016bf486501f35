/*
 * Holds typed references to the fragment_fansgroup_memberlist layout under a LinearLayout root.
 * This covers an avatar, renew button, text views, a medal widget, three guidelines, a
 * ConstraintLayout info group, a RecyclerView and two included layouts. inflate builds the tree
 * and calls bind. bind checks thirteen IDs in a fixed order and wraps each included layout in its
 * own binding as soon as it is found. The holder is built only if every lookup succeeds; the first
 * null lookup ends the search and throws, naming that ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentFansgroupMemberlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final TextView days;

  @NonNull
  public final FansGroupMemberMetal fansGroupMedal;

  /**
   * The guidelines are bound like any other view, so the layout must keep all three with these
   * IDs, or bind throws.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * This field is a nested binding for an included layout, created by
   * FansgroupJoinLayoutBinding.bind from the view found under R.id.joinFansGroup.
   */
  @NonNull
  public final FansgroupJoinLayoutBinding joinFansGroup;

  /**
   * This field is a nested binding created by ToolbarBinding.bind from the view found under
   * R.id.layoutToolBar.
   */
  @NonNull
  public final ToolbarBinding layoutToolBar;

  @NonNull
  public final TextView monthPoint;

  @NonNull
  public final ConstraintLayout myFansInfoGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtFansGroupAutoRenew;

  /**
   * The parameter order matches the field order, and bind passes the two nested bindings in place
   * of their raw included views.
   */
  private FragmentFansgroupMemberlistBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull Button btnRenew, @NonNull TextView days,
      @NonNull FansGroupMemberMetal fansGroupMedal, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull FansgroupJoinLayoutBinding joinFansGroup, @NonNull ToolbarBinding layoutToolBar,
      @NonNull TextView monthPoint, @NonNull ConstraintLayout myFansInfoGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtFansGroupAutoRenew) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnRenew = btnRenew;
    this.days = days;
    this.fansGroupMedal = fansGroupMedal;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.joinFansGroup = joinFansGroup;
    this.layoutToolBar = layoutToolBar;
    this.monthPoint = monthPoint;
    this.myFansInfoGroup = myFansInfoGroup;
    this.recyclerView = recyclerView;
    this.txtFansGroupAutoRenew = txtFansGroupAutoRenew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansgroupMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupMemberlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView below attaches the root and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fansgroup_memberlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansgroupMemberlistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run from avatar through txtFansGroupAutoRenew in declaration order. For example,
      // if both days and recyclerView are absent, only days is reported, because it is checked
      // first.
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      Button btnRenew = rootView.findViewById(id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.fansGroupMedal;
      // The view under R.id.fansGroupMedal must be a FansGroupMemberMetal, or the assignment
      // throws ClassCastException.
      FansGroupMemberMetal fansGroupMedal = rootView.findViewById(id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.joinFansGroup;
      // The view is looked up as a plain View because the ID marks the root of an included layout,
      // whose own children are bound by the nested binding.
      View joinFansGroup = rootView.findViewById(id);
      if (joinFansGroup == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it exists even when a later
      // view such as monthPoint turns out to be absent and the method throws.
      FansgroupJoinLayoutBinding binding_joinFansGroup = FansgroupJoinLayoutBinding.bind(joinFansGroup);

      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // This is the second nested binding. Its bind call runs only after the joinFansGroup include
      // and the layoutToolBar view have both been found.
      ToolbarBinding binding_layoutToolBar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.monthPoint;
      TextView monthPoint = rootView.findViewById(id);
      if (monthPoint == null) {
        break missingId;
      }

      id = R.id.myFansInfoGroup;
      ConstraintLayout myFansInfoGroup = rootView.findViewById(id);
      if (myFansInfoGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtFansGroupAutoRenew;
      TextView txtFansGroupAutoRenew = rootView.findViewById(id);
      if (txtFansGroupAutoRenew == null) {
        break missingId;
      }

      // The root must be a LinearLayout, so this cast runs only after all thirteen lookups have
      // succeeded.
      return new FragmentFansgroupMemberlistBinding((LinearLayout) rootView, avatar, btnRenew, days,
          fansGroupMedal, guideline1, guideline2, guideline3, binding_joinFansGroup,
          binding_layoutToolBar, monthPoint, myFansInfoGroup, recyclerView, txtFansGroupAutoRenew);
    }
    // id holds the first ID whose lookup returned null, and getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
