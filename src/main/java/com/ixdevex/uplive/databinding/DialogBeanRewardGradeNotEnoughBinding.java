/*
 * Binds a dialog layout with a ConstraintLayout root and six children: a close image, four text
 * views and a drawee image. inflate builds the tree without attaching and passes it to bind. bind
 * looks up each child by its id in a fixed order. The first failed lookup ends the search and
 * raises a NullPointerException naming that id; otherwise every child is stored in a public field
 * beside the root.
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

public final class DialogBeanRewardGradeNotEnoughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView lift;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  private DialogBeanRewardGradeNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView giftName, @NonNull SimpleDraweeView icon,
      @NonNull TextView lift, @NonNull TextView no, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.giftName = giftName;
    this.icon = icon;
    this.lift = lift;
    this.no = no;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeanRewardGradeNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeanRewardGradeNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params on the root. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bean_reward_grade_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeanRewardGradeNotEnoughBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The field names drop the shared grade_not_enough_ prefix of the ids, so close maps to
      // grade_not_enough_close, giftName to grade_not_enough_gift_name, and so on.
      id = R.id.grade_not_enough_close;
      // A missing view breaks out to the error path below. A null rootView instead throws
      // NullPointerException at this first findViewById call.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_gift_name;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_icon;
      SimpleDraweeView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_lift;
      TextView lift = rootView.findViewById(id);
      if (lift == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six lookups passed here. The cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new DialogBeanRewardGradeNotEnoughBinding((ConstraintLayout) rootView, close, giftName,
          icon, lift, no, title);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
