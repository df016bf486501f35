/*
 * Wraps the gift animation layout and holds typed references to its gift name text, gift icon and
 * username text. Both inflate methods read the layout and pass its root to bind. bind looks up
 * each child by id and builds the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first id it could not find. getRoot returns the ConstraintLayout
 * root, so a caller can add or show the whole view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LayoutGiftBigAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComboNumberTextView giftNameText;

  @NonNull
  public final SimpleDraweeView giftIcon;

  @NonNull
  public final ComboNumberTextView usernameText;

  private LayoutGiftBigAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComboNumberTextView giftNameText, @NonNull SimpleDraweeView giftIcon,
      @NonNull ComboNumberTextView usernameText) {
    this.rootView = rootView;
    this.giftNameText = giftNameText;
    this.giftIcon = giftIcon;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBigAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftBigAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it; the addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_big_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftBigAnimBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, leaving id set to the
    // id that was not found.
    missingId: {
      id = R.id.gift_big_gift_name;
      ComboNumberTextView giftNameText = rootView.findViewById(id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.gift_big_icon;
      SimpleDraweeView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_big_username;
      ComboNumberTextView usernameText = rootView.findViewById(id);
      if (usernameText == null) {
        break missingId;
      }

      return new LayoutGiftBigAnimBinding((ConstraintLayout) rootView, giftNameText, giftIcon,
          usernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
