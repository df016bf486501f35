/*
 * Wraps the adapter_game_message_list_own layout with the same three IDs as the other message row:
 * sdvAvatar, tvMessage and tvName under a ConstraintLayout root. So only the inflated layout
 * differs between the two, while the fields are read the same way. The inflate overloads pass the
 * new root to bind, which checks each view in order and throws, naming the first one absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterGameMessageListOwnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private AdapterGameMessageListOwnBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGameMessageListOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. With
   * false, parent only shapes the root's layout params during inflation.
   */
  @NonNull
  public static AdapterGameMessageListOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_game_message_list_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGameMessageListOwnBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each step writes the ID it is about to search into id, so a break leaves the missing view's
    // ID there. Reaching the return means all three views were found.
    missingId: {
      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Shares no type with AdapterGameMessageListOtherBinding beyond ViewBinding, so code that
      // handles both must read the three fields from each class separately.
      return new AdapterGameMessageListOwnBinding((ConstraintLayout) rootView, sdvAvatar, tvMessage,
          tvName);
    }
    // The message gives only the first missing view's name. The lookups after it are never
    // reached, so further missing views show up only once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
