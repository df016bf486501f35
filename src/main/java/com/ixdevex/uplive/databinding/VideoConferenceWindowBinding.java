/*
 * Binds the video_conference_window layout, a FrameLayout root with four required children.
 * inflate builds the layout, optionally adds it to a parent, and passes the root to bind. bind
 * checks RemoteWindowKickOut, ivAvatar, surfaceContainer and tvUserName in that order. It returns
 * the binding only if all four are found, and otherwise throws naming the first missing id.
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

public final class VideoConferenceWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * The field name starts with a capital letter, matching the layout id R.id.RemoteWindowKickOut
   * used in bind.
   */
  @NonNull
  public final FrameLayout RemoteWindowKickOut;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only by bind, once all four lookups returned non-null views.
   */
  private VideoConferenceWindowBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout RemoteWindowKickOut, @NonNull SimpleDraweeView ivAvatar,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView tvUserName) {
    this.root = root;
    this.RemoteWindowKickOut = RemoteWindowKickOut;
    this.ivAvatar = ivAvatar;
    this.surfaceContainer = surfaceContainer;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoConferenceWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoConferenceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, never by the inflater. A true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.video_conference_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoConferenceWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both ivAvatar and tvUserName are missing, the break after ivAvatar fires first, so only
    // ivAvatar is reported.
    missingId: {
      id = R.id.RemoteWindowKickOut;
      FrameLayout RemoteWindowKickOut = rootView.findViewById(id);
      if (RemoteWindowKickOut == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.surfaceContainer;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even after every id was found.
      return new VideoConferenceWindowBinding((FrameLayout) rootView, RemoteWindowKickOut,
          ivAvatar, surfaceContainer, tvUserName);
    }
    // id holds the value of the lookup that failed. getResourceName expands it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
