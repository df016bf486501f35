/*
 * Binds the fragment_withdraw_records layout: a LinearLayout root with a RecyclerView, a
 * VSwipRefreshLayout and a TextView with ID txtWithdrawMoney. The inflate overloads create the
 * view tree and hand it to bind. bind finds the three children in a fixed order and stops at the
 * first one that is absent. The public fields are final, so they keep referring to the views of
 * the tree they were bound from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentWithdrawRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID recyclerWithdraw, so the field name and the layout ID differ.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The swipeRefreshLayout ID is also bound by FriendListBinding and FriendListDialogBinding. Each
   * binding searches only below its own root, so the shared ID causes no clash.
   */
  @NonNull
  public final VSwipRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtWithdrawMoney;

  private FragmentWithdrawRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull VSwipRefreshLayout swipeRefresh,
      @NonNull TextView txtWithdrawMoney) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.txtWithdrawMoney = txtWithdrawMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawRecordsBinding bind(@NonNull View rootView) {
    // Order affects only the error: if both recyclerWithdraw and txtWithdrawMoney are absent, the
    // exception names recyclerWithdraw because that lookup runs first.
    int id;
    missingId: {
      id = R.id.recyclerWithdraw;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtWithdrawMoney;
      TextView txtWithdrawMoney = rootView.findViewById(id);
      if (txtWithdrawMoney == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new FragmentWithdrawRecordsBinding((LinearLayout) rootView, recycler, swipeRefresh,
          txtWithdrawMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
