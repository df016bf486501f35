/*
 * Holds typed references to the views of the dialog_boost_grade layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the layout and passes the
 * new root to bind. bind looks up each required child by id in a fixed order, casts it to its
 * declared type and hands all of them to the private constructor. If any lookup returns null, bind
 * throws a NullPointerException naming that resource instead of returning a partly filled binding.
 * The binding keeps no state beyond these final references, so one instance stays tied to the
 * single view tree it was bound to.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogBoostGradeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so only a tree with that root type can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boostGradeOk;

  @NonNull
  public final TextView boostGradeTopContent;

  @NonNull
  public final TextView boostGradeTopDesc;

  @NonNull
  public final TextView boostGradeTopFormerPrice;

  @NonNull
  public final ImageView boostGradeTopFormerPriceUz;

  @NonNull
  public final TextView boostGradeTopGrade;

  @NonNull
  public final ImageView boostGradeTopIcon;

  @NonNull
  public final LinearLayout boostGradeTopLayout;

  @NonNull
  public final RecyclerView boostGradeTopList;

  @NonNull
  public final TextView boostGradeTopTitle;

  @NonNull
  public final TextView boostGradeTopUdPrice;

  @NonNull
  public final TextView boostGradeTopUzPrice;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPrivilegeDetail;

  @NonNull
  public final ImageView remindClose;

  private DialogBoostGradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView boostGradeOk,
      @NonNull TextView boostGradeTopContent, @NonNull TextView boostGradeTopDesc,
      @NonNull TextView boostGradeTopFormerPrice, @NonNull ImageView boostGradeTopFormerPriceUz,
      @NonNull TextView boostGradeTopGrade, @NonNull ImageView boostGradeTopIcon,
      @NonNull LinearLayout boostGradeTopLayout, @NonNull RecyclerView boostGradeTopList,
      @NonNull TextView boostGradeTopTitle, @NonNull TextView boostGradeTopUdPrice,
      @NonNull TextView boostGradeTopUzPrice, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutPrivilegeDetail, @NonNull ImageView remindClose) {
    this.rootView = rootView;
    this.boostGradeOk = boostGradeOk;
    this.boostGradeTopContent = boostGradeTopContent;
    this.boostGradeTopDesc = boostGradeTopDesc;
    this.boostGradeTopFormerPrice = boostGradeTopFormerPrice;
    this.boostGradeTopFormerPriceUz = boostGradeTopFormerPriceUz;
    this.boostGradeTopGrade = boostGradeTopGrade;
    this.boostGradeTopIcon = boostGradeTopIcon;
    this.boostGradeTopLayout = boostGradeTopLayout;
    this.boostGradeTopList = boostGradeTopList;
    this.boostGradeTopTitle = boostGradeTopTitle;
    this.boostGradeTopUdPrice = boostGradeTopUdPrice;
    this.boostGradeTopUzPrice = boostGradeTopUzPrice;
    this.layoutPrice = layoutPrice;
    this.layoutPrivilegeDetail = layoutPrivilegeDetail;
    this.remindClose = remindClose;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use the
   * layout's own methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static DialogBoostGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root itself rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_boost_grade, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one made by inflate; findViewById
   * searches rootView and all its descendants.
   */
  @NonNull
  public static DialogBoostGradeBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing resource, so
    // control falls through to the throw below; only a complete set of views reaches the return
    // inside.
    missingId: {
      id = R.id.boost_grade_ok;
      TextView boostGradeOk = (TextView) rootView.findViewById(id);
      if (boostGradeOk == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_content;
      TextView boostGradeTopContent = (TextView) rootView.findViewById(id);
      if (boostGradeTopContent == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_desc;
      TextView boostGradeTopDesc = (TextView) rootView.findViewById(id);
      if (boostGradeTopDesc == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_former_price;
      TextView boostGradeTopFormerPrice = (TextView) rootView.findViewById(id);
      if (boostGradeTopFormerPrice == null) {
        break missingId;
      }

      // Casts are not guarded: a view of another type under this id raises ClassCastException
      // rather than the missing-view error, while a null result passes the cast and is caught by
      // the check below.
      id = R.id.boost_grade_top_former_price_uz;
      ImageView boostGradeTopFormerPriceUz = (ImageView) rootView.findViewById(id);
      if (boostGradeTopFormerPriceUz == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_grade;
      TextView boostGradeTopGrade = (TextView) rootView.findViewById(id);
      if (boostGradeTopGrade == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_icon;
      ImageView boostGradeTopIcon = (ImageView) rootView.findViewById(id);
      if (boostGradeTopIcon == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_layout;
      LinearLayout boostGradeTopLayout = (LinearLayout) rootView.findViewById(id);
      if (boostGradeTopLayout == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_list;
      RecyclerView boostGradeTopList = (RecyclerView) rootView.findViewById(id);
      if (boostGradeTopList == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_title;
      TextView boostGradeTopTitle = (TextView) rootView.findViewById(id);
      if (boostGradeTopTitle == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_ud_price;
      TextView boostGradeTopUdPrice = (TextView) rootView.findViewById(id);
      if (boostGradeTopUdPrice == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_uz_price;
      TextView boostGradeTopUzPrice = (TextView) rootView.findViewById(id);
      if (boostGradeTopUzPrice == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutPrivilegeDetail;
      ConstraintLayout layoutPrivilegeDetail = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPrivilegeDetail == null) {
        break missingId;
      }

      id = R.id.remind_close;
      ImageView remindClose = (ImageView) rootView.findViewById(id);
      if (remindClose == null) {
        break missingId;
      }

      // The root cast happens only here, after all children were found, so a root of the wrong
      // type throws ClassCastException rather than the missing-view message.
      return new DialogBoostGradeBinding((RelativeLayout) rootView, boostGradeOk,
          boostGradeTopContent, boostGradeTopDesc, boostGradeTopFormerPrice,
          boostGradeTopFormerPriceUz, boostGradeTopGrade, boostGradeTopIcon, boostGradeTopLayout,
          boostGradeTopList, boostGradeTopTitle, boostGradeTopUdPrice, boostGradeTopUzPrice,
          layoutPrice, layoutPrivilegeDetail, remindClose);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; only the first
    // missing id in lookup order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
