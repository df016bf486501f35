/*
 * Holds typed references to the views of the fragment_profile_other2 layout, so callers can reach
 * them without repeated findViewById calls. Callers get an instance through inflate, which builds
 * the view tree from that layout, or through bind, which takes a tree that already exists; inflate
 * ends in bind, so bind is the single place where views are checked. bind looks up each required
 * id under the root and wraps the three included layouts in their own binding objects. Only when
 * every lookup succeeds does it hand all references to the private constructor. Instances keep no
 * state beyond those references, all final, so a binding stays tied to the one tree it was built
 * from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.FocusTextView;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implementing ViewBinding requires getRoot. The class is final and its constructor private, so
 * every instance comes out of bind, either directly or through one of the inflate overloads.
 */
public final class FragmentProfileOther2Binding implements ViewBinding {
  /**
   * The top of the view tree, which bind requires to be a FrameLayout. getRoot returns it, and
   * containerFrame points at the very same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView birthBadge;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final View decorationView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility sets the visibility of
   * every view it references, so hiding or showing those views one by one can be overridden by a
   * later change to the group.
   */
  @NonNull
  public final Group gameDetailGroup;

  /**
   * Filled from an id in com.facebook.R rather than the app's own R class. The layout must
   * therefore tag this FrameLayout with that same id, or bind stops here.
   */
  @NonNull
  public final FrameLayout infoLayout;

  /**
   * Not a view but the binding of an included layout. bind builds it by passing the view found
   * under R.id.ivAnimContainer to IncludeAnimContainerBinding.bind.
   */
  @NonNull
  public final IncludeAnimContainerBinding animContainer;

  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView levelDetailIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final SimpleDraweeView officialAuthIcon;

  @NonNull
  public final ImageView profileFocusIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final SimpleDraweeView userInfoBgImage;

  @NonNull
  public final BannerLayout userInfosBanner;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final ConstraintLayout detailAllLayout;

  @NonNull
  public final LinearLayout outDiamondLayout;

  @NonNull
  public final LinearLayout profileFocusLayout;

  @NonNull
  public final LinearLayout giftMallLayout;

  @NonNull
  public final LinearLayout profileMessageLayout;

  @NonNull
  public final LinearLayout profileNameLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final LinearLayout giftsLayout;

  /**
   * Binding of an included layout, built in bind from the view found under
   * R.id.personal_gift_layout.
   */
  @NonNull
  public final PersonalGiftSeasonLayoutBinding seasonGiftBinding;

  /**
   * Binding of an included layout, built in bind from the view found under
   * R.id.personal_gift_record_layout.
   */
  @NonNull
  public final PersonalGiftRecordLayoutBinding recordGiftBinding;

  @NonNull
  public final LinearLayout profileInfoLayout;

  @NonNull
  public final RelativeLayout attentionLayout;

  @NonNull
  public final RelativeLayout dynamicLayout;

  @NonNull
  public final RelativeLayout fansLayout;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never refer to a different view than getRoot returns.
   */
  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Like infoLayout, found by an id taken from com.facebook.R, not from the app's R class.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeMoreGiftText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final TextView gameTagText;

  @NonNull
  public final TextView giftTagText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelDescText;

  @NonNull
  public final TextView levelDetailText;

  @NonNull
  public final TextView levelOtherText;

  @NonNull
  public final TextView momentsText;

  @NonNull
  public final TextView winCountText;

  @NonNull
  public final TextView winCountDescText;

  @NonNull
  public final TextView winRateDescText;

  @NonNull
  public final TextView winRateDetailText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView profileFocusText;

  @NonNull
  public final SimpleDraweeView liveFlagImage;

