/*
 * Binds item_main_live_list_multilive: a ConstraintLayout root with two ImageViews, a
 * SimpleDraweeView, a LinearLayout and three TextViews. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up all seven children in alphabetical order of their id
 * names and throws a NullPointerException naming the first missing one, so a returned binding has
 * every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemMainLiveListMultiliveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView roomTitleText;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final TextView userNameText;

  /**
   * The parameter order (genderIcon before avatarImage, userNameLayout before countText) differs
   * from the field order. The call in bind must follow this order, and because three parameters
   * are TextViews and two are ImageViews, a swap among them would compile and bind the wrong
   * views.
   */
  private ItemMainLiveListMultiliveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView genderIcon,
      @NonNull SimpleDraweeView avatarImage, @NonNull LinearLayout userNameLayout,
      @NonNull TextView countText, @NonNull TextView roomTitleText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.genderIcon = genderIcon;
    this.roomTitleText = roomTitleText;
    this.userNameLayout = userNameLayout;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListMultiliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListMultiliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_live_list_multilive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListMultiliveBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // With both ivGender and txtUserName absent, the search breaks at ivGender, so that is the id
    // reported.
    missingId: {
      id = R.id.ivBg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderIcon = rootView.findViewById(id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.layoutUserName;
      LinearLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.txtRoomTitle;
      TextView roomTitleText = rootView.findViewById(id);
      if (roomTitleText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all seven lookups; a root of another type throws
      // ClassCastException only once every child has been found.
      return new ItemMainLiveListMultiliveBinding((ConstraintLayout) rootView, bgImage,
          genderIcon, avatarImage, userNameLayout, countText, roomTitleText, userNameText);
    }
    // Produces e.g. "Missing required view with ID: <package>:id/txtRoomTitle" from the id left by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
