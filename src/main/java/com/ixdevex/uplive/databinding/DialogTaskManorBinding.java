/*
 * Binds the dialog_task_manor layout, whose root is a ConstraintLayout, to seven typed child
 * views. Among them are a nested ConstraintLayout, clContent, and a Fresco SimpleDraweeView,
 * ivIcon. Views come in either through inflate, which delegates to bind, or through bind called
 * directly on an existing root. bind resolves every child before the private constructor runs, so
 * a built instance never has a null field; a missing child ends in an exception instead.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogTaskManorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btvBg;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * The layout must declare ivIcon as a SimpleDraweeView or a subclass. findViewById's generic
   * result is cast on assignment in bind, so any other view type throws ClassCastException there.
   */
  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogTaskManorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btvBg,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvDes, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btvBg = btvBg;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskManorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that builds a root which is neither attached nor sized by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskManorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params that suit that
    // parent, without adding it; the branch below does the adding when requested.
    View root = inflater.inflate(R.layout.dialog_task_manor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskManorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btvBg;
      ImageView btvBg = rootView.findViewById(id);
      if (btvBg == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      SimpleDraweeView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The cast to ConstraintLayout still fails if
      // bind was handed a child view or another layout's root.
      return new DialogTaskManorBinding((ConstraintLayout) rootView, btvBg, clContent, ivClose,
          ivIcon, tvDes, tvOk, tvTitle);
    }
    // Reached only through a break. Resolving the failing id through the root's resources makes
    // the message show a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
