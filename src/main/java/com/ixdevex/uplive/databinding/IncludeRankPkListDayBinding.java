/*
 * Binds the twenty child views of the include_rank_pk_list_day layout, plus its LinearLayout root,
 * to typed final fields so callers can reach them without further lookups. A caller either
 * inflates the layout through inflate, which hands the new root straight to bind, or passes an
 * already inflated root to bind. bind looks up every id in a fixed order and builds the instance
 * only when all of them are found. On the first absent id it throws, and no binding is created.
 * Once built, the instance holds only these references and never reassigns them.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods.
 */
public final class IncludeRankPkListDayBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it so the caller can place it in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView changeStateImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final SimpleDraweeView liveIcon;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final SimpleDraweeView pkGradeIcon;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout noLayout;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final RelativeLayout pkGradeLayout;

  /**
   * Bound from id line as a plain View, so the layout may declare any view class there.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView vipCover;

  @NonNull
  public final TextView changeStarCountText;

  @NonNull
  public final TextView currentStarCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView pkDescText;

  @NonNull
  public final TextView pkGradeNameText;

  @NonNull
  public final TextView pkUnRankText;

  /**
   * bind casts the view at id vipGrade to this custom class, so the layout must declare
   * VipGradeTagView or a subclass there.
   */
  @NonNull
  public final VipGradeTagView vipGradeTag;

  /**
   * Called only from bind after every lookup has succeeded, which is why each field can be marked
   * non-null.
   */
  private IncludeRankPkListDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView changeStateImage, @NonNull ImageView genderImage,
      @NonNull SimpleDraweeView liveIcon, @NonNull SimpleDraweeView photo,
      @NonNull SimpleDraweeView pkGradeIcon, @NonNull RelativeLayout nameLayout,
      @NonNull RelativeLayout noLayout, @NonNull FrameLayout photoLayout,
      @NonNull RelativeLayout pkGradeLayout, @NonNull View divider,
      @NonNull SimpleDraweeView vipCover, @NonNull TextView changeStarCountText,
      @NonNull TextView currentStarCountText, @NonNull TextView nameText,
      @NonNull TextView noText, @NonNull TextView pkDescText, @NonNull TextView pkGradeNameText,
      @NonNull TextView pkUnRankText, @NonNull VipGradeTagView vipGradeTag) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.changeStateImage = changeStateImage;
    this.genderImage = genderImage;
    this.liveIcon = liveIcon;
    this.photo = photo;
    this.pkGradeIcon = pkGradeIcon;
    this.nameLayout = nameLayout;
    this.noLayout = noLayout;
    this.photoLayout = photoLayout;
    this.pkGradeLayout = pkGradeLayout;
    this.divider = divider;
    this.vipCover = vipCover;
    this.changeStarCountText = changeStarCountText;
    this.currentStarCountText = currentStarCountText;
    this.nameText = nameText;
    this.noText = noText;
    this.pkDescText = pkDescText;
    this.pkGradeNameText = pkGradeNameText;
    this.pkUnRankText = pkUnRankText;
    this.vipGradeTag = vipGradeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped until the root is added somewhere.
   */
  @NonNull
  public static IncludeRankPkListDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankPkListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create layout params that fit parent, and
    // makes the call return the new root instead of parent.
    View root = inflater.inflate(R.layout.include_rank_pk_list_day, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankPkListDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On success the method returns from inside the block, so the lines after it run only when a
    // break has left id holding the missing view's id.
    missingId: {
      // The order of these checks decides which id is reported: if both ivGender and txtName are
      // absent, ivGender is named because it is checked third and txtName fifteenth. Field names
      // differ from ids, for example bgImage comes from ivBG.
      id = R.id.ivBG;
      // findViewById checks rootView itself and then its descendants; if a view of another class
      // carries this id, the cast throws ClassCastException instead of reaching the missing-id
      // error.
      ImageView bgImage = (ImageView) rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivChangeState;
      ImageView changeStateImage = (ImageView) rootView.findViewById(id);
      if (changeStateImage == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderImage = (ImageView) rootView.findViewById(id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      SimpleDraweeView liveIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView photo = (SimpleDraweeView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.ivPkGrade;
      SimpleDraweeView pkGradeIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (pkGradeIcon == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout nameLayout = (RelativeLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.layoutNo;
      RelativeLayout noLayout = (RelativeLayout) rootView.findViewById(id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      FrameLayout photoLayout = (FrameLayout) rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.layoutPkGrade;
      RelativeLayout pkGradeLayout = (RelativeLayout) rootView.findViewById(id);
      if (pkGradeLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView vipCover = (SimpleDraweeView) rootView.findViewById(id);
      if (vipCover == null) {
        break missingId;
      }

      id = R.id.tvChangeStarCount;
      TextView changeStarCountText = (TextView) rootView.findViewById(id);
      if (changeStarCountText == null) {
        break missingId;
      }

      id = R.id.tvCurrentStartCount;
      TextView currentStarCountText = (TextView) rootView.findViewById(id);
      if (currentStarCountText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView noText = (TextView) rootView.findViewById(id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.txtPkDesc;
      TextView pkDescText = (TextView) rootView.findViewById(id);
      if (pkDescText == null) {
        break missingId;
      }

      id = R.id.txtPkGradeName;
      TextView pkGradeNameText = (TextView) rootView.findViewById(id);
      if (pkGradeNameText == null) {
        break missingId;
      }

      id = R.id.txtPkUnRank;
      TextView pkUnRankText = (TextView) rootView.findViewById(id);
      if (pkUnRankText == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGradeTag = (VipGradeTagView) rootView.findViewById(id);
      if (vipGradeTag == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new IncludeRankPkListDayBinding((LinearLayout) rootView, bgImage, changeStateImage,
          genderImage, liveIcon, photo, pkGradeIcon, nameLayout, noLayout, photoLayout,
          pkGradeLayout, divider, vipCover, changeStarCountText, currentStarCountText, nameText,
          noText, pkDescText, pkGradeNameText, pkUnRankText, vipGradeTag);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/ivGender". An id with no resource entry makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these views have to catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