  /**
   * Declared as FocusTextView, so the view under R.id.txtProfileName must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final FocusTextView profileNameText;

  @NonNull
  public final TextView outDiamondText;

  @NonNull
  public final TextView profileSignText;

  @NonNull
  public final TextView upLineText;

  @NonNull
  public final TextView upNumText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VipGradeTagView vipGradeTag;

  @NonNull
  public final ProgressBar winCountProgress;

  @NonNull
  public final ProgressBar winRateProgress;

  /**
   * Private and called only from bind, after every lookup has passed, so no argument is null. It
   * stores references and does no lookups of its own. Arguments follow the field order. Many of
   * them share a type, such as TextView or LinearLayout, so swapping two of them would still
   * compile but wire fields to the wrong views.
   */
  private FragmentProfileOther2Binding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
      @NonNull View bgView, @NonNull TextView birthBadge, @NonNull ConstraintLayout clGameInfo,
      @NonNull View decorationView, @NonNull Group gameDetailGroup, @NonNull FrameLayout infoLayout,
      @NonNull IncludeAnimContainerBinding animContainer, @NonNull ImageView gameLogo,
      @NonNull ImageView genderIcon, @NonNull ImageView levelDetailIcon, @NonNull ImageView moreIcon,
      @NonNull SimpleDraweeView officialAuthIcon, @NonNull ImageView profileFocusIcon,
      @NonNull ImageView shareIcon, @NonNull SimpleDraweeView userInfoBgImage,
      @NonNull BannerLayout userInfosBanner, @NonNull LinearLayout bottomBtnLayout,
      @NonNull ConstraintLayout detailAllLayout, @NonNull LinearLayout outDiamondLayout,
      @NonNull LinearLayout profileFocusLayout, @NonNull LinearLayout giftMallLayout,
      @NonNull LinearLayout profileMessageLayout, @NonNull LinearLayout profileNameLayout,
      @NonNull LinearLayout titleLayout, @NonNull ProgressBar levelProgress,
      @NonNull LinearLayout giftsLayout, @NonNull PersonalGiftSeasonLayoutBinding seasonGiftBinding,
      @NonNull PersonalGiftRecordLayoutBinding recordGiftBinding,
      @NonNull LinearLayout profileInfoLayout, @NonNull RelativeLayout attentionLayout,
      @NonNull RelativeLayout dynamicLayout, @NonNull RelativeLayout fansLayout,
      @NonNull FrameLayout containerFrame, @NonNull ScrollView scrollView,
      @NonNull TextView seeMoreGiftText, @NonNull TextView fansCountText,
      @NonNull TextView followNumText, @NonNull TextView gameTagText,
      @NonNull TextView giftTagText, @NonNull TextView levelText, @NonNull TextView levelDescText,
      @NonNull TextView levelDetailText, @NonNull TextView levelOtherText,
      @NonNull TextView momentsText, @NonNull TextView winCountText,
      @NonNull TextView winCountDescText, @NonNull TextView winRateDescText,
      @NonNull TextView winRateDetailText, @NonNull TextView locationText,
      @NonNull TextView profileFocusText, @NonNull SimpleDraweeView liveFlagImage,
      @NonNull FocusTextView profileNameText, @NonNull TextView outDiamondText,
      @NonNull TextView profileSignText, @NonNull TextView upLineText, @NonNull TextView upNumText,
      @NonNull TextView titleText, @NonNull VipGradeTagView vipGradeTag,
      @NonNull ProgressBar winCountProgress, @NonNull ProgressBar winRateProgress) {
    this.rootView = rootView;
    this.backView = backView;
    this.bgView = bgView;
    this.birthBadge = birthBadge;
    this.clGameInfo = clGameInfo;
    this.decorationView = decorationView;
    this.gameDetailGroup = gameDetailGroup;
    this.infoLayout = infoLayout;
    this.animContainer = animContainer;
    this.gameLogo = gameLogo;
    this.genderIcon = genderIcon;
    this.levelDetailIcon = levelDetailIcon;
    this.moreIcon = moreIcon;
    this.officialAuthIcon = officialAuthIcon;
    this.profileFocusIcon = profileFocusIcon;
    this.shareIcon = shareIcon;
    this.userInfoBgImage = userInfoBgImage;
    this.userInfosBanner = userInfosBanner;
    this.bottomBtnLayout = bottomBtnLayout;
    this.detailAllLayout = detailAllLayout;
    this.outDiamondLayout = outDiamondLayout;
    this.profileFocusLayout = profileFocusLayout;
    this.giftMallLayout = giftMallLayout;
    this.profileMessageLayout = profileMessageLayout;
    this.profileNameLayout = profileNameLayout;
    this.titleLayout = titleLayout;
    this.levelProgress = levelProgress;
    this.giftsLayout = giftsLayout;
    this.seasonGiftBinding = seasonGiftBinding;
    this.recordGiftBinding = recordGiftBinding;
    this.profileInfoLayout = profileInfoLayout;
    this.attentionLayout = attentionLayout;
    this.dynamicLayout = dynamicLayout;
    this.fansLayout = fansLayout;
    this.containerFrame = containerFrame;
    this.scrollView = scrollView;
    this.seeMoreGiftText = seeMoreGiftText;
    this.fansCountText = fansCountText;
    this.followNumText = followNumText;
    this.gameTagText = gameTagText;
    this.giftTagText = giftTagText;
    this.levelText = levelText;
    this.levelDescText = levelDescText;
    this.levelDetailText = levelDetailText;
    this.levelOtherText = levelOtherText;
    this.momentsText = momentsText;
    this.winCountText = winCountText;
    this.winCountDescText = winCountDescText;
    this.winRateDescText = winRateDescText;
    this.winRateDetailText = winRateDetailText;
    this.locationText = locationText;
    this.profileFocusText = profileFocusText;
    this.liveFlagImage = liveFlagImage;
    this.profileNameText = profileNameText;
    this.outDiamondText = outDiamondText;
    this.profileSignText = profileSignText;
    this.upLineText = upLineText;
    this.upNumText = upNumText;
    this.titleText = titleText;
    this.vipGradeTag = vipGradeTag;
    this.winCountProgress = winCountProgress;
    this.winRateProgress = winRateProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout built by inflate or passed to bind, the same object held in
    // containerFrame.
    return rootView;
  }

  @NonNull
  public static FragmentProfileOther2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The layout_
    // attributes on the root of fragment_profile_other2 are then not applied, so use the
    // three-argument form when the root's size must follow the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOther2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving the attach to the step below. parent may be null only when attachToParent is false,
    // because the attach calls a method on it.
    View root = inflater.inflate(R.layout.fragment_profile_other2, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs. If bind then throws for a missing view, the
      // tree is already inside parent.
      parent.addView(root);
    }
    // inflate adds nothing beyond creating and attaching the tree; all checks and wiring happen in
    // bind on the returned root.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOther2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    // The labelled block ends only through the return at its end or through a break. Each break
    // leaves id holding the last id assigned, and the code after the block reads it. For example,
    // if both R.id.back and R.id.tvFans were absent, the very first check breaks and the message
    // names back, because the later ids are never reached.
    missingId: {
      // findViewById searches rootView and all its descendants, and the declared type of the local
      // fixes the cast. A view that has this id but a different class raises ClassCastException at
      // the assignment, not the missing-view error.
      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // Declared as plain View, so any class of view under R.id.bg passes; only its absence stops
      // the lookups.
      id = R.id.bg;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.birthBadge;
      TextView birthBadge = rootView.findViewById(id);
      if (birthBadge == null) {
        break missingId;
      }

      id = R.id.clGameInfo;
      ConstraintLayout clGameInfo = rootView.findViewById(id);
      if (clGameInfo == null) {
        break missingId;
      }

      id = R.id.deceration;
      View decorationView = rootView.findViewById(id);
      if (decorationView == null) {
        break missingId;
      }

      // Group extends View, so findViewById can return it like any other widget in the tree.
      id = R.id.gameDetail;
      Group gameDetailGroup = rootView.findViewById(id);
      if (gameDetailGroup == null) {
        break missingId;
      }

      // This id comes from com.facebook.R instead of the app's R. The search still covers only
      // rootView's tree, so a match depends on the layout using that exact id.
      id = com.facebook.R.id.info;
      FrameLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // Only the root of the included layout is needed here, so a plain View is enough; it is
      // wrapped right after the null check.
      id = R.id.ivAnimContainer;
      View animContainer = rootView.findViewById(id);
      if (animContainer == null) {
        break missingId;
      }
      // The nested binding is built at once, before any later id is checked. If a later view turns
      // out to be missing, this object is simply dropped along with the other locals.
      IncludeAnimContainerBinding binding_animContainer = IncludeAnimContainerBinding.bind(animContainer);

      id = R.id.ivGameLogo;
      ImageView gameLogo = rootView.findViewById(id);
      if (gameLogo == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderIcon = rootView.findViewById(id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.ivLevelDetail;
      ImageView levelDetailIcon = rootView.findViewById(id);
      if (levelDetailIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.ivOfficialAuth;
      SimpleDraweeView officialAuthIcon = rootView.findViewById(id);
      if (officialAuthIcon == null) {
        break missingId;
      }

      id = R.id.ivProfileFocus;
      ImageView profileFocusIcon = rootView.findViewById(id);
      if (profileFocusIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.ivUserInfoBg;
      SimpleDraweeView userInfoBgImage = rootView.findViewById(id);
      if (userInfoBgImage == null) {
        break missingId;
      }

      // Must be a BannerLayout from the app's widget package. Any other class under
      // R.id.ivUserInfos fails the cast.
      id = R.id.ivUserInfos;
      BannerLayout userInfosBanner = rootView.findViewById(id);
      if (userInfosBanner == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      LinearLayout bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.layoutDetailAll;
      ConstraintLayout detailAllLayout = rootView.findViewById(id);
      if (detailAllLayout == null) {
        break missingId;
      }

      id = R.id.layoutOutDiamond;
      LinearLayout outDiamondLayout = rootView.findViewById(id);
      if (outDiamondLayout == null) {
        break missingId;
      }

      id = R.id.layoutProfileFocus;
      LinearLayout profileFocusLayout = rootView.findViewById(id);
      if (profileFocusLayout == null) {
        break missingId;
      }

      id = R.id.layoutProfileGiftMall;
      LinearLayout giftMallLayout = rootView.findViewById(id);
      if (giftMallLayout == null) {
        break missingId;
      }

      id = R.id.layoutProfileMessage;
      LinearLayout profileMessageLayout = rootView.findViewById(id);
      if (profileMessageLayout == null) {
        break missingId;
      }

      id = R.id.layoutProfileName;
      LinearLayout profileNameLayout = rootView.findViewById(id);
      if (profileNameLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.level_progress;
      ProgressBar levelProgress = rootView.findViewById(id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.llGifts;
      LinearLayout giftsLayout = rootView.findViewById(id);
      if (giftsLayout == null) {
        break missingId;
      }

      // Like ivAnimContainer, the root of the included layout is found as a plain View. It is then
      // handed to PersonalGiftSeasonLayoutBinding.bind.
      id = R.id.personal_gift_layout;
      View seasonGift = rootView.findViewById(id);
      if (seasonGift == null) {
        break missingId;
      }
      PersonalGiftSeasonLayoutBinding binding_seasonGift = PersonalGiftSeasonLayoutBinding.bind(seasonGift);

      // The same pattern applies here, with the view passed to
      // PersonalGiftRecordLayoutBinding.bind.
      id = R.id.personal_gift_record_layout;
      View recordGift = rootView.findViewById(id);
      if (recordGift == null) {
        break missingId;
      }
      PersonalGiftRecordLayoutBinding binding_recordGift = PersonalGiftRecordLayoutBinding.bind(recordGift);

      id = R.id.profileInfo;
      LinearLayout profileInfoLayout = rootView.findViewById(id);
      if (profileInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlAttention;
      RelativeLayout attentionLayout = rootView.findViewById(id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.rlDynamic;
      RelativeLayout dynamicLayout = rootView.findViewById(id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.rlFans;
      RelativeLayout fansLayout = rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      // No id lookup happens here: the root itself becomes containerFrame. If the root is not a
      // FrameLayout, this cast throws ClassCastException after every lookup above has passed and
      // before scrollView is checked. The exception type therefore tells you which kind of check
      // failed.
      FrameLayout containerFrame = (FrameLayout) rootView;

      // A second id taken from com.facebook.R. A missing match breaks out with this id, and the
      // message then names a resource from that package.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeMoreGiftTv;
      TextView seeMoreGiftText = rootView.findViewById(id);
      if (seeMoreGiftText == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView fansCountText = rootView.findViewById(id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView followNumText = rootView.findViewById(id);
      if (followNumText == null) {
        break missingId;
      }

      id = R.id.tvGameTag;
      TextView gameTagText = rootView.findViewById(id);
      if (gameTagText == null) {
        break missingId;
      }

      id = R.id.tvGiftTag;
      TextView giftTagText = rootView.findViewById(id);
      if (giftTagText == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvLevelDes;
      TextView levelDescText = rootView.findViewById(id);
      if (levelDescText == null) {
        break missingId;
      }

      id = R.id.tvLevelDetail;
      TextView levelDetailText = rootView.findViewById(id);
      if (levelDetailText == null) {
        break missingId;
      }

      id = R.id.tvLevelOther;
      TextView levelOtherText = rootView.findViewById(id);
      if (levelOtherText == null) {
        break missingId;
      }

      id = R.id.tvMoments;
      TextView momentsText = rootView.findViewById(id);
      if (momentsText == null) {
        break missingId;
      }

      id = R.id.tvWinCount;
      TextView winCountText = rootView.findViewById(id);
      if (winCountText == null) {
        break missingId;
      }

      id = R.id.tvWinCountDes;
      TextView winCountDescText = rootView.findViewById(id);
      if (winCountDescText == null) {
        break missingId;
      }

      id = R.id.tvWinRateDes;
      TextView winRateDescText = rootView.findViewById(id);
      if (winRateDescText == null) {
        break missingId;
      }

      id = R.id.tvWinRateDetail;
      TextView winRateDetailText = rootView.findViewById(id);
      if (winRateDetailText == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.txtProfileFocus;
      TextView profileFocusText = rootView.findViewById(id);
      if (profileFocusText == null) {
        break missingId;
      }

      // R.id.txtProfileLiveFlag is read as a SimpleDraweeView, so the layout must declare that
      // class under this id.
      id = R.id.txtProfileLiveFlag;
      SimpleDraweeView liveFlagImage = rootView.findViewById(id);
      if (liveFlagImage == null) {
        break missingId;
      }

      // The cast to FocusTextView at this assignment is what enforces the type the profileNameText
      // field requires.
      id = R.id.txtProfileName;
      FocusTextView profileNameText = rootView.findViewById(id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.txtProfileOutDiamond;
      TextView outDiamondText = rootView.findViewById(id);
      if (outDiamondText == null) {
        break missingId;
      }

      id = R.id.txtProfileSign;
      TextView profileSignText = rootView.findViewById(id);
      if (profileSignText == null) {
        break missingId;
      }

      id = R.id.txtProfileUpLine;
      TextView upLineText = rootView.findViewById(id);
      if (upLineText == null) {
        break missingId;
      }

      id = R.id.txtProfileUpNum;
      TextView upNumText = rootView.findViewById(id);
      if (upNumText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Must be a VipGradeTagView; a plain view under this id fails the cast.
      id = R.id.vipGradeTagView;
      VipGradeTagView vipGradeTag = rootView.findViewById(id);
      if (vipGradeTag == null) {
        break missingId;
      }

      id = R.id.winCountprogress;
      ProgressBar winCountProgress = rootView.findViewById(id);
      if (winCountProgress == null) {
        break missingId;
      }

      // This is the last lookup. If it passes, the block falls through to the return, and the
      // exception code below is never reached.
      id = R.id.winRateprogress;
      ProgressBar winRateProgress = rootView.findViewById(id);
      if (winRateProgress == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The root is cast to
      // FrameLayout again here, which cannot fail because the same cast for containerFrame has
      // already succeeded.
      return new FragmentProfileOther2Binding((FrameLayout) rootView, backView, bgView, birthBadge,
          clGameInfo, decorationView, gameDetailGroup, infoLayout, binding_animContainer, gameLogo,
          genderIcon, levelDetailIcon, moreIcon, officialAuthIcon, profileFocusIcon, shareIcon,
          userInfoBgImage, userInfosBanner, bottomBtnLayout, detailAllLayout, outDiamondLayout,
          profileFocusLayout, giftMallLayout, profileMessageLayout, profileNameLayout, titleLayout,
          levelProgress, giftsLayout, binding_seasonGift, binding_recordGift, profileInfoLayout,
          attentionLayout, dynamicLayout, fansLayout, containerFrame, scrollView, seeMoreGiftText,
          fansCountText, followNumText, gameTagText, giftTagText, levelText, levelDescText,
          levelDetailText, levelOtherText, momentsText, winCountText, winCountDescText,
          winRateDescText, winRateDetailText, locationText, profileFocusText, liveFlagImage,
          profileNameText, outDiamondText, profileSignText, upLineText, upNumText, titleText,
          vipGradeTag, winCountProgress, winRateProgress);
    }
    // Runs only after a break, and id still holds the id whose lookup returned null.
    // getResourceName gives the full package:type/name form, so the message ends with something
    // like package:id/back. If the id has no name in rootView's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle this failure must catch NullPointerException. No binding is returned,
    // and the constructor never runs, so no partly filled instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
