/*
 * Holds typed references to the views of the dialog_congratulations layout, whose root is a
 * CardView. The bound views are three numbered top and three numbered bottom ConstraintLayouts
 * with matching numbered TextViews, two title views, a bundle text, a confirm button and two outer
 * containers. inflate builds the layout and passes the root to bind. bind resolves all eighteen
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * On success the private constructor stores them as final fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogCongratulationsBinding implements ViewBinding {
  /**
   * CardView root; bind casts the view it is given to CardView, so binding a tree with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ShapeTextView found under btnConfirm; the cast in bind requires that type, or a subclass of
   * it, in the layout.
   */
  @NonNull
  public final ShapeTextView confirmButton;

  /**
   * Typed LinearLayout although its id is cl_bottom; the cast follows this field type, not the id
   * prefix, so the layout must hold a LinearLayout there.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ConstraintLayout top;

  /**
   * The ll_congratulation_* ids are bound as ConstraintLayout, so a LinearLayout under these ids
   * would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout congratulationBottom1;

  @NonNull
  public final ConstraintLayout congratulationBottom2;

  @NonNull
  public final ConstraintLayout congratulationBottom3;

  @NonNull
  public final ConstraintLayout congratulationTop1;

  @NonNull
  public final ConstraintLayout congratulationTop2;

  @NonNull
  public final ConstraintLayout congratulationTop3;

  @NonNull
  public final TextView bundleText;

  @NonNull
  public final TextView congratulationBottomText1;

  @NonNull
  public final TextView congratulationBottomText2;

  @NonNull
  public final TextView congratulationBottomText3;

  /**
   * Bound from tv_congratulation_title; congratulationTitleText1 below comes from the distinct id
   * tv_congratulation_title1.
   */
  @NonNull
  public final TextView congratulationTitleText;

  @NonNull
  public final TextView congratulationTitleText1;

  @NonNull
  public final TextView congratulationTopText1;

  @NonNull
  public final TextView congratulationTopText2;

  @NonNull
  public final TextView congratulationTopText3;

  /**
   * Receives the eighteen children in the same order bind finds them. Adding a view means adding a
   * field, a parameter here, a lookup in bind and an argument in its return, all kept in the same
   * position.
   */
  private DialogCongratulationsBinding(@NonNull CardView rootView,
      @NonNull ShapeTextView confirmButton, @NonNull LinearLayout bottom,
      @NonNull ConstraintLayout top, @NonNull ConstraintLayout congratulationBottom1,
      @NonNull ConstraintLayout congratulationBottom2,
      @NonNull ConstraintLayout congratulationBottom3, @NonNull ConstraintLayout congratulationTop1,
      @NonNull ConstraintLayout congratulationTop2, @NonNull ConstraintLayout congratulationTop3,
      @NonNull TextView bundleText, @NonNull TextView congratulationBottomText1,
      @NonNull TextView congratulationBottomText2, @NonNull TextView congratulationBottomText3,
      @NonNull TextView congratulationTitleText, @NonNull TextView congratulationTitleText1,
      @NonNull TextView congratulationTopText1, @NonNull TextView congratulationTopText2,
      @NonNull TextView congratulationTopText3) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.bottom = bottom;
    this.top = top;
    this.congratulationBottom1 = congratulationBottom1;
    this.congratulationBottom2 = congratulationBottom2;
    this.congratulationBottom3 = congratulationBottom3;
    this.congratulationTop1 = congratulationTop1;
    this.congratulationTop2 = congratulationTop2;
    this.congratulationTop3 = congratulationTop3;
    this.bundleText = bundleText;
    this.congratulationBottomText1 = congratulationBottomText1;
    this.congratulationBottomText2 = congratulationBottomText2;
    this.congratulationBottomText3 = congratulationBottomText3;
    this.congratulationTitleText = congratulationTitleText;
    this.congratulationTitleText1 = congratulationTitleText1;
    this.congratulationTopText1 = congratulationTopText1;
    this.congratulationTopText2 = congratulationTopText2;
    this.congratulationTopText3 = congratulationTopText3;
  }

  /**
   * Returns the root as CardView rather than View, so card-specific setters need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root then gets no layout
   * params from a container.
   */
  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root, which bind expects;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_congratulations, parent, false);
    // Needs parent non-null when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in id order; the first null breaks to the throw below with id still naming it,
    // so only that one id appears in the message.
    missingId: {
      id = R.id.btnConfirm;
      ShapeTextView confirmButton = (ShapeTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout top = (ConstraintLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The three bottom containers and, after them, the three top ones are looked up in ascending
      // number; their TextViews follow later in the same pattern.
      id = R.id.ll_congratulation_bottom1;
      ConstraintLayout congratulationBottom1 = (ConstraintLayout) rootView.findViewById(id);
      if (congratulationBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_congratulation_bottom2;
      ConstraintLayout congratulationBottom2 = (ConstraintLayout) rootView.findViewById(id);
      if (congratulationBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_congratulation_bottom3;
      ConstraintLayout congratulationBottom3 = (ConstraintLayout) rootView.findViewById(id);
      if (congratulationBottom3 == null) {
        break missingId;
      }

      id = R.id.ll_congratulation_top1;
      ConstraintLayout congratulationTop1 = (ConstraintLayout) rootView.findViewById(id);
      if (congratulationTop1 == null) {
        break missingId;
      }

      id = R.id.ll_congratulation_top2;
      ConstraintLayout congratulationTop2 = (ConstraintLayout) rootView.findViewById(id);
      if (congratulationTop2 == null) {
        break missingId;
      }

      id = R.id.ll_congratulation_top3;
      ConstraintLayout congratulationTop3 = (ConstraintLayout) rootView.findViewById(id);
      if (congratulationTop3 == null) {
        break missingId;
      }

      id = R.id.tvBundle;
      TextView bundleText = (TextView) rootView.findViewById(id);
      if (bundleText == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_bottom1;
      TextView congratulationBottomText1 = (TextView) rootView.findViewById(id);
      if (congratulationBottomText1 == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_bottom2;
      TextView congratulationBottomText2 = (TextView) rootView.findViewById(id);
      if (congratulationBottomText2 == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_bottom3;
      TextView congratulationBottomText3 = (TextView) rootView.findViewById(id);
      if (congratulationBottomText3 == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_title;
      TextView congratulationTitleText = (TextView) rootView.findViewById(id);
      if (congratulationTitleText == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_title1;
      TextView congratulationTitleText1 = (TextView) rootView.findViewById(id);
      if (congratulationTitleText1 == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_top1;
      TextView congratulationTopText1 = (TextView) rootView.findViewById(id);
      if (congratulationTopText1 == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_top2;
      TextView congratulationTopText2 = (TextView) rootView.findViewById(id);
      if (congratulationTopText2 == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_top3;
      TextView congratulationTopText3 = (TextView) rootView.findViewById(id);
      if (congratulationTopText3 == null) {
        break missingId;
      }

      // The root cast happens after all children are found, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new DialogCongratulationsBinding((CardView) rootView, confirmButton, bottom, top,
          congratulationBottom1, congratulationBottom2, congratulationBottom3, congratulationTop1,
          congratulationTop2, congratulationTop3, bundleText, congratulationBottomText1,
          congratulationBottomText2, congratulationBottomText3, congratulationTitleText,
          congratulationTitleText1, congratulationTopText1, congratulationTopText2,
          congratulationTopText3);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
