/*
 * Gives typed access to the fansgroup_task_footer layout: a ConstraintLayout root with eight
 * required children. These include an avatar image, a RecyclerView, a renew button, a nested
 * ConstraintLayout, a FansGroupMemberMetal and three text views. The inflate overloads build the
 * view tree and pass its root to bind. Bind looks up each child by id in a fixed order. It returns
 * a fully populated binding or throws naming the first id that is absent, so callers never see a
 * partly filled binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FansgroupTaskFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Only the RecyclerView instance is held here; any adapter or layout manager must be set up by
   * the caller.
   */
  @NonNull
  public final RecyclerView avatarRecycler;

  @NonNull
  public final Button btnRenew;

  /**
   * A nested ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout chatViewGroup;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FansGroupMemberMetal fansGroupMedal;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView txtFansGroupAutoRenew;

  /**
   * Private so that bind is the only way to build an instance, with every field non-null.
   */
  private FansgroupTaskFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull RecyclerView avatarRecycler,
      @NonNull Button btnRenew, @NonNull ConstraintLayout chatViewGroup, @NonNull TextView endTime,
      @NonNull FansGroupMemberMetal fansGroupMedal, @NonNull TextView groupName,
      @NonNull TextView txtFansGroupAutoRenew) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRecycler = avatarRecycler;
    this.btnRenew = btnRenew;
    this.chatViewGroup = chatViewGroup;
    this.endTime = endTime;
    this.fansGroupMedal = fansGroupMedal;
    this.groupName = groupName;
    this.txtFansGroupAutoRenew = txtFansGroupAutoRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupTaskFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupTaskFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.fansgroup_task_footer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupTaskFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each null result breaks out with id naming that view, so later lookups are skipped. For
    // example, a missing endTime stops the search before fansGroupMedal, groupName and
    // txtFansGroupAutoRenew.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarRecycler;
      RecyclerView avatarRecycler = rootView.findViewById(id);
      if (avatarRecycler == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      Button btnRenew = rootView.findViewById(id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.chatViewGroup;
      ConstraintLayout chatViewGroup = rootView.findViewById(id);
      if (chatViewGroup == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fansGroupMedal;
      // The found view must be a FansGroupMemberMetal. A view of another type under this id would
      // fail with ClassCastException rather than the missing-view error.
      FansGroupMemberMetal fansGroupMedal = rootView.findViewById(id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.txtFansGroupAutoRenew;
      TextView txtFansGroupAutoRenew = rootView.findViewById(id);
      if (txtFansGroupAutoRenew == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FansgroupTaskFooterBinding((ConstraintLayout) rootView, avatar, avatarRecycler,
          btnRenew, chatViewGroup, endTime, fansGroupMedal, groupName, txtFansGroupAutoRenew);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
