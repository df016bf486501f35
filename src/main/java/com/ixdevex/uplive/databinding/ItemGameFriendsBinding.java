/*
 * Binds the item_game_friends layout: a LinearLayout root, five plain child views and a nested
 * AttentionIncludeBinding for the attentionInclude subtree. bind finds the include first and wraps
 * it with AttentionIncludeBinding.bind. It then looks up the fill view, the friend icon, the
 * message layout, the name and the gender icon, stopping at the first id that is absent. Both
 * inflate overloads reach bind, so the nested binding is built on every inflation.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemGameFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View; it is built from the view found under
   * R.id.attentionInclude.
   */
  @NonNull
  public final AttentionIncludeBinding attentionInclude;

  @NonNull
  public final View gameFriendsFill;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final SimpleDraweeView friendIcon;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final LinearLayout friendMessageLayout;

  private ItemGameFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull AttentionIncludeBinding attentionInclude, @NonNull View gameFriendsFill,
      @NonNull ImageView genderIcon, @NonNull SimpleDraweeView friendIcon,
      @NonNull TextView friendName, @NonNull LinearLayout friendMessageLayout) {
    this.rootView = rootView;
    this.attentionInclude = attentionInclude;
    this.gameFriendsFill = gameFriendsFill;
    this.genderIcon = genderIcon;
    this.friendIcon = friendIcon;
    this.friendName = friendName;
    this.friendMessageLayout = friendMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View root_ = inflater.inflate(R.layout.item_game_friends, root, false);
    if (attachToRoot) {
      // root must be non-null if attachToRoot is true, since the view is added to it here.
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemGameFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.attentionInclude;
      // Looked up as a plain View because only its presence is checked here; it is then handed to
      // AttentionIncludeBinding.bind.
      View attentionInclude = rootView.findViewById(id);
      if (attentionInclude == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so anything it throws surfaces even when
      // later ids are also missing.
      AttentionIncludeBinding binding_attentionInclude = AttentionIncludeBinding.bind(attentionInclude);

      id = R.id.game_friends_fill;
      View gameFriendsFill = rootView.findViewById(id);
      if (gameFriendsFill == null) {
        break missingId;
      }

      // friendIcon is bound from R.id.item_friend_icon, and genderIcon further down from
      // R.id.ivGender.
      id = R.id.item_friend_icon;
      SimpleDraweeView friendIcon = rootView.findViewById(id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.item_friend_message_layout;
      LinearLayout friendMessageLayout = rootView.findViewById(id);
      if (friendMessageLayout == null) {
        break missingId;
      }

      id = R.id.item_friend_name;
      TextView friendName = rootView.findViewById(id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderIcon = rootView.findViewById(id);
      if (genderIcon == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast. The constructor takes genderIcon before
      // friendIcon, the reverse of the lookup order, so match arguments by position when editing.
      return new ItemGameFriendsBinding((LinearLayout) rootView, binding_attentionInclude,
          gameFriendsFill, genderIcon, friendIcon, friendName, friendMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
