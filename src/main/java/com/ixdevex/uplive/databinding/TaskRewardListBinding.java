/*
 * Binds the task_reward_list layout, whose root is a ConstraintLayout, to seventeen typed child
 * views. Both inflate overloads build the view tree from the layout resource and then call bind.
 * bind looks up every view by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. A binding is built only once every lookup has succeeded, so
 * none of its fields are null. The fields give direct access to the buttons, the text views, the
 * image views, the SimpleDraweeView and the nested ConstraintLayout, FrameLayout and LinearLayout
 * containers inside the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class TaskRewardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final Button btnTakeResponse;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContentBoth;

  @NonNull
  public final ConstraintLayout clContentResponse;

  /**
   * Held as a ConstraintLayout, so the view with this id must be a ConstraintLayout or a subclass
   * of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flRewardList;

  @NonNull
  public final FrameLayout flRewardListResponse;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgResponse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The SimpleDraweeView class comes from the Fresco image library. Any view with this id that is
   * not of that class breaks bind with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdAni;

  @NonNull
  public final TextView tvDescResponse;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only place that builds a binding, and it passes views only after each
   * lookup has returned non-null.
   */
  private TaskRewardListBinding(@NonNull ConstraintLayout root, @NonNull Button btnTake,
      @NonNull Button btnTakeResponse, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentBoth,
      @NonNull ConstraintLayout clContentResponse, @NonNull ConstraintLayout flRewardList,
      @NonNull FrameLayout flRewardListResponse, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgResponse, @NonNull ImageView ivClose, @NonNull LinearLayout llRewards,
      @NonNull LinearLayout llTitle, @NonNull SimpleDraweeView sdAni,
      @NonNull TextView tvDescResponse, @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnTake = btnTake;
    this.btnTakeResponse = btnTakeResponse;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.clContentBoth = clContentBoth;
    this.clContentResponse = clContentResponse;
    this.flRewardList = flRewardList;
    this.flRewardListResponse = flRewardListResponse;
    this.ivBg = ivBg;
    this.ivBgResponse = ivBgResponse;
    this.ivClose = ivClose;
    this.llRewards = llRewards;
    this.llTitle = llTitle;
    this.sdAni = sdAni;
    this.tvDescResponse = tvDescResponse;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached, with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root instead of
    // parent. parent still shapes the root's layout params. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.task_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRewardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break jumps past the constructor to the throw below, with id naming the failed lookup.
    // For example, if the first six views are found but flRewardList is not, id equals
    // R.id.flRewardList, and the later ids are never searched.
    missingId: {
      id = R.id.btnTake;
      Button btnTake = rootView.findViewById(id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.btnTakeResponse;
      Button btnTakeResponse = rootView.findViewById(id);
      if (btnTakeResponse == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clContentBoth;
      ConstraintLayout clContentBoth = rootView.findViewById(id);
      if (clContentBoth == null) {
        break missingId;
      }

      id = R.id.clContentResponse;
      ConstraintLayout clContentResponse = rootView.findViewById(id);
      if (clContentResponse == null) {
        break missingId;
      }

      // This lookup is assigned to a ConstraintLayout, which adds a runtime type check to the null
      // check below.
      id = R.id.flRewardList;
      ConstraintLayout flRewardList = rootView.findViewById(id);
      if (flRewardList == null) {
        break missingId;
      }

      id = R.id.flRewardListResponse;
      FrameLayout flRewardListResponse = rootView.findViewById(id);
      if (flRewardListResponse == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgResponse;
      ImageView ivBgResponse = rootView.findViewById(id);
      if (ivBgResponse == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRewards;
      LinearLayout llRewards = rootView.findViewById(id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Like every lookup here, findViewById searches the whole hierarchy under rootView, not just
      // its direct children.
      id = R.id.sdAni;
      SimpleDraweeView sdAni = rootView.findViewById(id);
      if (sdAni == null) {
        break missingId;
      }

      id = R.id.tvDescResponse;
      TextView tvDescResponse = rootView.findViewById(id);
      if (tvDescResponse == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The cast requires the layout's
      // root element to be a ConstraintLayout, or it throws ClassCastException.
      return new TaskRewardListBinding((ConstraintLayout) rootView, btnTake, btnTakeResponse,
          clContainer, clContent, clContentBoth, clContentResponse, flRewardList,
          flRewardListResponse, ivBg, ivBgResponse, ivClose, llRewards, llTitle, sdAni,
          tvDescResponse, tvReward, tvTitle);
    }
    // getResourceName converts the int id to its full resource name, so the exception text names
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
