/*
 * Binds the dialog_live_invite layout. inflate creates the view tree and hands its root to bind,
 * which finds six child views by id and keeps them, with the ConstraintLayout root, in final
 * fields of a new instance. Unlike the inform dialog binding, button here is an
 * android.widget.Button and there is no divider view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogLiveInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView userName;

  private DialogLiveInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull Button button, @NonNull ImageView close,
      @NonNull TextView content, @NonNull LinearLayout layoutDetail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.button = button;
    this.close = close;
    this.content = content;
    this.layoutDetail = layoutDetail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater lets the root's layout attributes be resolved against it.
    // attachToRoot stays false, so the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_live_invite, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since the parent is dereferenced
    // here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInviteBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: every failed lookup breaks out with id still holding the id just searched,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // findViewById is generic, so if the view with this id is not a Button, the assignment
      // throws ClassCastException rather than yielding null.
      id = com.facebook.R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = com.facebook.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new DialogLiveInviteBinding((ConstraintLayout) rootView, avatar, button, close,
          content, layoutDetail, userName);
    }
    // The message carries the resource name of the missing id, e.g. a name of the form
    // package:id/close if the close view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
