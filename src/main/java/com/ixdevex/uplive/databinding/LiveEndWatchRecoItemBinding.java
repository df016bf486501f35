/*
 * Binds the live_end_watch_reco_item layout, whose root is a FrameLayout, to typed fields for an
 * avatar frame, an avatar image and a name text. The inflate overloads create the view tree and
 * pass it to bind. bind looks up the three children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveEndWatchRecoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView nameView;

  private LiveEndWatchRecoItemBinding(@NonNull FrameLayout rootFrame,
      @NonNull FrameLayout avatarFrame, @NonNull SimpleDraweeView avatarImage,
      @NonNull TextView nameView) {
    this.rootFrame = rootFrame;
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static LiveEndWatchRecoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndWatchRecoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent by hand only on request, so bind
    // receives the layout root itself and never the parent.
    View root = inflater.inflate(R.layout.live_end_watch_reco_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEndWatchRecoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order flAvatar, sdAvatar, tvName. id is set before each one, so the
    // failure message below names the absent view.
    missingId: {
      id = R.id.flAvatar;
      FrameLayout avatarFrame = rootView.findViewById(id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // shows up as a ClassCastException only in a layout that has every child.
      return new LiveEndWatchRecoItemBinding((FrameLayout) rootView, avatarFrame, avatarImage,
          nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
