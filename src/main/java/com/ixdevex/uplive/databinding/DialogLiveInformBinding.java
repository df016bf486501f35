/*
 * Maps the dialog_live_inform layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up seven child views by id and stores them, with the ConstraintLayout
 * root, in final fields of one new instance. The fields are set once in the private constructor
 * and never change, so each instance stays tied to the tree it was bound to, and a new tree needs
 * a new inflate or bind call.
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

public final class DialogLiveInformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView userName;

  private DialogLiveInformBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView button, @NonNull ImageView close,
      @NonNull TextView content, @NonNull ImageView ivDivider, @NonNull LinearLayout layoutDetail,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.button = button;
    this.close = close;
    this.content = content;
    this.ivDivider = ivDivider;
    this.layoutDetail = layoutDetail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so the root's layout attributes become layout params of
    // the parent's type, while attaching is left to the next step. With a null parent, as from the
    // one-argument inflate, the root gets no such params.
    View root = inflater.inflate(R.layout.dialog_live_inform, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInformBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so a break leaves id naming the first
    // view, in this order, that findViewById did not find.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The button and content ids are read from com.facebook.R, while the layout and the other
      // ids come from com.aig.domino.R.
      id = com.facebook.R.id.button;
      TextView button = rootView.findViewById(id);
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

      id = R.id.ivDivider;
      ImageView ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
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

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type throws
      // ClassCastException here.
      return new DialogLiveInformBinding((ConstraintLayout) rootView, avatar, button, close,
          content, ivDivider, layoutDetail, userName);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
