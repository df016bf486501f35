/*
 * Wraps an inflated live_inclue_top_attention_users layout in an object that holds typed
 * references to its RelativeLayout root and to twenty-one views found by id, so callers use fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * view in a fixed order, stops at the first one absent and throws with that id's resource name.
 * Otherwise it passes every reference to the private constructor. All references are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.MarqueeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveInclueTopAttentionUsersBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's outermost element must be one or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SimpleDraweeView backAvatar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView btnAttentionTop;

  @NonNull
  public final ConstraintLayout btnBackLive;

  @NonNull
  public final FrameLayout flGuardian;

  @NonNull
  public final SimpleDraweeView guardianAvatar;

  @NonNull
  public final TextView guardianAvatarBorder;

  @NonNull
  public final ImageView ivFollowedIcon;

  @NonNull
  public final ConstraintLayout llAudience;

  /**
   * Found under R.id.llAvatarContanier, whose spelling differs from this field's name, so the two
   * must be kept in step when either is renamed.
   */
  @NonNull
  public final ConstraintLayout llAvatarContainer;

  @NonNull
  public final FrameLayout llAvatarTop;

  @NonNull
  public final ConstraintLayout llClose;

  @NonNull
  public final ConstraintLayout llFollowed;

  @NonNull
  public final ConstraintLayout llOfficialView;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * Not looked up by id: bind assigns it the same root view that root holds, so both fields refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SimpleDraweeView sdTopAvatar;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as MarqueeTextView, so the view with id tvTopUserName must be of that class or the
   * assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvTopUserName;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private LiveInclueTopAttentionUsersBinding(@NonNull RelativeLayout root,
      @NonNull SimpleDraweeView backAvatar, @NonNull ImageView backImg,
      @NonNull ImageView btnAttentionTop, @NonNull ConstraintLayout btnBackLive,
      @NonNull FrameLayout flGuardian, @NonNull SimpleDraweeView guardianAvatar,
      @NonNull TextView guardianAvatarBorder, @NonNull ImageView ivFollowedIcon,
      @NonNull ConstraintLayout llAudience, @NonNull ConstraintLayout llAvatarContainer,
      @NonNull FrameLayout llAvatarTop, @NonNull ConstraintLayout llClose,
      @NonNull ConstraintLayout llFollowed, @NonNull ConstraintLayout llOfficialView,
      @NonNull RelativeLayout llProfile, @NonNull ConstraintLayout llTitle,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvUsers,
      @NonNull SimpleDraweeView sdTopAvatar, @NonNull SimpleDraweeView sdVipCover,
      @NonNull TextView tvCount, @NonNull MarqueeTextView tvTopUserName) {
    this.root = root;
    this.backAvatar = backAvatar;
    this.backImg = backImg;
    this.btnAttentionTop = btnAttentionTop;
    this.btnBackLive = btnBackLive;
    this.flGuardian = flGuardian;
    this.guardianAvatar = guardianAvatar;
    this.guardianAvatarBorder = guardianAvatarBorder;
    this.ivFollowedIcon = ivFollowedIcon;
    this.llAudience = llAudience;
    this.llAvatarContainer = llAvatarContainer;
    this.llAvatarTop = llAvatarTop;
    this.llClose = llClose;
    this.llFollowed = llFollowed;
    this.llOfficialView = llOfficialView;
    this.llProfile = llProfile;
    this.llTitle = llTitle;
    this.rootLayout = rootLayout;
    this.rvUsers = rvUsers;
    this.sdTopAvatar = sdTopAvatar;
    this.sdVipCover = sdVipCover;
    this.tvCount = tvCount;
    this.tvTopUserName = tvTopUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params for, and the root is not attached anywhere.
   */
  @NonNull
  public static LiveInclueTopAttentionUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is handed to
   * parent.addView.
   */
  @NonNull
  public static LiveInclueTopAttentionUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent while
    // still returning the layout's own root, which bind needs; passing true would return parent
    // instead.
    View root = inflater.inflate(R.layout.live_inclue_top_attention_users, parent, false);
    // The root is added before bind runs, so if bind then throws, the root is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since it is cast to RelativeLayout and stored as
   * both root and rootLayout.
   */
  @NonNull
  public static LiveInclueTopAttentionUsersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view not found; for
      // example, if back_img is absent, id holds R.id.back_img when the block is left.
      id = R.id.back_avatar;
      SimpleDraweeView backAvatar = rootView.findViewById(id);
      if (backAvatar == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btnAttentionTop;
      ImageView btnAttentionTop = rootView.findViewById(id);
      if (btnAttentionTop == null) {
        break missingId;
      }

      id = R.id.btn_back_live;
      ConstraintLayout btnBackLive = rootView.findViewById(id);
      if (btnBackLive == null) {
        break missingId;
      }

      id = R.id.flGuardian;
      FrameLayout flGuardian = rootView.findViewById(id);
      if (flGuardian == null) {
        break missingId;
      }

      id = R.id.guardianAvatar;
      SimpleDraweeView guardianAvatar = rootView.findViewById(id);
      if (guardianAvatar == null) {
        break missingId;
      }

      id = R.id.guardianAvatarBorder;
      TextView guardianAvatarBorder = rootView.findViewById(id);
      if (guardianAvatarBorder == null) {
        break missingId;
      }

      id = R.id.ivFollowedIcon;
      ImageView ivFollowedIcon = rootView.findViewById(id);
      if (ivFollowedIcon == null) {
        break missingId;
      }

      id = R.id.llAudience;
      ConstraintLayout llAudience = rootView.findViewById(id);
      if (llAudience == null) {
        break missingId;
      }

      id = R.id.llAvatarContanier;
      ConstraintLayout llAvatarContainer = rootView.findViewById(id);
      if (llAvatarContainer == null) {
        break missingId;
      }

      id = R.id.llAvatarTop;
      FrameLayout llAvatarTop = rootView.findViewById(id);
      if (llAvatarTop == null) {
        break missingId;
      }

      id = R.id.llClose;
      ConstraintLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llFollowed;
      ConstraintLayout llFollowed = rootView.findViewById(id);
      if (llFollowed == null) {
        break missingId;
      }

      id = R.id.llOfficialView;
      ConstraintLayout llOfficialView = rootView.findViewById(id);
      if (llOfficialView == null) {
        break missingId;
      }

      id = R.id.llProfile;
      RelativeLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The root fills rootLayout without a lookup; because this cast runs after the llTitle
      // check, an earlier missing view is reported before a wrong root type could raise
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rvUsers;
      RecyclerView rvUsers = rootView.findViewById(id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.sdTopAvatar;
      SimpleDraweeView sdTopAvatar = rootView.findViewById(id);
      if (sdTopAvatar == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTopUserName;
      MarqueeTextView tvTopUserName = rootView.findViewById(id);
      if (tvTopUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the block ends in return, so control
      // falls past it only through a break.
      return new LiveInclueTopAttentionUsersBinding((RelativeLayout) rootView, backAvatar, backImg,
          btnAttentionTop, btnBackLive, flGuardian, guardianAvatar, guardianAvatarBorder,
          ivFollowedIcon, llAudience, llAvatarContainer, llAvatarTop, llClose, llFollowed,
          llOfficialView, llProfile, llTitle, rootLayout, rvUsers, sdTopAvatar, sdVipCover, tvCount,
          tvTopUserName);
    }
    // getResourceName turns the saved int id into its full name of the form package:id/entry, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
