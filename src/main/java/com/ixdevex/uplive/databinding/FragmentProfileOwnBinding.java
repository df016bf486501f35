/*
 * Collects the views of the own-profile fragment layout into one object, so callers reach each
 * row, label, arrow and badge through a typed field instead of looking it up each time. Both
 * inflate overloads end in bind, and callers that already hold an inflated root can call bind
 * directly. bind finds every required view by id under the root and wraps the two divider includes
 * and the three rank containers in their own binding types. It then passes everything, in a fixed
 * order, to the private constructor. If any id is absent it stops at the first one and throws a
 * NullPointerException naming that id, so a returned binding never holds a view that was not
 * found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds only final references to views of one inflated tree and keeps no other state; calling bind
 * twice on the same root gives two separate objects that point at the same view instances.
 */
public final class FragmentProfileOwnBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very object passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView arrowAutoReply;

  @NonNull
  public final ImageView arrowMyFamily;

  @NonNull
  public final ImageView autoReplyNew;

  /**
   * Stored as a nested binding, not a raw view, so the included divider's own children are reached
   * through this field's members; pkDivider uses the same binding type over a different include.
   */
  @NonNull
  public final ProfileOwnIncludeDividerBinding dividerDiamond;

  @NonNull
  public final RelativeLayout feedbackRL;

  @NonNull
  public final ImageView imgNewMember;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowContribution;

  @NonNull
  public final ImageView ivArrowFerrari;

  @NonNull
  public final ImageView ivArrowGrade;

  @NonNull
  public final ImageView ivArrowGuardian;

  @NonNull
  public final ImageView ivArrowMemberGrade;

  @NonNull
  public final ImageView ivArrowVIPGrade;

  @NonNull
  public final ImageView ivBindMobile;

  @NonNull
  public final ImageView ivManor;

  @NonNull
  public final SimpleDraweeView ivPkHistoryLevel;

  @NonNull
  public final ImageView ivRightManor;

  @NonNull
  public final LinearLayout layoutBeanReward;

  /**
   * Typed as an ImageView even though its name starts with layout, because the lookup in bind
   * assigns it to an ImageView; code that treats it as a container will not compile.
   */
  @NonNull
  public final ImageView layoutBeanRewardNew;

  @NonNull
  public final LinearLayout layoutBindMobile;

  @NonNull
  public final RelativeLayout layoutContactUs;

  @NonNull
  public final LinearLayout layoutFirstRecharge;

  @NonNull
  public final RelativeLayout layoutGifto;

  @NonNull
  public final RelativeLayout layoutHelpCenter;

  @NonNull
  public final RelativeLayout layoutHomePage;

  @NonNull
  public final LinearLayout layoutPkHistory;

  @NonNull
  public final RelativeLayout layoutProfileAutoResponse;

  @NonNull
  public final RelativeLayout layoutProfileCheckin;

  @NonNull
  public final RelativeLayout layoutProfileCompetition;

  @NonNull
  public final LinearLayout layoutProfileContribution;

  @NonNull
  public final RelativeLayout layoutProfileFamilyMine;

  @NonNull
  public final LinearLayout layoutProfileFansGroup;

  @NonNull
  public final RelativeLayout layoutProfileFerrari;

  @NonNull
  public final LinearLayout layoutProfileFootPrint;

  @NonNull
  public final RelativeLayout layoutProfileGrade;

  @NonNull
  public final RelativeLayout layoutProfileGuardian;

  @NonNull
  public final RelativeLayout layoutProfileLive;

  @NonNull
  public final RelativeLayout layoutProfileMember;

  @NonNull
  public final LinearLayout layoutProfileMeritorious;

  @NonNull
  public final LinearLayout layoutProfileRecharge;

  @NonNull
  public final LinearLayout layoutProfileUDiamond;

  @NonNull
  public final RelativeLayout layoutProfileVIPGrade;

  /**
   * The three rank fields share one binding type, each wrapping a different included container;
   * code that fills them by position must keep 1, 2 and 3 in step with these field names.
   */
  @NonNull
  public final ContainerContributionVBinding layoutRank1;

  @NonNull
  public final ContainerContributionVBinding layoutRank2;

  @NonNull
  public final ContainerContributionVBinding layoutRank3;

  @NonNull
  public final RelativeLayout layoutWatchHistory;

  @NonNull
  public final RelativeLayout layoutYouthMode;

  /**
   * Declared as plain View because bind looks it up without a narrower type, so only base View
   * methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView myFamilyNew;

  @NonNull
  public final ProfileOwnIncludeDividerBinding pkDivider;

  /**
   * Filled from the id profile_icon_next_30, so a search for this field name in the layout
   * resource will not find it.
   */
  @NonNull
  public final ImageView profileIconNext30;

  @NonNull
  public final ImageView profileIconNextCompetition;

  @NonNull
  public final RelativeLayout rlManor;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SimpleDraweeView sdvManor;

  @NonNull
  public final TextView tvManor;

  @NonNull
  public final TextView tvManorLevel;

  /**
   * Filled from the id tvPKStarCount, whose capital K differs from this field's spelling.
   */
  @NonNull
  public final TextView tvPkStarCount;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView txtBindAccount;

  @NonNull
  public final TextView txtDiamond;

  @NonNull
  public final TextView txtDiamondLabel;

  @NonNull
  public final TextView txtFootPrint;

  @NonNull
  public final TextView txtHomePage;

  @NonNull
  public final TextView txtProfileLive;

  /**
   * Both point views are plain View objects, so callers can only change generic properties such as
   * visibility on them.
   */
  @NonNull
  public final View vFansGroupPoint;

  @NonNull
  public final View vFootPrintPoint;

  /**
   * Filled from the id vgtv_profile_vip_bottom and typed as the app's own VipGradeTagView widget,
   * so the layout must declare that exact class or a subclass for the lookup to succeed.
   */
  @NonNull
  public final VipGradeTagView vgtvProfileVipBottom;

  /**
   * Private, so instances come only from bind; the argument list there is positional and many
   * neighbours share a type, so swapping two ImageView or RelativeLayout parameters would still
   * compile but wire the wrong view to a field.
   */
  private FragmentProfileOwnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowAutoReply, @NonNull ImageView arrowMyFamily,
      @NonNull ImageView autoReplyNew, @NonNull ProfileOwnIncludeDividerBinding dividerDiamond,
      @NonNull RelativeLayout feedbackRL, @NonNull ImageView imgNewMember,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrowContribution,
      @NonNull ImageView ivArrowFerrari, @NonNull ImageView ivArrowGrade,
      @NonNull ImageView ivArrowGuardian, @NonNull ImageView ivArrowMemberGrade,
      @NonNull ImageView ivArrowVIPGrade, @NonNull ImageView ivBindMobile,
      @NonNull ImageView ivManor, @NonNull SimpleDraweeView ivPkHistoryLevel,
      @NonNull ImageView ivRightManor, @NonNull LinearLayout layoutBeanReward,
      @NonNull ImageView layoutBeanRewardNew, @NonNull LinearLayout layoutBindMobile,
      @NonNull RelativeLayout layoutContactUs, @NonNull LinearLayout layoutFirstRecharge,
      @NonNull RelativeLayout layoutGifto, @NonNull RelativeLayout layoutHelpCenter,
      @NonNull RelativeLayout layoutHomePage, @NonNull LinearLayout layoutPkHistory,
      @NonNull RelativeLayout layoutProfileAutoResponse,
      @NonNull RelativeLayout layoutProfileCheckin,
      @NonNull RelativeLayout layoutProfileCompetition,
      @NonNull LinearLayout layoutProfileContribution,
      @NonNull RelativeLayout layoutProfileFamilyMine,
      @NonNull LinearLayout layoutProfileFansGroup, @NonNull RelativeLayout layoutProfileFerrari,
      @NonNull LinearLayout layoutProfileFootPrint, @NonNull RelativeLayout layoutProfileGrade,
      @NonNull RelativeLayout layoutProfileGuardian, @NonNull RelativeLayout layoutProfileLive,
      @NonNull RelativeLayout layoutProfileMember, @NonNull LinearLayout layoutProfileMeritorious,
      @NonNull LinearLayout layoutProfileRecharge, @NonNull LinearLayout layoutProfileUDiamond,
      @NonNull RelativeLayout layoutProfileVIPGrade,
      @NonNull ContainerContributionVBinding layoutRank1,
      @NonNull ContainerContributionVBinding layoutRank2,
      @NonNull ContainerContributionVBinding layoutRank3,
      @NonNull RelativeLayout layoutWatchHistory, @NonNull RelativeLayout layoutYouthMode,
      @NonNull View line, @NonNull ImageView myFamilyNew,
      @NonNull ProfileOwnIncludeDividerBinding pkDivider, @NonNull ImageView profileIconNext30,
      @NonNull ImageView profileIconNextCompetition, @NonNull RelativeLayout rlManor,
      @NonNull ScrollView scroll, @NonNull SimpleDraweeView sdvManor, @NonNull TextView tvManor,
      @NonNull TextView tvManorLevel, @NonNull TextView tvPkStarCount, @NonNull TextView tvService,
      @NonNull TextView txtBindAccount, @NonNull TextView txtDiamond,
      @NonNull TextView txtDiamondLabel, @NonNull TextView txtFootPrint,
      @NonNull TextView txtHomePage, @NonNull TextView txtProfileLive,
      @NonNull View vFansGroupPoint, @NonNull View vFootPrintPoint,
      @NonNull VipGradeTagView vgtvProfileVipBottom) {
    // The root parameter is named rootView but stored as rootLayout, the field getRoot returns.
    this.rootLayout = rootView;
    this.arrowAutoReply = arrowAutoReply;
    this.arrowMyFamily = arrowMyFamily;
    this.autoReplyNew = autoReplyNew;
    this.dividerDiamond = dividerDiamond;
    this.feedbackRL = feedbackRL;
    this.imgNewMember = imgNewMember;
    this.ivArrow = ivArrow;
    this.ivArrowContribution = ivArrowContribution;
    this.ivArrowFerrari = ivArrowFerrari;
    this.ivArrowGrade = ivArrowGrade;
    this.ivArrowGuardian = ivArrowGuardian;
    this.ivArrowMemberGrade = ivArrowMemberGrade;
    this.ivArrowVIPGrade = ivArrowVIPGrade;
    this.ivBindMobile = ivBindMobile;
    this.ivManor = ivManor;
    this.ivPkHistoryLevel = ivPkHistoryLevel;
    this.ivRightManor = ivRightManor;
    this.layoutBeanReward = layoutBeanReward;
    this.layoutBeanRewardNew = layoutBeanRewardNew;
    this.layoutBindMobile = layoutBindMobile;
    this.layoutContactUs = layoutContactUs;
    this.layoutFirstRecharge = layoutFirstRecharge;
    this.layoutGifto = layoutGifto;
    this.layoutHelpCenter = layoutHelpCenter;
    this.layoutHomePage = layoutHomePage;
    this.layoutPkHistory = layoutPkHistory;
    this.layoutProfileAutoResponse = layoutProfileAutoResponse;
    this.layoutProfileCheckin = layoutProfileCheckin;
    this.layoutProfileCompetition = layoutProfileCompetition;
    this.layoutProfileContribution = layoutProfileContribution;
    this.layoutProfileFamilyMine = layoutProfileFamilyMine;
    this.layoutProfileFansGroup = layoutProfileFansGroup;
    this.layoutProfileFerrari = layoutProfileFerrari;
    this.layoutProfileFootPrint = layoutProfileFootPrint;
    this.layoutProfileGrade = layoutProfileGrade;
    this.layoutProfileGuardian = layoutProfileGuardian;
    this.layoutProfileLive = layoutProfileLive;
    this.layoutProfileMember = layoutProfileMember;
    this.layoutProfileMeritorious = layoutProfileMeritorious;
    this.layoutProfileRecharge = layoutProfileRecharge;
    this.layoutProfileUDiamond = layoutProfileUDiamond;
    this.layoutProfileVIPGrade = layoutProfileVIPGrade;
    // The three rank bindings arrive already built by bind; the constructor only stores them and
    // does no lookups of its own.
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.layoutWatchHistory = layoutWatchHistory;
    this.layoutYouthMode = layoutYouthMode;
    this.line = line;
    this.myFamilyNew = myFamilyNew;
    this.pkDivider = pkDivider;
    this.profileIconNext30 = profileIconNext30;
    this.profileIconNextCompetition = profileIconNextCompetition;
    this.rlManor = rlManor;
    this.scroll = scroll;
    this.sdvManor = sdvManor;
    this.tvManor = tvManor;
    this.tvManorLevel = tvManorLevel;
    this.tvPkStarCount = tvPkStarCount;
    this.tvService = tvService;
    this.txtBindAccount = txtBindAccount;
    this.txtDiamond = txtDiamond;
    this.txtDiamondLabel = txtDiamondLabel;
    this.txtFootPrint = txtFootPrint;
    this.txtHomePage = txtHomePage;
    this.txtProfileLive = txtProfileLive;
    this.vFansGroupPoint = vFansGroupPoint;
    this.vFootPrintPoint = vFootPrintPoint;
    this.vgtvProfileVipBottom = vgtvProfileVipBottom;
  }

  /**
   * The one method ViewBinding requires; it returns the root passed to bind with its narrower
   * LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout attributes into layout params,
   * and the root is not attached anywhere; the caller must add it to a container.
   */
  @NonNull
  public static FragmentProfileOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent must be false here, since the three-argument overload would otherwise call
    // addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it without a null check.
   */
  @NonNull
  public static FragmentProfileOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself rather than the parent;
    // a non-null parent is still used to build the root's layout params, and bind needs that root
    // because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_profile_own, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the layout params from the previous step and
      // leaves root as the object bound below.
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this call throw; in that case the view was
    // already added to parent at the previous step.
    return bind(root);
  }

  /**
   * Takes a root inflated by any means; it must be the layout's LinearLayout root, or the final
   * cast throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentProfileOwnBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message then reports.
    int id;
    // A labeled block rather than a loop: break jumps straight past the return to the throw, and
    // the code after the block runs only on a miss.
    missingId: {
      // Every step sets id before its lookup, so id always names the view being sought; the steps
      // run in field order, and if both arrowAutoReply and line were absent only arrowAutoReply
      // would be reported.
      id = R.id.arrowAutoReply;
      // findViewById searches rootView and all its descendants; the generic result is assigned to
      // ImageView, so a view with this id but an unrelated class throws ClassCastException here
      // instead of yielding null.
      ImageView arrowAutoReply = rootView.findViewById(id);
      if (arrowAutoReply == null) {
        break missingId;
      }

      id = R.id.arrowMyFamily;
      ImageView arrowMyFamily = rootView.findViewById(id);
      if (arrowMyFamily == null) {
        break missingId;
      }

      id = R.id.autoReplyNew;
      ImageView autoReplyNew = rootView.findViewById(id);
      if (autoReplyNew == null) {
        break missingId;
      }

      id = R.id.dividerDiamond;
      // Looked up as a plain View because only the binding built over it is kept, not the view
      // itself.
      View dividerDiamond = rootView.findViewById(id);
      if (dividerDiamond == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives the include's root
      // view; any lookups it makes inside the include happen here, before the remaining ids are
      // checked.
      ProfileOwnIncludeDividerBinding binding_dividerDiamond = ProfileOwnIncludeDividerBinding.bind(dividerDiamond);

      id = R.id.feedbackRL;
      RelativeLayout feedbackRL = rootView.findViewById(id);
      if (feedbackRL == null) {
        break missingId;
      }

      id = R.id.imgNewMember;
      ImageView imgNewMember = rootView.findViewById(id);
      if (imgNewMember == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowContribution;
      ImageView ivArrowContribution = rootView.findViewById(id);
      if (ivArrowContribution == null) {
        break missingId;
      }

      id = R.id.ivArrowFerrari;
      ImageView ivArrowFerrari = rootView.findViewById(id);
      if (ivArrowFerrari == null) {
        break missingId;
      }

      id = R.id.ivArrowGrade;
      ImageView ivArrowGrade = rootView.findViewById(id);
      if (ivArrowGrade == null) {
        break missingId;
      }

      id = R.id.ivArrowGuardian;
      ImageView ivArrowGuardian = rootView.findViewById(id);
      if (ivArrowGuardian == null) {
        break missingId;
      }

      id = R.id.ivArrowMemberGrade;
      ImageView ivArrowMemberGrade = rootView.findViewById(id);
      if (ivArrowMemberGrade == null) {
        break missingId;
      }

      id = R.id.ivArrowVIPGrade;
      ImageView ivArrowVIPGrade = rootView.findViewById(id);
      if (ivArrowVIPGrade == null) {
        break missingId;
      }

      id = R.id.ivBindMobile;
      ImageView ivBindMobile = rootView.findViewById(id);
      if (ivBindMobile == null) {
        break missingId;
      }

      id = R.id.ivManor;
      ImageView ivManor = rootView.findViewById(id);
      if (ivManor == null) {
        break missingId;
      }

      // A SimpleDraweeView from the Fresco drawee library; the layout must declare this class, or
      // the typed assignment fails.
      id = R.id.ivPkHistoryLevel;
      SimpleDraweeView ivPkHistoryLevel = rootView.findViewById(id);
      if (ivPkHistoryLevel == null) {
        break missingId;
      }

      id = R.id.ivRightManor;
      ImageView ivRightManor = rootView.findViewById(id);
      if (ivRightManor == null) {
        break missingId;
      }

      id = R.id.layoutBeanReward;
      LinearLayout layoutBeanReward = rootView.findViewById(id);
      if (layoutBeanReward == null) {
        break missingId;
      }

      id = R.id.layoutBeanRewardNew;
      // Looked up as an ImageView despite its layout-style name, matching the field type.
      ImageView layoutBeanRewardNew = rootView.findViewById(id);
      if (layoutBeanRewardNew == null) {
        break missingId;
      }

      id = R.id.layoutBindMobile;
      LinearLayout layoutBindMobile = rootView.findViewById(id);
      if (layoutBindMobile == null) {
        break missingId;
      }

      id = R.id.layoutContactUs;
      RelativeLayout layoutContactUs = rootView.findViewById(id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layoutFirstRecharge;
      LinearLayout layoutFirstRecharge = rootView.findViewById(id);
      if (layoutFirstRecharge == null) {
        break missingId;
      }

      id = R.id.layoutGifto;
      RelativeLayout layoutGifto = rootView.findViewById(id);
      if (layoutGifto == null) {
        break missingId;
      }

      id = R.id.layoutHelpCenter;
      RelativeLayout layoutHelpCenter = rootView.findViewById(id);
      if (layoutHelpCenter == null) {
        break missingId;
      }

      id = R.id.layoutHomePage;
      RelativeLayout layoutHomePage = rootView.findViewById(id);
      if (layoutHomePage == null) {
        break missingId;
      }

      id = R.id.layoutPkHistory;
      LinearLayout layoutPkHistory = rootView.findViewById(id);
      if (layoutPkHistory == null) {
        break missingId;
      }

      id = R.id.layoutProfileAutoResponse;
      RelativeLayout layoutProfileAutoResponse = rootView.findViewById(id);
      if (layoutProfileAutoResponse == null) {
        break missingId;
      }

      id = R.id.layoutProfileCheckin;
      RelativeLayout layoutProfileCheckin = rootView.findViewById(id);
      if (layoutProfileCheckin == null) {
        break missingId;
      }

      id = R.id.layoutProfileCompetition;
      RelativeLayout layoutProfileCompetition = rootView.findViewById(id);
      if (layoutProfileCompetition == null) {
        break missingId;
      }

      id = R.id.layoutProfileContribution;
      LinearLayout layoutProfileContribution = rootView.findViewById(id);
      if (layoutProfileContribution == null) {
        break missingId;
      }

      id = R.id.layoutProfileFamilyMine;
      RelativeLayout layoutProfileFamilyMine = rootView.findViewById(id);
      if (layoutProfileFamilyMine == null) {
        break missingId;
      }

      id = R.id.layoutProfileFansGroup;
      LinearLayout layoutProfileFansGroup = rootView.findViewById(id);
      if (layoutProfileFansGroup == null) {
        break missingId;
      }

      id = R.id.layoutProfileFerrari;
      RelativeLayout layoutProfileFerrari = rootView.findViewById(id);
      if (layoutProfileFerrari == null) {
        break missingId;
      }

      id = R.id.layoutProfileFootPrint;
      LinearLayout layoutProfileFootPrint = rootView.findViewById(id);
      if (layoutProfileFootPrint == null) {
        break missingId;
      }

      id = R.id.layoutProfileGrade;
      RelativeLayout layoutProfileGrade = rootView.findViewById(id);
      if (layoutProfileGrade == null) {
        break missingId;
      }

      id = R.id.layoutProfileGuardian;
      RelativeLayout layoutProfileGuardian = rootView.findViewById(id);
      if (layoutProfileGuardian == null) {
        break missingId;
      }

      id = R.id.layoutProfileLive;
      RelativeLayout layoutProfileLive = rootView.findViewById(id);
      if (layoutProfileLive == null) {
        break missingId;
      }

      id = R.id.layoutProfileMember;
      RelativeLayout layoutProfileMember = rootView.findViewById(id);
      if (layoutProfileMember == null) {
        break missingId;
      }

      id = R.id.layoutProfileMeritorious;
      LinearLayout layoutProfileMeritorious = rootView.findViewById(id);
      if (layoutProfileMeritorious == null) {
        break missingId;
      }

      id = R.id.layoutProfileRecharge;
      LinearLayout layoutProfileRecharge = rootView.findViewById(id);
      if (layoutProfileRecharge == null) {
        break missingId;
      }

      id = R.id.layoutProfileUDiamond;
      LinearLayout layoutProfileUDiamond = rootView.findViewById(id);
      if (layoutProfileUDiamond == null) {
        break missingId;
      }

      id = R.id.layoutProfileVIPGrade;
      RelativeLayout layoutProfileVIPGrade = rootView.findViewById(id);
      if (layoutProfileVIPGrade == null) {
        break missingId;
      }

      // The three rank includes follow the same pattern as the dividers: find the include root as
      // a View, check it, then wrap it.
      id = R.id.layoutRank1;
      View layoutRank1 = rootView.findViewById(id);
      if (layoutRank1 == null) {
        break missingId;
      }
      // Each rank gets its own ContainerContributionVBinding, so fields with the same name inside
      // the three bindings refer to different views.
      ContainerContributionVBinding binding_layoutRank1 = ContainerContributionVBinding.bind(layoutRank1);

      id = R.id.layoutRank2;
      View layoutRank2 = rootView.findViewById(id);
      if (layoutRank2 == null) {
        break missingId;
      }
      ContainerContributionVBinding binding_layoutRank2 = ContainerContributionVBinding.bind(layoutRank2);

      id = R.id.layoutRank3;
      View layoutRank3 = rootView.findViewById(id);
      if (layoutRank3 == null) {
        break missingId;
      }
      ContainerContributionVBinding binding_layoutRank3 = ContainerContributionVBinding.bind(layoutRank3);

      id = R.id.layoutWatchHistory;
      RelativeLayout layoutWatchHistory = rootView.findViewById(id);
      if (layoutWatchHistory == null) {
        break missingId;
      }

      id = R.id.layoutYouthMode;
      RelativeLayout layoutYouthMode = rootView.findViewById(id);
      if (layoutYouthMode == null) {
        break missingId;
      }

      // Any View subclass passes here, since the target type is View itself.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.myFamilyNew;
      ImageView myFamilyNew = rootView.findViewById(id);
      if (myFamilyNew == null) {
        break missingId;
      }

      id = R.id.pkDivider;
      View pkDivider = rootView.findViewById(id);
      if (pkDivider == null) {
        break missingId;
      }
      // A second, independent binding of the same type as binding_dividerDiamond, built over a
      // different include root.
      ProfileOwnIncludeDividerBinding binding_pkDivider = ProfileOwnIncludeDividerBinding.bind(pkDivider);

      // The id uses underscores while the local and the field use camel case; renaming the id in
      // the layout means changing this reference.
      id = R.id.profile_icon_next_30;
      ImageView profileIconNext30 = rootView.findViewById(id);
      if (profileIconNext30 == null) {
        break missingId;
      }

      // Mixes an underscore prefix with a camel-case tail in the id; the field is
      // profileIconNextCompetition.
      id = R.id.profile_icon_nextCompetition;
      ImageView profileIconNextCompetition = rootView.findViewById(id);
      if (profileIconNextCompetition == null) {
        break missingId;
      }

      id = R.id.rlManor;
      RelativeLayout rlManor = rootView.findViewById(id);
      if (rlManor == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sdvManor;
      SimpleDraweeView sdvManor = rootView.findViewById(id);
      if (sdvManor == null) {
        break missingId;
      }

      id = R.id.tvManor;
      TextView tvManor = rootView.findViewById(id);
      if (tvManor == null) {
        break missingId;
      }

      id = R.id.tvManorLevel;
      TextView tvManorLevel = rootView.findViewById(id);
      if (tvManorLevel == null) {
        break missingId;
      }

      // The id is tvPKStarCount, but the local and the field are spelled tvPkStarCount.
      id = R.id.tvPKStarCount;
      TextView tvPkStarCount = rootView.findViewById(id);
      if (tvPkStarCount == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.txtBindAccount;
      TextView txtBindAccount = rootView.findViewById(id);
      if (txtBindAccount == null) {
        break missingId;
      }

      id = R.id.txtDiamond;
      TextView txtDiamond = rootView.findViewById(id);
      if (txtDiamond == null) {
        break missingId;
      }

      id = R.id.txtDiamondLabel;
      TextView txtDiamondLabel = rootView.findViewById(id);
      if (txtDiamondLabel == null) {
        break missingId;
      }

      id = R.id.txtFootPrint;
      TextView txtFootPrint = rootView.findViewById(id);
      if (txtFootPrint == null) {
        break missingId;
      }

      id = R.id.txtHomePage;
      TextView txtHomePage = rootView.findViewById(id);
      if (txtHomePage == null) {
        break missingId;
      }

      id = R.id.txtProfileLive;
      TextView txtProfileLive = rootView.findViewById(id);
      if (txtProfileLive == null) {
        break missingId;
      }

      id = R.id.vFansGroupPoint;
      // Both point views are fetched as View, so any widget carrying these ids passes the lookup.
      View vFansGroupPoint = rootView.findViewById(id);
      if (vFansGroupPoint == null) {
        break missingId;
      }

      id = R.id.vFootPrintPoint;
      View vFootPrintPoint = rootView.findViewById(id);
      if (vFootPrintPoint == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required id resolved to a view.
      id = R.id.vgtv_profile_vip_bottom;
      VipGradeTagView vgtvProfileVipBottom = rootView.findViewById(id);
      if (vgtvProfileVipBottom == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it runs only after every lookup
      // succeeded; the arguments follow the constructor's parameter order one for one.
      return new FragmentProfileOwnBinding((LinearLayout) rootView, arrowAutoReply, arrowMyFamily,
          autoReplyNew, binding_dividerDiamond, feedbackRL, imgNewMember, ivArrow,
          ivArrowContribution, ivArrowFerrari, ivArrowGrade, ivArrowGuardian, ivArrowMemberGrade,
          ivArrowVIPGrade, ivBindMobile, ivManor, ivPkHistoryLevel, ivRightManor, layoutBeanReward,
          layoutBeanRewardNew, layoutBindMobile, layoutContactUs, layoutFirstRecharge, layoutGifto,
          layoutHelpCenter, layoutHomePage, layoutPkHistory, layoutProfileAutoResponse,
          layoutProfileCheckin, layoutProfileCompetition, layoutProfileContribution,
          layoutProfileFamilyMine, layoutProfileFansGroup, layoutProfileFerrari,
          layoutProfileFootPrint, layoutProfileGrade, layoutProfileGuardian, layoutProfileLive,
          layoutProfileMember, layoutProfileMeritorious, layoutProfileRecharge,
          layoutProfileUDiamond, layoutProfileVIPGrade, binding_layoutRank1, binding_layoutRank2,
          binding_layoutRank3, layoutWatchHistory, layoutYouthMode, line, myFamilyNew,
          binding_pkDivider, profileIconNext30, profileIconNextCompetition, rlManor, scroll,
          sdvManor, tvManor, tvManorLevel, tvPkStarCount, tvService, txtBindAccount, txtDiamond,
          txtDiamondLabel, txtFootPrint, txtHomePage, txtProfileLive, vFansGroupPoint,
          vFootPrintPoint, vgtvProfileVipBottom);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null returned, so callers never receive a
    // half-filled binding; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
