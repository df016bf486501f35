/*
 * Binds the livehouse_wait layout, a LinearLayout root holding connectingTv, userAvatarSd and
 * userNameTv. inflate creates the tree and passes it to bind, which checks the three IDs in that
 * order, throws on the first absent one, and otherwise returns a binding whose fields point at the
 * views it found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LivehouseWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectingTv;

  @NonNull
  public final SimpleDraweeView userAvatarSd;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private LivehouseWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView connectingTv,
      @NonNull SimpleDraweeView userAvatarSd, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.connectingTv = connectingTv;
    this.userAvatarSd = userAvatarSd;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivehouseWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivehouseWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the inflater returns the
    // layout's root and parent only shapes its LayoutParams; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.livehouse_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivehouseWaitBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // Example: if userAvatarSd is absent, id holds R.id.userAvatarSd at the break, userNameTv is
    // never looked up, and the thrown message names userAvatarSd.
    missingId: {
      id = R.id.connectingTv;
      TextView connectingTv = rootView.findViewById(id);
      if (connectingTv == null) {
        break missingId;
      }

      id = R.id.userAvatarSd;
      SimpleDraweeView userAvatarSd = rootView.findViewById(id);
      if (userAvatarSd == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new LivehouseWaitBinding((LinearLayout) rootView, connectingTv, userAvatarSd,
          userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
