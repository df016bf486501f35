/*
 * Wraps the inflated fragment_main_live_list_new layout: a FrameLayout root plus eleven children,
 * among them an UpRecyclerView, a VSwipRefreshLayout and a ConstraintLayout, held in final public
 * fields. Both inflate methods inflate the layout and end in bind, which can also bind a view
 * inflated elsewhere. bind looks up every child by id in a fixed order and creates the instance
 * only when all eleven are present; otherwise it throws, so a returned binding has no null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMainLiveListNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView guestLoginDec;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivIM;

  @NonNull
  public final ImageView ivMainInformation;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ConstraintLayout layoutGuest;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final UpRecyclerView recyclerHot;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtLogin;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentMainLiveListNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView guestLoginDec, @NonNull ImageView ivBackTop, @NonNull ImageView ivIM,
      @NonNull ImageView ivMainInformation, @NonNull ImageView ivRank,
      @NonNull ConstraintLayout layoutGuest, @NonNull LinearLayout layoutHead,
      @NonNull UpRecyclerView recyclerHot, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtBadge, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.guestLoginDec = guestLoginDec;
    this.ivBackTop = ivBackTop;
    this.ivIM = ivIM;
    this.ivMainInformation = ivMainInformation;
    this.ivRank = ivRank;
    this.layoutGuest = layoutGuest;
    this.layoutHead = layoutHead;
    this.recyclerHot = recyclerHot;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBadge = txtBadge;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params derived from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the layout's own root comes back rather than the parent.
    // The parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_main_live_list_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveListNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing view's id. For
    // example, if swipeRefreshLayout is absent, the eight views before it have been found, and
    // txtBadge and txtLogin are never looked up.
    missingId: {
      id = R.id.guestLoginDec;
      ImageView guestLoginDec = rootView.findViewById(id);
      if (guestLoginDec == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView ivBackTop = rootView.findViewById(id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivIM;
      ImageView ivIM = rootView.findViewById(id);
      if (ivIM == null) {
        break missingId;
      }

      id = R.id.ivMainInformation;
      ImageView ivMainInformation = rootView.findViewById(id);
      if (ivMainInformation == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layoutGuest;
      ConstraintLayout layoutGuest = rootView.findViewById(id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.recyclerHot;
      UpRecyclerView recyclerHot = rootView.findViewById(id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = rootView.findViewById(id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentMainLiveListNewBinding((FrameLayout) rootView, guestLoginDec, ivBackTop,
          ivIM, ivMainInformation, ivRank, layoutGuest, layoutHead, recyclerHot, swipeRefreshLayout,
          txtBadge, txtLogin);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
