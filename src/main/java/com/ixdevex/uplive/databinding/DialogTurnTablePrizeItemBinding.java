/*
 * Binds the dialog_turn_table_prize_item layout, a ConstraintLayout root, to six child views.
 * These are a diamond icon and count, a RelativeLayout, a Fresco SimpleDraweeView avatar with a
 * background ImageView, and a name TextView. Both inflate overloads feed bind. bind looks each
 * child up by id and constructs the binding only when none is missing, so callers get either a
 * complete binding or an exception, never one with null fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogTurnTablePrizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView diamondIconIv;

  @NonNull
  public final TextView diamondNumTv;

  /**
   * Bound like any other child even though it is a container, so the layout must keep a view with
   * this id as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Held as Fresco's SimpleDraweeView. bind casts the found view to this type, so the layout must
   * declare userAvatar with that class or a subclass.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final ImageView userAvatarBg;

  @NonNull
  public final TextView userNameTv;

  private DialogTurnTablePrizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView diamondIconIv, @NonNull TextView diamondNumTv,
      @NonNull RelativeLayout relativeLayout, @NonNull SimpleDraweeView userAvatar,
      @NonNull ImageView userAvatarBg, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.diamondIconIv = diamondIconIv;
    this.diamondNumTv = diamondNumTv;
    this.relativeLayout = relativeLayout;
    this.userAvatar = userAvatar;
    this.userAvatarBg = userAvatarBg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurnTablePrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built with no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurnTablePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done below, and only when
    // attachToParent is true, in which case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_turn_table_prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurnTablePrizeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.diamondIconIv;
      ImageView diamondIconIv = rootView.findViewById(id);
      if (diamondIconIv == null) {
        break missingId;
      }

      id = R.id.diamondNumTv;
      TextView diamondNumTv = rootView.findViewById(id);
      if (diamondNumTv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarBg;
      ImageView userAvatarBg = rootView.findViewById(id);
      if (userAvatarBg == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast makes bind accept only a ConstraintLayout root; any other root type throws
      // ClassCastException after the lookups.
      return new DialogTurnTablePrizeItemBinding((ConstraintLayout) rootView, diamondIconIv,
          diamondNumTv, relativeLayout, userAvatar, userAvatarBg, userNameTv);
    }
    // Missing views raise NullPointerException with the resolved resource name, rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
