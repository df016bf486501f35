/*
 * Keeps typed references to the views of a profile-info layout whose views sit directly inside a
 * caller's container, so callers reach each view without their own lookups. inflate adds the
 * layout's views into a required parent and then hands that parent to bind. bind can also be
 * called alone on any view that already contains them. bind resolves every id in a fixed order,
 * wraps two sub-views in nested OfficialAuthBinding objects, and either returns a complete binding
 * or throws naming the first id it could not find. Every field is final and set once by the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

public final class IncludeProfileUserInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivPkLevel;

  @NonNull
  public final SimpleDraweeView ivProfilePhoto;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutOutDiamond;

  @NonNull
  public final RelativeLayout layoutProfileUserInfo;

  @NonNull
  public final LinearLayout layoutUpNoDiamond;

  /**
   * Nested binding over the view found under officialAuthPhoto; officialAuthText below is a
   * second, separate binding of the same type over another view.
   */
  @NonNull
  public final OfficialAuthBinding officialAuthPhoto;

  @NonNull
  public final OfficialAuthBinding officialAuthText;

  @NonNull
  public final TextView txtChangeAccount;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileOutDiamond;

  @NonNull
  public final TextView txtProfileSign;

  @NonNull
  public final TextView txtProfileUpLine;

  @NonNull
  public final TextView txtProfileUpNum;

  /**
   * Found under the id vgtv_profile_vip_top, not an id matching this field's name, so a
   * missing-view error for it names vgtv_profile_vip_top.
   */
  @NonNull
  public final VipGradeTagView vipGradeTagView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private IncludeProfileUserInfoBinding(@NonNull View rootView, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivGender, @NonNull SimpleDraweeView ivPkLevel,
      @NonNull SimpleDraweeView ivProfilePhoto, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutOutDiamond, @NonNull RelativeLayout layoutProfileUserInfo,
      @NonNull LinearLayout layoutUpNoDiamond, @NonNull OfficialAuthBinding officialAuthPhoto,
      @NonNull OfficialAuthBinding officialAuthText, @NonNull TextView txtChangeAccount,
      @NonNull TextView txtLabel, @NonNull TextView txtLocation, @NonNull TextView txtProfileName,
      @NonNull TextView txtProfileOutDiamond, @NonNull TextView txtProfileSign,
      @NonNull TextView txtProfileUpLine, @NonNull TextView txtProfileUpNum,
      @NonNull VipGradeTagView vipGradeTagView) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivGender = ivGender;
    this.ivPkLevel = ivPkLevel;
    this.ivProfilePhoto = ivProfilePhoto;
    this.layoutName = layoutName;
    this.layoutOutDiamond = layoutOutDiamond;
    this.layoutProfileUserInfo = layoutProfileUserInfo;
    this.layoutUpNoDiamond = layoutUpNoDiamond;
    this.officialAuthPhoto = officialAuthPhoto;
    this.officialAuthText = officialAuthText;
    this.txtChangeAccount = txtChangeAccount;
    this.txtLabel = txtLabel;
    this.txtLocation = txtLocation;
    this.txtProfileName = txtProfileName;
    this.txtProfileOutDiamond = txtProfileOutDiamond;
    this.txtProfileSign = txtProfileSign;
    this.txtProfileUpLine = txtProfileUpLine;
    this.txtProfileUpNum = txtProfileUpNum;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to parent and returns
   * parent, so the return value is dropped and parent itself is bound. Calling this twice on one
   * parent adds a second copy of the views, and each lookup in bind then returns only one of the
   * matching views.
   */
  @NonNull
  public static IncludeProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_profile_user_info, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeProfileUserInfoBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so when a lookup breaks out of the block the error
    // path below reports exactly that id.
    int id;
    // All lookups sit inside this labelled block; break missingId skips the constructor call and
    // falls through to the throw, so the method either returns a binding with all nineteen
    // looked-up views present or throws.
    missingId: {
      id = R.id.flAvatar;
      // findViewById searches rootView and its descendants and casts to the variable's type, so a
      // view with this id but another class fails with ClassCastException instead of reaching the
      // missing-id path.
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivPkLevel;
      SimpleDraweeView ivPkLevel = rootView.findViewById(id);
      if (ivPkLevel == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      SimpleDraweeView ivProfilePhoto = rootView.findViewById(id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutOutDiamond;
      LinearLayout layoutOutDiamond = rootView.findViewById(id);
      if (layoutOutDiamond == null) {
        break missingId;
      }

      id = R.id.layoutProfileUserInfo;
      RelativeLayout layoutProfileUserInfo = rootView.findViewById(id);
      if (layoutProfileUserInfo == null) {
        break missingId;
      }

      id = R.id.layoutUpNoDiamond;
      LinearLayout layoutUpNoDiamond = rootView.findViewById(id);
      if (layoutUpNoDiamond == null) {
        break missingId;
      }

      id = R.id.officialAuthPhoto;
      // Looked up as a plain View because only OfficialAuthBinding.bind needs it; the null check
      // must come first so bind is never handed null.
      View officialAuthPhoto = rootView.findViewById(id);
      if (officialAuthPhoto == null) {
        break missingId;
      }
      OfficialAuthBinding binding_officialAuthPhoto = OfficialAuthBinding.bind(officialAuthPhoto);

      id = R.id.officialAuthText;
      View officialAuthText = rootView.findViewById(id);
      if (officialAuthText == null) {
        break missingId;
      }
      OfficialAuthBinding binding_officialAuthText = OfficialAuthBinding.bind(officialAuthText);

      id = R.id.txtChangeAccount;
      TextView txtChangeAccount = rootView.findViewById(id);
      if (txtChangeAccount == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtProfileOutDiamond;
      TextView txtProfileOutDiamond = rootView.findViewById(id);
      if (txtProfileOutDiamond == null) {
        break missingId;
      }

      id = R.id.txtProfileSign;
      TextView txtProfileSign = rootView.findViewById(id);
      if (txtProfileSign == null) {
        break missingId;
      }

      id = R.id.txtProfileUpLine;
      TextView txtProfileUpLine = rootView.findViewById(id);
      if (txtProfileUpLine == null) {
        break missingId;
      }

      id = R.id.txtProfileUpNum;
      TextView txtProfileUpNum = rootView.findViewById(id);
      if (txtProfileUpNum == null) {
        break missingId;
      }

      // Example: if the eighteen earlier lookups succeed but this one returns null, id still
      // equals R.id.vgtv_profile_vip_top and the message ends with that resource's name.
      id = R.id.vgtv_profile_vip_top;
      VipGradeTagView vipGradeTagView = rootView.findViewById(id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      return new IncludeProfileUserInfoBinding((View) rootView, flAvatar, ivGender, ivPkLevel,
          ivProfilePhoto, layoutName, layoutOutDiamond, layoutProfileUserInfo, layoutUpNoDiamond,
          binding_officialAuthPhoto, binding_officialAuthText, txtChangeAccount, txtLabel,
          txtLocation, txtProfileName, txtProfileOutDiamond, txtProfileSign, txtProfileUpLine,
          txtProfileUpNum, vipGradeTagView);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for a readable
    // message; getResourceName throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
