/*
 * Binds the family detail screen, a NestedScrollView whose children include two included card
 * layouts, a recycler, a live list container and group, member and task detail panels. bind walks
 * eighteen ids in field order and stops at the first one that finds nothing, reporting that id by
 * name in the exception. Included layouts are first found as plain views and then wrapped in their
 * own binding classes. The scroll root is cast and stored last, once every lookup has passed. The
 * inflate overloads only create the tree and delegate to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to NestedScrollView, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView avatarRecycler;

  /**
   * Holds a nested binding for an included layout rather than a single view. Callers reach the
   * card's children through this object's own fields.
   */
  @NonNull
  public final FamilyCardBigBinding familyCardBig;

  @NonNull
  public final FamilyCardContributeBinding familyContribute;

  @NonNull
  public final FrameLayout familyLiveListContainer;

  @NonNull
  public final LinearLayout familyRankTip;

  @NonNull
  public final ConstraintLayout groupDetail;

  @NonNull
  public final TextView groupDetailText;

  @NonNull
  public final TextView groupDetailTip;

  @NonNull
  public final ConstraintLayout memberDetail;

  @NonNull
  public final TextView memberDetailText;

  @NonNull
  public final TextView memberDetailTip;

  @NonNull
  public final ConstraintLayout taskDetail;

  @NonNull
  public final TextView taskDetailDes;

  @NonNull
  public final TextView taskDetailHint;

  @NonNull
  public final TextView taskDetailTip;

  @NonNull
  public final LinearLayout taskListLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvApply;

  private FamilyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView avatarRecycler, @NonNull FamilyCardBigBinding familyCardBig,
      @NonNull FamilyCardContributeBinding familyContribute,
      @NonNull FrameLayout familyLiveListContainer, @NonNull LinearLayout familyRankTip,
      @NonNull ConstraintLayout groupDetail, @NonNull TextView groupDetailText,
      @NonNull TextView groupDetailTip, @NonNull ConstraintLayout memberDetail,
      @NonNull TextView memberDetailText, @NonNull TextView memberDetailTip,
      @NonNull ConstraintLayout taskDetail, @NonNull TextView taskDetailDes,
      @NonNull TextView taskDetailHint, @NonNull TextView taskDetailTip,
      @NonNull LinearLayout taskListLayout, @NonNull TextView time, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.avatarRecycler = avatarRecycler;
    this.familyCardBig = familyCardBig;
    this.familyContribute = familyContribute;
    this.familyLiveListContainer = familyLiveListContainer;
    this.familyRankTip = familyRankTip;
    this.groupDetail = groupDetail;
    this.groupDetailText = groupDetailText;
    this.groupDetailTip = groupDetailTip;
    this.memberDetail = memberDetail;
    this.memberDetailText = memberDetailText;
    this.memberDetailTip = memberDetailTip;
    this.taskDetail = taskDetail;
    this.taskDetailDes = taskDetailDes;
    this.taskDetailHint = taskDetailHint;
    this.taskDetailTip = taskDetailTip;
    this.taskListLayout = taskListLayout;
    this.time = time;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.family_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyDetailBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after any break it names the view that was missing.
    // The exception below relies on this.
    int id;
    missingId: {
      id = R.id.avatarRecycler;
      RecyclerView avatarRecycler = rootView.findViewById(id);
      if (avatarRecycler == null) {
        break missingId;
      }

      id = R.id.familyCardBig;
      // The included layout's root is fetched as a plain View. Only the wrapper binding built from
      // it is stored.
      View familyCardBig = rootView.findViewById(id);
      if (familyCardBig == null) {
        break missingId;
      }
      // The nested binding is built only after the null check. A missing include root is therefore
      // reported under the familyCardBig id before any nested binding is created.
      FamilyCardBigBinding binding_familyCardBig = FamilyCardBigBinding.bind(familyCardBig);

      id = R.id.familyContribute;
      View familyContribute = rootView.findViewById(id);
      if (familyContribute == null) {
        break missingId;
      }
      // Same two-step pattern as the card above: look up the include root, check for null, then
      // wrap it in its own binding.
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

      id = R.id.groupDetail;
      ConstraintLayout groupDetail = rootView.findViewById(id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.groupDetailText;
      TextView groupDetailText = rootView.findViewById(id);
      if (groupDetailText == null) {
        break missingId;
      }

      id = R.id.groupDetailTip;
      TextView groupDetailTip = rootView.findViewById(id);
      if (groupDetailTip == null) {
        break missingId;
      }

      id = R.id.memberDetail;
      ConstraintLayout memberDetail = rootView.findViewById(id);
      if (memberDetail == null) {
        break missingId;
      }

      id = R.id.memberDetailText;
      TextView memberDetailText = rootView.findViewById(id);
      if (memberDetailText == null) {
        break missingId;
      }

      id = R.id.memberDetailTip;
      TextView memberDetailTip = rootView.findViewById(id);
      if (memberDetailTip == null) {
        break missingId;
      }

      id = R.id.taskDetail;
      ConstraintLayout taskDetail = rootView.findViewById(id);
      if (taskDetail == null) {
        break missingId;
      }

      id = R.id.taskDetailDes;
      TextView taskDetailDes = rootView.findViewById(id);
      if (taskDetailDes == null) {
        break missingId;
      }

      id = R.id.taskDetailHint;
      TextView taskDetailHint = rootView.findViewById(id);
      if (taskDetailHint == null) {
        break missingId;
      }

      id = R.id.taskDetailTip;
      TextView taskDetailTip = rootView.findViewById(id);
      if (taskDetailTip == null) {
        break missingId;
      }

      id = R.id.taskListLayout;
      LinearLayout taskListLayout = rootView.findViewById(id);
      if (taskListLayout == null) {
        break missingId;
      }

      // This id constant comes from the com.facebook R class rather than the app R class used for
      // the other lookups. The search still runs over this layout's tree, so the layout needs a
      // view carrying that id or bind throws.
      id = com.facebook.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new FamilyDetailBinding((NestedScrollView) rootView, avatarRecycler,
          binding_familyCardBig, binding_familyContribute, familyLiveListContainer, familyRankTip,
          groupDetail, groupDetailText, groupDetailTip, memberDetail, memberDetailText,
          memberDetailTip, taskDetail, taskDetailDes, taskDetailHint, taskDetailTip, taskListLayout,
          time, tvApply);
    }
    // For example, if the first sixteen views exist and the time view does not, id still holds
    // com.facebook.R.id.time here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
