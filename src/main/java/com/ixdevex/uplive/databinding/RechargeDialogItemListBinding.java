/*
 * Binds recharge_dialog_item_list, a LinearLayout holding one RecyclerView, to a holder. inflate
 * builds the views and passes the root to bind, which finds the list by id rvRewards or throws an
 * exception naming that id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class RechargeDialogItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field comes from the id rvRewards. The holder only exposes the list and sets neither an
   * adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rewardsList;

  private RechargeDialogItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rewardsList) {
    this.rootView = rootView;
    this.rewardsList = rewardsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout root as the return value. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.recharge_dialog_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogItemListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rvRewards;
      RecyclerView rewardsList = rootView.findViewById(id);
      if (rewardsList == null) {
        break missingId;
      }

      // This line is reached only when rvRewards was found; the cast requires the root to be a
      // LinearLayout.
      return new RechargeDialogItemListBinding((LinearLayout) rootView, rewardsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
