/*
 * Binds the live_pk_pop_invite_friend layout to typed fields, so callers reach its scroll row,
 * lists, refresh container, image and texts without their own lookups. inflate builds the tree
 * from the layout and passes it to bind. bind checks eight children by id in a fixed order and
 * wraps them, with the root, in a binding whose fields are all non-null. A missing child stops
 * construction with a NullPointerException that carries that child's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LivePkPopInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsTimes;

  @NonNull
  public final ImageView ivIntroFriends;

  @NonNull
  public final LinearLayout llInviteBack;

  /**
   * Holds the root LinearLayout itself, so it and getRoot are one object.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SwipeRefreshLayout sfFriends;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntro2;

  /**
   * Private, so bind is the only way in and every field is known non-null when set.
   */
  private LivePkPopInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsTimes, @NonNull ImageView ivIntroFriends,
      @NonNull LinearLayout llInviteBack, @NonNull LinearLayout rootContent,
      @NonNull LinearLayout llTimes, @NonNull RecyclerView rvFriends,
      @NonNull SwipeRefreshLayout sfFriends, @NonNull TextView tvIntro, @NonNull TextView tvIntro2) {
    this.rootView = rootView;
    this.hsTimes = hsTimes;
    this.ivIntroFriends = ivIntroFriends;
    this.llInviteBack = llInviteBack;
    this.rootContent = rootContent;
    this.llTimes = llTimes;
    this.rvFriends = rvFriends;
    this.sfFriends = sfFriends;
    this.tvIntro = tvIntro;
    this.tvIntro2 = tvIntro2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkPopInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkPopInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_pk_pop_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkPopInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if hsTimes and ivIntroFriends resolve but llInviteBack does not, id is
    // R.id.llInviteBack when the break happens, and the message below names it.
    missingId: {
      id = R.id.hsTimes;
      HorizontalScrollView hsTimes = rootView.findViewById(id);
      if (hsTimes == null) {
        break missingId;
      }

      id = R.id.ivIntroFriends;
      ImageView ivIntroFriends = rootView.findViewById(id);
      if (ivIntroFriends == null) {
        break missingId;
      }

      id = R.id.llInviteBack;
      LinearLayout llInviteBack = rootView.findViewById(id);
      if (llInviteBack == null) {
        break missingId;
      }

      // The root cast sits between lookups but leaves id untouched, since it never breaks; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.llTimes;
      LinearLayout llTimes = rootView.findViewById(id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.rvFriends;
      RecyclerView rvFriends = rootView.findViewById(id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.sfFriends;
      SwipeRefreshLayout sfFriends = rootView.findViewById(id);
      if (sfFriends == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvIntro2;
      TextView tvIntro2 = rootView.findViewById(id);
      if (tvIntro2 == null) {
        break missingId;
      }

      return new LivePkPopInviteFriendBinding((LinearLayout) rootView, hsTimes, ivIntroFriends,
          llInviteBack, rootContent, llTimes, rvFriends, sfFriends, tvIntro, tvIntro2);
    }
    // getResourceName turns the int back into the id's name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
