/*
 * Maps the views of the fragment_profile_other layout onto typed, final fields so callers can
 * reach them without looking each one up again. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds every required view by id in a fixed order, wraps each
 * included sub-layout in its own binding object, and passes everything to the private constructor.
 * The first id that is not found stops the lookups and raises a NullPointerException that names
 * that id. A binding only holds references; it keeps no other state and does not change the views
 * it finds.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ProfileViewPager;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances can only come from bind, because the constructor is private. Every field is set once
 * there and never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class FragmentProfileOtherBinding implements ViewBinding {
  /**
   * Holds the layout root handed to bind, cast to FrameLayout. getRoot returns it, and rootFrame
   * refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  /**
   * Declared as a plain View, so bind looks it up without a cast and accepts a view of any class
   * under this id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView birthBadge;

  @NonNull
  public final ConstraintLayout clManor;

  @NonNull
  public final ConstraintLayout fansGroupInfo;

  /**
   * The three member photos are separate SimpleDraweeView instances, each found by its own id.
   * First, second and third describe only the order of the fields and lookups; bind gives them no
   * other relation.
   */
  @NonNull
  public final SimpleDraweeView fansGroupMemberFirstPhoto;

  @NonNull
  public final SimpleDraweeView fansGroupMemberSecondPhoto;

  @NonNull
  public final SimpleDraweeView fansGroupMemberThirdPhoto;

  @NonNull
  public final FrameLayout flGuardian;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final SimpleDraweeView guardianAvatar;

  @NonNull
  public final ImageView guardianAvatarBorder;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Holds a binding for the included layout found under ivAnimContainer, not the view itself. Its
   * children are reached through this object, and the included root through its getRoot.
   */
  @NonNull
  public final IncludeAnimContainerBinding ivAnimContainer;

  @NonNull
  public final ImageView ivArrowContribution;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivManor;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SimpleDraweeView ivPkLevel;

  @NonNull
  public final ImageView ivProfileFocus;

  @NonNull
  public final ImageView ivProfileShop;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleDraweeView ivUserInfoBg;

  /**
   * Typed as BannerLayout, not ImageView. bind casts the found view to this class, so the layout
   * must put a BannerLayout or a subclass under this id.
   */
  @NonNull
  public final BannerLayout ivUserInfos;

  @NonNull
  public final LinearLayout layoutBottomBtn;

  /**
   * A TextView, even though the name starts with layout. The cast in bind fails if the layout puts
   * a container under this id.
   */
  @NonNull
  public final TextView layoutCopy;

  @NonNull
  public final ConstraintLayout layoutDetailAll;

  /**
   * A binding object for an included layout, built by GradeBinding.bind from the view found under
   * layoutGrade.
   */
  @NonNull
  public final GradeBinding layoutGrade;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutOfficialAuth;

  @NonNull
  public final LinearLayout layoutOutDiamond;

  @NonNull
  public final LinearLayout layoutProfileContribution;

  @NonNull
  public final LinearLayout layoutProfileFocus;

  @NonNull
  public final LinearLayout layoutProfileGiftMall;

  @NonNull
  public final LinearLayout layoutProfileGuardian;

  @NonNull
  public final LinearLayout layoutProfileMessage;

  @NonNull
  public final LinearLayout layoutProfileUpNum;

  /**
   * layoutRank1, layoutRank2 and layoutRank3 are three independent instances of one binding class.
   * Each is bound to the view under its own id, so changing views through layoutRank1 touches only
   * that included copy.
   */
  @NonNull
  public final ContainerContributionVBinding layoutRank1;

  @NonNull
  public final ContainerContributionVBinding layoutRank2;

  @NonNull
  public final ContainerContributionVBinding layoutRank3;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final ImageView publishIcon;

  /**
   * rankFirst, rankSecond and rankThird are plain RelativeLayouts, looked up separately from
   * layoutRank1 to layoutRank3. bind does not link the two sets.
   */
  @NonNull
  public final RelativeLayout rankFirst;

  @NonNull
  public final RelativeLayout rankSecond;

  @NonNull
  public final RelativeLayout rankThird;

  /**
   * The same object as rootView. bind takes it by casting the root instead of calling
   * findViewById, so it can never be missing; it can only be of the wrong class.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Found with an id from com.facebook.R rather than the app's R. The lookup works only if the
   * view in the layout carries that id's value.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SimpleDraweeView sdNews;

  @NonNull
  public final TextView seeMoreGiftTv;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvManorLevel;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtProfileFocus;

  /**
   * A SimpleDraweeView despite its txt prefix, so it has no text methods. Content is set on it as
   * an image view.
   */
  @NonNull
  public final SimpleDraweeView txtProfileLiveFlag;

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

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserBg;

  /**
   * Filled from the id vgtv_profile_vip_top, so searching the layout for an id that matches this
   * field's name will not find the view.
   */
  @NonNull
  public final VipGradeTagView vipGradeTag;

  /**
   * Holds the stub itself. ViewStub.inflate removes the stub from its parent and puts the inflated
   * view in its place, so after inflating, this field no longer refers to a view in the tree.
   */
  @NonNull
  public final ViewStub viewStubFerrari;

  @NonNull
  public final ProfileViewPager viewpagerProfile;

  /**
   * Stores each view and nested binding exactly as given, in field order. It does no checks of its
   * own and relies on bind to have found every argument.
   */
  private FragmentProfileOtherBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView back, @NonNull View bg, @NonNull TextView birthBadge,
      @NonNull ConstraintLayout clManor, @NonNull ConstraintLayout fansGroupInfo,
      @NonNull SimpleDraweeView fansGroupMemberFirstPhoto,
      @NonNull SimpleDraweeView fansGroupMemberSecondPhoto,
      @NonNull SimpleDraweeView fansGroupMemberThirdPhoto, @NonNull FrameLayout flGuardian,
      @NonNull TextView groupName, @NonNull SimpleDraweeView guardianAvatar,
      @NonNull ImageView guardianAvatarBorder, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull IncludeAnimContainerBinding ivAnimContainer,
      @NonNull ImageView ivArrowContribution, @NonNull ImageView ivGender,
      @NonNull ImageView ivManor, @NonNull ImageView ivMore, @NonNull SimpleDraweeView ivPkLevel,
      @NonNull ImageView ivProfileFocus, @NonNull ImageView ivProfileShop,
      @NonNull ImageView ivShare, @NonNull SimpleDraweeView ivUserInfoBg,
      @NonNull BannerLayout ivUserInfos, @NonNull LinearLayout layoutBottomBtn,
      @NonNull TextView layoutCopy, @NonNull ConstraintLayout layoutDetailAll,
      @NonNull GradeBinding layoutGrade, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutOfficialAuth, @NonNull LinearLayout layoutOutDiamond,
      @NonNull LinearLayout layoutProfileContribution, @NonNull LinearLayout layoutProfileFocus,
      @NonNull LinearLayout layoutProfileGiftMall, @NonNull LinearLayout layoutProfileGuardian,
      @NonNull LinearLayout layoutProfileMessage, @NonNull LinearLayout layoutProfileUpNum,
      @NonNull ContainerContributionVBinding layoutRank1,
      @NonNull ContainerContributionVBinding layoutRank2,
      @NonNull ContainerContributionVBinding layoutRank3, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutUserInfo, @NonNull View line, @NonNull LinearLayout llGifts,
      @NonNull TextView memberCount, @NonNull ImageView publishIcon,
      @NonNull RelativeLayout rankFirst, @NonNull RelativeLayout rankSecond,
      @NonNull RelativeLayout rankThird, @NonNull FrameLayout rootFrame,
      @NonNull ScrollView scrollView, @NonNull SimpleDraweeView sdNews,
      @NonNull TextView seeMoreGiftTv, @NonNull TabLayout tabTitle, @NonNull TextView tvManorLevel,
      @NonNull TextView tvStarCount, @NonNull TextView txtLabel, @NonNull TextView txtLocation,
      @NonNull TextView txtProfileFocus, @NonNull SimpleDraweeView txtProfileLiveFlag,
      @NonNull TextView txtProfileName, @NonNull TextView txtProfileOutDiamond,
      @NonNull TextView txtProfileSign, @NonNull TextView txtProfileUpLine,
      @NonNull TextView txtProfileUpNum, @NonNull TextView txtTitle, @NonNull TextView txtUserBg,
      @NonNull VipGradeTagView vipGradeTag, @NonNull ViewStub viewStubFerrari,
      @NonNull ProfileViewPager viewpagerProfile) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.bg = bg;
    this.birthBadge = birthBadge;
    this.clManor = clManor;
    this.fansGroupInfo = fansGroupInfo;
    this.fansGroupMemberFirstPhoto = fansGroupMemberFirstPhoto;
    this.fansGroupMemberSecondPhoto = fansGroupMemberSecondPhoto;
    this.fansGroupMemberThirdPhoto = fansGroupMemberThirdPhoto;
    this.flGuardian = flGuardian;
    this.groupName = groupName;
    this.guardianAvatar = guardianAvatar;
    this.guardianAvatarBorder = guardianAvatarBorder;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivAnimContainer = ivAnimContainer;
    this.ivArrowContribution = ivArrowContribution;
    this.ivGender = ivGender;
    this.ivManor = ivManor;
    this.ivMore = ivMore;
    this.ivPkLevel = ivPkLevel;
    this.ivProfileFocus = ivProfileFocus;
    this.ivProfileShop = ivProfileShop;
    this.ivShare = ivShare;
    this.ivUserInfoBg = ivUserInfoBg;
    this.ivUserInfos = ivUserInfos;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutCopy = layoutCopy;
    this.layoutDetailAll = layoutDetailAll;
    this.layoutGrade = layoutGrade;
    this.layoutName = layoutName;
    this.layoutOfficialAuth = layoutOfficialAuth;
    this.layoutOutDiamond = layoutOutDiamond;
    this.layoutProfileContribution = layoutProfileContribution;
    this.layoutProfileFocus = layoutProfileFocus;
    this.layoutProfileGiftMall = layoutProfileGiftMall;
    this.layoutProfileGuardian = layoutProfileGuardian;
    this.layoutProfileMessage = layoutProfileMessage;
    this.layoutProfileUpNum = layoutProfileUpNum;
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.layoutTitle = layoutTitle;
    this.layoutUserInfo = layoutUserInfo;
    this.line = line;
    this.llGifts = llGifts;
    this.memberCount = memberCount;
    this.publishIcon = publishIcon;
    this.rankFirst = rankFirst;
    this.rankSecond = rankSecond;
    this.rankThird = rankThird;
    this.rootFrame = rootFrame;
    this.scrollView = scrollView;
    this.sdNews = sdNews;
    this.seeMoreGiftTv = seeMoreGiftTv;
    this.tabTitle = tabTitle;
    this.tvManorLevel = tvManorLevel;
    this.tvStarCount = tvStarCount;
    this.txtLabel = txtLabel;
    this.txtLocation = txtLocation;
    this.txtProfileFocus = txtProfileFocus;
    this.txtProfileLiveFlag = txtProfileLiveFlag;
    this.txtProfileName = txtProfileName;
    this.txtProfileOutDiamond = txtProfileOutDiamond;
    this.txtProfileSign = txtProfileSign;
    this.txtProfileUpLine = txtProfileUpLine;
    this.txtProfileUpNum = txtProfileUpNum;
    this.txtTitle = txtTitle;
    this.txtUserBg = txtUserBg;
    this.vipGradeTag = vipGradeTag;
    this.viewStubFerrari = viewStubFerrari;
    this.viewpagerProfile = viewpagerProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root passed to bind. For both inflate overloads that is the inflated layout
    // root, never the parent.
    return rootView;
  }

  /**
   * Convenience form for callers that add the root to a parent themselves.
   */
  @NonNull
  public static FragmentProfileOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no
    // LayoutParams for the root, so the root's layout attributes from XML take effect only once
    // the caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentProfileOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. With attach true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the inflated
    // root. Passing parent still lets the inflater build LayoutParams of the parent's type for the
    // root.
    View root = inflater.inflate(R.layout.fragment_profile_other, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws on a missing id, the root has
      // already been added to parent.
      parent.addView(root);
    }
    // Works on the fresh root, so a failure here means the layout resource lacks a required id or
    // uses a different view class.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout holding every id below, not only one from
   * inflate. Calling it twice on the same root gives two bindings that refer to the same views.
   */
  @NonNull
  public static FragmentProfileOtherBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it still holds the id that was
    // just searched. The code after the block uses it to name the missing view.
    int id;
    // Every path that finds all views ends in the return inside this labeled block, so leaving
    // through break is the only way to reach the throw below. For example, if bg is missing, arrow
    // and back are found first, break leaves with id equal to R.id.bg, and the lookups from
    // birthBadge onward never run.
    missingId: {
      id = R.id.arrow;
      // findViewById searches rootView itself and all its descendants; null means no view there
      // has this id. If a view has the id but a different class, the cast throws
      // ClassCastException, which bypasses the missing-id message.
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      // No cast is needed because the field is a View, so only absence can fail here.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.birthBadge;
      TextView birthBadge = (TextView) rootView.findViewById(id);
      if (birthBadge == null) {
        break missingId;
      }

      id = R.id.clManor;
      ConstraintLayout clManor = (ConstraintLayout) rootView.findViewById(id);
      if (clManor == null) {
        break missingId;
      }

      id = R.id.fansGroupInfo;
      ConstraintLayout fansGroupInfo = (ConstraintLayout) rootView.findViewById(id);
      if (fansGroupInfo == null) {
        break missingId;
      }

      id = R.id.fansGroupMemberFirstPhoto;
      SimpleDraweeView fansGroupMemberFirstPhoto = (SimpleDraweeView) rootView.findViewById(id);
      if (fansGroupMemberFirstPhoto == null) {
        break missingId;
      }

      id = R.id.fansGroupMemberSecondPhoto;
      SimpleDraweeView fansGroupMemberSecondPhoto = (SimpleDraweeView) rootView.findViewById(id);
      if (fansGroupMemberSecondPhoto == null) {
        break missingId;
      }

      id = R.id.fansGroupMemberThirdPhoto;
      SimpleDraweeView fansGroupMemberThirdPhoto = (SimpleDraweeView) rootView.findViewById(id);
      if (fansGroupMemberThirdPhoto == null) {
        break missingId;
      }

      id = R.id.flGuardian;
      FrameLayout flGuardian = (FrameLayout) rootView.findViewById(id);
      if (flGuardian == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = (TextView) rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.guardianAvatar;
      SimpleDraweeView guardianAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (guardianAvatar == null) {
        break missingId;
      }

      id = R.id.guardianAvatarBorder;
      ImageView guardianAvatarBorder = (ImageView) rootView.findViewById(id);
      if (guardianAvatarBorder == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View ivAnimContainer = rootView.findViewById(id);
      if (ivAnimContainer == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the following lookups. Any
      // exception from IncludeAnimContainerBinding.bind ends bind at this point.
      IncludeAnimContainerBinding binding_ivAnimContainer = IncludeAnimContainerBinding.bind(ivAnimContainer);

      id = R.id.ivArrowContribution;
      ImageView ivArrowContribution = (ImageView) rootView.findViewById(id);
      if (ivArrowContribution == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = (ImageView) rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivManor;
      ImageView ivManor = (ImageView) rootView.findViewById(id);
      if (ivManor == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPkLevel;
      SimpleDraweeView ivPkLevel = (SimpleDraweeView) rootView.findViewById(id);
      if (ivPkLevel == null) {
        break missingId;
      }

      id = R.id.ivProfileFocus;
      ImageView ivProfileFocus = (ImageView) rootView.findViewById(id);
      if (ivProfileFocus == null) {
        break missingId;
      }

      id = R.id.ivProfileShop;
      ImageView ivProfileShop = (ImageView) rootView.findViewById(id);
      if (ivProfileShop == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserInfoBg;
      SimpleDraweeView ivUserInfoBg = (SimpleDraweeView) rootView.findViewById(id);
      if (ivUserInfoBg == null) {
        break missingId;
      }

      id = R.id.ivUserInfos;
      BannerLayout ivUserInfos = (BannerLayout) rootView.findViewById(id);
      if (ivUserInfos == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      LinearLayout layoutBottomBtn = (LinearLayout) rootView.findViewById(id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layoutCopy;
      TextView layoutCopy = (TextView) rootView.findViewById(id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutDetailAll;
      ConstraintLayout layoutDetailAll = (ConstraintLayout) rootView.findViewById(id);
      if (layoutDetailAll == null) {
        break missingId;
      }

      id = R.id.layoutGrade;
      View layoutGrade = rootView.findViewById(id);
      if (layoutGrade == null) {
        break missingId;
      }
      // As with the animation container, GradeBinding.bind runs at once on the found include root,
      // before the lookups that follow.
      GradeBinding binding_layoutGrade = GradeBinding.bind(layoutGrade);

      id = R.id.layoutName;
      LinearLayout layoutName = (LinearLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutOfficialAuth;
      LinearLayout layoutOfficialAuth = (LinearLayout) rootView.findViewById(id);
      if (layoutOfficialAuth == null) {
        break missingId;
      }

      id = R.id.layoutOutDiamond;
      LinearLayout layoutOutDiamond = (LinearLayout) rootView.findViewById(id);
      if (layoutOutDiamond == null) {
        break missingId;
      }

      id = R.id.layoutProfileContribution;
      LinearLayout layoutProfileContribution = (LinearLayout) rootView.findViewById(id);
      if (layoutProfileContribution == null) {
        break missingId;
      }

      id = R.id.layoutProfileFocus;
      LinearLayout layoutProfileFocus = (LinearLayout) rootView.findViewById(id);
      if (layoutProfileFocus == null) {
        break missingId;
      }

      id = R.id.layoutProfileGiftMall;
      LinearLayout layoutProfileGiftMall = (LinearLayout) rootView.findViewById(id);
      if (layoutProfileGiftMall == null) {
        break missingId;
      }

      id = R.id.layoutProfileGuardian;
      LinearLayout layoutProfileGuardian = (LinearLayout) rootView.findViewById(id);
      if (layoutProfileGuardian == null) {
        break missingId;
      }

      id = R.id.layoutProfileMessage;
      LinearLayout layoutProfileMessage = (LinearLayout) rootView.findViewById(id);
      if (layoutProfileMessage == null) {
        break missingId;
      }

      id = R.id.layoutProfileUpNum;
      LinearLayout layoutProfileUpNum = (LinearLayout) rootView.findViewById(id);
      if (layoutProfileUpNum == null) {
        break missingId;
      }

      id = R.id.layoutRank1;
      View layoutRank1 = rootView.findViewById(id);
      if (layoutRank1 == null) {
        break missingId;
      }
      // Each of the three ContainerContributionVBinding.bind calls gets a different found view,
      // which keeps the three rank bindings independent.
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

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llGifts;
      LinearLayout llGifts = (LinearLayout) rootView.findViewById(id);
      if (llGifts == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = (TextView) rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.publishIcon;
      ImageView publishIcon = (ImageView) rootView.findViewById(id);
      if (publishIcon == null) {
        break missingId;
      }

      id = R.id.rankFirst;
      RelativeLayout rankFirst = (RelativeLayout) rootView.findViewById(id);
      if (rankFirst == null) {
        break missingId;
      }

      id = R.id.rankSecond;
      RelativeLayout rankSecond = (RelativeLayout) rootView.findViewById(id);
      if (rankSecond == null) {
        break missingId;
      }

      id = R.id.rankThird;
      RelativeLayout rankThird = (RelativeLayout) rootView.findViewById(id);
      if (rankThird == null) {
        break missingId;
      }

      // Not checked for null, since rootView is required to be non-null. The cast throws
      // ClassCastException if the root is not a FrameLayout, but only after every earlier lookup
      // has already run.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // The scroll view id comes from the Facebook SDK's resources
      id = com.facebook.R.id.scrollView;
      // Failing here reports the resource name of the com.facebook.R id, because id was switched
      // to it just above.
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdNews;
      SimpleDraweeView sdNews = (SimpleDraweeView) rootView.findViewById(id);
      if (sdNews == null) {
        break missingId;
      }

      id = R.id.seeMoreGiftTv;
      TextView seeMoreGiftTv = (TextView) rootView.findViewById(id);
      if (seeMoreGiftTv == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitle = (TabLayout) rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tvManorLevel;
      TextView tvManorLevel = (TextView) rootView.findViewById(id);
      if (tvManorLevel == null) {
        break missingId;
      }

      id = R.id.tvStarCount;
      TextView tvStarCount = (TextView) rootView.findViewById(id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = (TextView) rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtProfileFocus;
      TextView txtProfileFocus = (TextView) rootView.findViewById(id);
      if (txtProfileFocus == null) {
        break missingId;
      }

      id = R.id.txtProfileLiveFlag;
      SimpleDraweeView txtProfileLiveFlag = (SimpleDraweeView) rootView.findViewById(id);
      if (txtProfileLiveFlag == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = (TextView) rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtProfileOutDiamond;
      TextView txtProfileOutDiamond = (TextView) rootView.findViewById(id);
      if (txtProfileOutDiamond == null) {
        break missingId;
      }

      id = R.id.txtProfileSign;
      TextView txtProfileSign = (TextView) rootView.findViewById(id);
      if (txtProfileSign == null) {
        break missingId;
      }

      id = R.id.txtProfileUpLine;
      TextView txtProfileUpLine = (TextView) rootView.findViewById(id);
      if (txtProfileUpLine == null) {
        break missingId;
      }

      id = R.id.txtProfileUpNum;
      TextView txtProfileUpNum = (TextView) rootView.findViewById(id);
      if (txtProfileUpNum == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserBg;
      TextView txtUserBg = (TextView) rootView.findViewById(id);
      if (txtUserBg == null) {
        break missingId;
      }

      id = R.id.vgtv_profile_vip_top;
      // The cast requires a VipGradeTagView or subclass under vgtv_profile_vip_top.
      VipGradeTagView vipGradeTag = (VipGradeTagView) rootView.findViewById(id);
      if (vipGradeTag == null) {
        break missingId;
      }

      id = R.id.viewStubFerrari;
      // If the stub was already inflated, it is no longer in the tree. Calling bind again on the
      // same root then fails here unless another view now carries this id.
      ViewStub viewStubFerrari = (ViewStub) rootView.findViewById(id);
      if (viewStubFerrari == null) {
        break missingId;
      }

      id = R.id.viewpagerProfile;
      // The last required lookup; getting past it means every view and included binding was found.
      ProfileViewPager viewpagerProfile = (ProfileViewPager) rootView.findViewById(id);
      if (viewpagerProfile == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout again, giving the same object as rootFrame. Included
      // sections are passed as their binding objects, not raw views, to match the constructor's
      // parameter types.
      return new FragmentProfileOtherBinding((FrameLayout) rootView, arrow, back, bg, birthBadge,
          clManor, fansGroupInfo, fansGroupMemberFirstPhoto, fansGroupMemberSecondPhoto,
          fansGroupMemberThirdPhoto, flGuardian, groupName, guardianAvatar, guardianAvatarBorder,
          imageView7, imageView8, binding_ivAnimContainer, ivArrowContribution, ivGender, ivManor,
          ivMore, ivPkLevel, ivProfileFocus, ivProfileShop, ivShare, ivUserInfoBg, ivUserInfos,
          layoutBottomBtn, layoutCopy, layoutDetailAll, binding_layoutGrade, layoutName,
          layoutOfficialAuth, layoutOutDiamond, layoutProfileContribution, layoutProfileFocus,
          layoutProfileGiftMall, layoutProfileGuardian, layoutProfileMessage, layoutProfileUpNum,
          binding_layoutRank1, binding_layoutRank2, binding_layoutRank3, layoutTitle, layoutUserInfo,
          line, llGifts, memberCount, publishIcon, rankFirst, rankSecond, rankThird, rootFrame,
          scrollView, sdNews, seeMoreGiftTv, tabTitle, tvManorLevel, tvStarCount, txtLabel,
          txtLocation, txtProfileFocus, txtProfileLiveFlag, txtProfileName, txtProfileOutDiamond,
          txtProfileSign, txtProfileUpLine, txtProfileUpNum, txtTitle, txtUserBg, vipGradeTag,
          viewStubFerrari, viewpagerProfile);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form, so the
    // message names the first view not found. Resources throws NotFoundException instead if the id
    // has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. bind either returns a complete binding or throws;
    // it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
