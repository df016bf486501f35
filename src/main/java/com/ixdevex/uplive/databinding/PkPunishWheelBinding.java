/*
 * Binds pk_punish_wheel, a ConstraintLayout holding a SimpleDraweeView, three ImageViews, eight
 * Guidelines, seven TextViews and a nested ConstraintLayout. inflate creates the layout and hands
 * the top view to bind. bind looks up all twenty children in field order and throws a
 * NullPointerException naming the first absent id. The private constructor receives the twenty
 * views plus the root only after every lookup succeeds, so each public field is non-null for the
 * life of the instance.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PkPunishWheelBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView countDownImage;

  @NonNull
  public final ImageView cursor;

  /**
   * Guideline is a ConstraintLayout helper view, and each of the eight is required like any other
   * child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * Each text field must resolve to a TextView or a subclass; the assignment in bind casts the
   * result of findViewById and fails with ClassCastException otherwise.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wheel;

  /**
   * A second ConstraintLayout, separate from rootView. It is found by searching the root's whole
   * tree, so it may sit at any depth beneath the root.
   */
  @NonNull
  public final ConstraintLayout wheelContainer;

  /**
   * Private, with twenty-one parameters. Several share a type (eight Guidelines, seven TextViews,
   * three ImageViews), so the order here must match the arguments in bind; a swap would still
   * compile but attach fields to the wrong views.
   */
  private PkPunishWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull ImageView countDownImage,
      @NonNull ImageView cursor, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView title, @NonNull ImageView wheel,
      @NonNull ConstraintLayout wheelContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.countDownImage = countDownImage;
    this.cursor = cursor;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.title = title;
    this.wheel = wheel;
    this.wheelContainer = wheelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkPunishWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root's own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkPunishWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's top view rather than the parent, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.pk_punish_wheel, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkPunishWheelBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The block ends only by break, because its last statement returns, and id then holds the
    // first failed lookup. For example, if text4 is missing, avatar through text3 make fourteen
    // successful lookups, the fifteenth sets id to R.id.text4 and fails, and text5, text6, title,
    // wheel and wheelContainer are never searched.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.countDownImage;
      ImageView countDownImage = rootView.findViewById(id);
      if (countDownImage == null) {
        break missingId;
      }

      id = R.id.cursor;
      ImageView cursor = rootView.findViewById(id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = com.facebook.R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel;
      ImageView wheel = rootView.findViewById(id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.wheelContainer;
      ConstraintLayout wheelContainer = rootView.findViewById(id);
      if (wheelContainer == null) {
        break missingId;
      }

      // Arguments are positional; reordering them would compile yet bind fields to the wrong
      // views, since many share a type.
      return new PkPunishWheelBinding((ConstraintLayout) rootView, avatar, countDownImage, cursor,
          guideline1, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7,
          guideline8, text1, text2, text3, text4, text5, text6, title, wheel, wheelContainer);
    }
    // Converts the failed id to its full package:type/entry resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
