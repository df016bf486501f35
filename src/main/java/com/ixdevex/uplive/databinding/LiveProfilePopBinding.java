/*
 * Gives typed, final access to the views of the live_profile_pop layout, so callers do not call
 * findViewById themselves. Either inflate overload parses the layout, may add it to a parent, and
 * hands the root to bind. When the view tree already exists, bind is also the direct entry point.
 * It resolves every child by ID in a fixed order and passes them all to the private constructor.
 * Because lookup stops at the first absent ID, a returned instance always has every field set, and
 * one included sub-layout is exposed as an OfficialAuthBinding rather than a plain View.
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
import com.ixdevex.uplive.live.widget.CatchExceptionTextView;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.widget.FamilyMetal;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances are holders of view references only: every field is final and set once in the private
 * constructor, so the only way to get one is through bind or inflate, and a re-inflated layout
 * needs a fresh binding.
 */
public final class LiveProfilePopBinding implements ViewBinding {
  /**
   * Backs getRoot(). bind passes the same FrameLayout here and to the public rootView field, so
   * both name one object.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FamilyMetal familyGroupMedal;

  @NonNull
  public final FansGroupMemberMetal fansGroupMedal;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * Public alias of the root: bind supplies rootFrame for both this field and rootLayout, so a
   * change made through either is seen through the other.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSendGift;

  @NonNull
  public final TextView guardianAvatarBorder;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final LinearLayout ivClose;

  /**
   * Declared as plain View, so bind accepts any view class under this ID and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View ivLine1;

  @NonNull
  public final SimpleDraweeView ivPkLevel;

  @NonNull
  public final ImageView ivReportFlag;

  @NonNull
  public final LinearLayout layoutMedal;

  @NonNull
  public final LinearLayout layoutOfficialAuth;

  @NonNull
  public final LinearLayout layoutUpNoDiamond;

  /**
   * A nested binding rather than a view: the children of the view found under R.id.liveVAvatar are
   * reached through it, and this class keeps no separate field for that container view itself.
   */
  @NonNull
  public final OfficialAuthBinding liveVAvatar;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llAttentionRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout llGuardStar;

  @NonNull
  public final LinearLayout llInviteConference;

  @NonNull
  public final LinearLayout llManor;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final FrameLayout llPayFirst;

  @NonNull
  public final RelativeLayout llPop;

  @NonNull
  public final LinearLayout llProBottom;

  @NonNull
  public final LinearLayout llProMenu;

  @NonNull
  public final RelativeLayout rlProTopContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopAvatar;

  @NonNull
  public final SimpleDraweeView sdGuardStar;

  @NonNull
  public final SimpleDraweeView sdNews;

  @NonNull
  public final SimpleDraweeView sdPayFirst;

  @NonNull
  public final SimpleDraweeView sdPkBg;

  @NonNull
  public final SimpleDraweeView sdVipbgCover;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final ImageView sdvSex;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvAttentionStatus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final FrameLayout tvImChat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvManorLevel;

  @NonNull
  public final CatchExceptionTextView tvName;

  @NonNull
  public final TextView tvOpenGuard;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final CatchExceptionTextView tvSign;

  @NonNull
  public final FrameLayout tvSingleTalk;

  @NonNull
  public final TextView txtMenu;

  @NonNull
  public final TextView txtProfileOutDiamond;

  @NonNull
  public final TextView txtProfileUpLine;

  @NonNull
  public final TextView txtProfileUpNum;

  @NonNull
  public final VipGradeTagView vipGradeView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order must match the argument list at the end of bind exactly, because many
   * neighbouring parameters share a type (TextView, LinearLayout, SimpleDraweeView) and a swap
   * would still compile.
   */
  private LiveProfilePopBinding(@NonNull FrameLayout rootLayout, @NonNull FamilyMetal familyGroupMedal,
      @NonNull FansGroupMemberMetal fansGroupMedal, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout rootView, @NonNull FrameLayout flSendGift,
      @NonNull TextView guardianAvatarBorder, @NonNull ImageView ivAttention,
      @NonNull LinearLayout ivClose, @NonNull View ivLine1, @NonNull SimpleDraweeView ivPkLevel,
      @NonNull ImageView ivReportFlag, @NonNull LinearLayout layoutMedal,
      @NonNull LinearLayout layoutOfficialAuth, @NonNull LinearLayout layoutUpNoDiamond,
      @NonNull OfficialAuthBinding liveVAvatar, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llAttentionRoot, @NonNull LinearLayout llContent,
      @NonNull FrameLayout llGuardStar, @NonNull LinearLayout llInviteConference,
      @NonNull LinearLayout llManor, @NonNull LinearLayout llName, @NonNull LinearLayout llNumbers,
      @NonNull FrameLayout llPayFirst, @NonNull RelativeLayout llPop,
      @NonNull LinearLayout llProBottom, @NonNull LinearLayout llProMenu,
      @NonNull RelativeLayout rlProTopContent, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopAvatar, @NonNull SimpleDraweeView sdGuardStar,
      @NonNull SimpleDraweeView sdNews, @NonNull SimpleDraweeView sdPayFirst,
      @NonNull SimpleDraweeView sdPkBg, @NonNull SimpleDraweeView sdVipbgCover,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull ImageView sdvSex,
      @NonNull TextView tvAttentionNum, @NonNull TextView tvAttentionStatus,
      @NonNull TextView tvCoins, @NonNull TextView tvFans, @NonNull FrameLayout tvImChat,
      @NonNull TextView tvLocation, @NonNull TextView tvManorLevel,
      @NonNull CatchExceptionTextView tvName, @NonNull TextView tvOpenGuard,
      @NonNull TextView tvReply, @NonNull TextView tvSendGift, @NonNull CatchExceptionTextView tvSign,
      @NonNull FrameLayout tvSingleTalk, @NonNull TextView txtMenu,
      @NonNull TextView txtProfileOutDiamond, @NonNull TextView txtProfileUpLine,
      @NonNull TextView txtProfileUpNum, @NonNull VipGradeTagView vipGradeView) {
    this.rootLayout = rootLayout;
    this.familyGroupMedal = familyGroupMedal;
    this.fansGroupMedal = fansGroupMedal;
    this.flAvatar = flAvatar;
    this.rootView = rootView;
    this.flSendGift = flSendGift;
    this.guardianAvatarBorder = guardianAvatarBorder;
    this.ivAttention = ivAttention;
    this.ivClose = ivClose;
    this.ivLine1 = ivLine1;
    this.ivPkLevel = ivPkLevel;
    this.ivReportFlag = ivReportFlag;
    this.layoutMedal = layoutMedal;
    this.layoutOfficialAuth = layoutOfficialAuth;
    this.layoutUpNoDiamond = layoutUpNoDiamond;
    this.liveVAvatar = liveVAvatar;
    this.llAttention = llAttention;
    this.llAttentionRoot = llAttentionRoot;
    this.llContent = llContent;
    this.llGuardStar = llGuardStar;
    this.llInviteConference = llInviteConference;
    this.llManor = llManor;
    this.llName = llName;
    this.llNumbers = llNumbers;
    this.llPayFirst = llPayFirst;
    this.llPop = llPop;
    this.llProBottom = llProBottom;
    this.llProMenu = llProMenu;
    this.rlProTopContent = rlProTopContent;
    this.rlTop = rlTop;
    this.rlTopAvatar = rlTopAvatar;
    this.sdGuardStar = sdGuardStar;
    this.sdNews = sdNews;
    this.sdPayFirst = sdPayFirst;
    this.sdPkBg = sdPkBg;
    this.sdVipbgCover = sdVipbgCover;
    this.sdvAvatar = sdvAvatar;
    this.sdvSex = sdvSex;
    this.tvAttentionNum = tvAttentionNum;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvCoins = tvCoins;
    this.tvFans = tvFans;
    this.tvImChat = tvImChat;
    this.tvLocation = tvLocation;
    this.tvManorLevel = tvManorLevel;
    this.tvName = tvName;
    this.tvOpenGuard = tvOpenGuard;
    this.tvReply = tvReply;
    this.tvSendGift = tvSendGift;
    this.tvSign = tvSign;
    this.tvSingleTalk = tvSingleTalk;
    this.txtMenu = txtMenu;
    this.txtProfileOutDiamond = txtProfileOutDiamond;
    this.txtProfileUpLine = txtProfileUpLine;
    this.txtProfileUpNum = txtProfileUpNum;
    this.vipGradeView = vipGradeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received: either the view the caller passed to bind or the
    // root that inflate created.
    return rootLayout;
  }

  @NonNull
  public static LiveProfilePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML layout params of the root are not resolved against any container
    // and the view stays detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProfilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the parent can supply
    // layout params while the adding itself is done separately below.
    View root = inflater.inflate(R.layout.live_profile_pop, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an ID is missing the exception is thrown while the view
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and that contains all the listed IDs. Each
   * lookup calls findViewById on rootView, which searches rootView and its descendants. Failure
   * ends in a NullPointerException naming the first missing ID, or a ClassCastException if the
   * root or a found view has the wrong class.
   */
  @NonNull
  public static LiveProfilePopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every break jumps past the return to the error code after the block, with id still holding
    // the ID that was not found; the block is otherwise left only through the return.
    missingId: {
      // Example: if both familyGroupMedal and vipGradeView are absent, this first check breaks out
      // at once, so the message names familyGroupMedal alone and the vipGradeView problem shows
      // only on a later bind.
      id = R.id.familyGroupMedal;
      // findViewById is generic, so the cast to FamilyMetal happens at this assignment; a view
      // with this ID but another class throws ClassCastException here instead of the missing-ID
      // error.
      FamilyMetal familyGroupMedal = rootView.findViewById(id);
      if (familyGroupMedal == null) {
        break missingId;
      }

      id = R.id.fansGroupMedal;
      FansGroupMemberMetal fansGroupMedal = rootView.findViewById(id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a tree missing familyGroupMedal, fansGroupMedal or
      // flAvatar reports that ID even if its root is not a FrameLayout; past this point a wrong
      // root type throws ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.flSendGift;
      FrameLayout flSendGift = rootView.findViewById(id);
      if (flSendGift == null) {
        break missingId;
      }

      id = R.id.guardianAvatarBorder;
      TextView guardianAvatarBorder = rootView.findViewById(id);
      if (guardianAvatarBorder == null) {
        break missingId;
      }

      id = R.id.ivAttention;
      ImageView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.ivClose;
      LinearLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      View ivLine1 = rootView.findViewById(id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivPkLevel;
      SimpleDraweeView ivPkLevel = rootView.findViewById(id);
      if (ivPkLevel == null) {
        break missingId;
      }

      id = R.id.ivReportFlag;
      ImageView ivReportFlag = rootView.findViewById(id);
      if (ivReportFlag == null) {
        break missingId;
      }

      id = R.id.layoutMedal;
      LinearLayout layoutMedal = rootView.findViewById(id);
      if (layoutMedal == null) {
        break missingId;
      }

      id = R.id.layoutOfficialAuth;
      LinearLayout layoutOfficialAuth = rootView.findViewById(id);
      if (layoutOfficialAuth == null) {
        break missingId;
      }

      id = R.id.layoutUpNoDiamond;
      LinearLayout layoutUpNoDiamond = rootView.findViewById(id);
      if (layoutUpNoDiamond == null) {
        break missingId;
      }

      id = R.id.liveVAvatar;
      // Fetched as a plain View because it is stored nowhere directly; it is only handed to
      // OfficialAuthBinding.bind on the next line.
      View liveVAvatar = rootView.findViewById(id);
      if (liveVAvatar == null) {
        break missingId;
      }
      // This binding is built right after the null check and before the remaining lookups, so an
      // exception from OfficialAuthBinding.bind surfaces before any later ID is checked.
      OfficialAuthBinding binding_liveVAvatar = OfficialAuthBinding.bind(liveVAvatar);

      id = R.id.llAttention;
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.llAttentionRoot;
      LinearLayout llAttentionRoot = rootView.findViewById(id);
      if (llAttentionRoot == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGuardStar;
      FrameLayout llGuardStar = rootView.findViewById(id);
      if (llGuardStar == null) {
        break missingId;
      }

      id = R.id.llInviteConference;
      LinearLayout llInviteConference = rootView.findViewById(id);
      if (llInviteConference == null) {
        break missingId;
      }

      id = R.id.llManor;
      LinearLayout llManor = rootView.findViewById(id);
      if (llManor == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      LinearLayout llNumbers = rootView.findViewById(id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.llPayFirst;
      FrameLayout llPayFirst = rootView.findViewById(id);
      if (llPayFirst == null) {
        break missingId;
      }

      id = R.id.llPop;
      RelativeLayout llPop = rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.llProBottom;
      LinearLayout llProBottom = rootView.findViewById(id);
      if (llProBottom == null) {
        break missingId;
      }

      id = R.id.llProMenu;
      LinearLayout llProMenu = rootView.findViewById(id);
      if (llProMenu == null) {
        break missingId;
      }

      id = R.id.rlProTopContent;
      RelativeLayout rlProTopContent = rootView.findViewById(id);
      if (rlProTopContent == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTopAvatar;
      RelativeLayout rlTopAvatar = rootView.findViewById(id);
      if (rlTopAvatar == null) {
        break missingId;
      }

      id = R.id.sdGuardStar;
      SimpleDraweeView sdGuardStar = rootView.findViewById(id);
      if (sdGuardStar == null) {
        break missingId;
      }

      id = R.id.sdNews;
      SimpleDraweeView sdNews = rootView.findViewById(id);
      if (sdNews == null) {
        break missingId;
      }

      id = R.id.sdPayFirst;
      SimpleDraweeView sdPayFirst = rootView.findViewById(id);
      if (sdPayFirst == null) {
        break missingId;
      }

      id = R.id.sdPkBg;
      SimpleDraweeView sdPkBg = rootView.findViewById(id);
      if (sdPkBg == null) {
        break missingId;
      }

      id = R.id.sdVipbgCover;
      SimpleDraweeView sdVipbgCover = rootView.findViewById(id);
      if (sdVipbgCover == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvSex;
      ImageView sdvSex = rootView.findViewById(id);
      if (sdvSex == null) {
        break missingId;
      }

      id = R.id.tvAttentionNum;
      TextView tvAttentionNum = rootView.findViewById(id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tvAttentionStatus;
      TextView tvAttentionStatus = rootView.findViewById(id);
      if (tvAttentionStatus == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvImChat;
      FrameLayout tvImChat = rootView.findViewById(id);
      if (tvImChat == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvManorLevel;
      TextView tvManorLevel = rootView.findViewById(id);
      if (tvManorLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      CatchExceptionTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenGuard;
      TextView tvOpenGuard = rootView.findViewById(id);
      if (tvOpenGuard == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tvSign;
      CatchExceptionTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSingleTalk;
      FrameLayout tvSingleTalk = rootView.findViewById(id);
      if (tvSingleTalk == null) {
        break missingId;
      }

      id = R.id.txtMenu;
      TextView txtMenu = rootView.findViewById(id);
      if (txtMenu == null) {
        break missingId;
      }

      id = R.id.txtProfileOutDiamond;
      TextView txtProfileOutDiamond = rootView.findViewById(id);
      if (txtProfileOutDiamond == null) {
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

      id = R.id.vipGradeView;
      VipGradeTagView vipGradeView = rootView.findViewById(id);
      if (vipGradeView == null) {
        break missingId;
      }

      // rootFrame fills both rootLayout and rootView. Reaching this return means every lookup
      // above returned non-null, which is what makes the @NonNull fields hold.
      return new LiveProfilePopBinding(rootFrame, familyGroupMedal, fansGroupMedal,
          flAvatar, rootFrame, flSendGift, guardianAvatarBorder, ivAttention, ivClose, ivLine1,
          ivPkLevel, ivReportFlag, layoutMedal, layoutOfficialAuth, layoutUpNoDiamond,
          binding_liveVAvatar, llAttention, llAttentionRoot, llContent, llGuardStar,
          llInviteConference, llManor, llName, llNumbers, llPayFirst, llPop, llProBottom,
          llProMenu, rlProTopContent, rlTop, rlTopAvatar, sdGuardStar, sdNews, sdPayFirst, sdPkBg,
          sdVipbgCover, sdvAvatar, sdvSex, tvAttentionNum, tvAttentionStatus, tvCoins, tvFans,
          tvImChat, tvLocation, tvManorLevel, tvName, tvOpenGuard, tvReply, tvSendGift, tvSign,
          tvSingleTalk, txtMenu, txtProfileOutDiamond, txtProfileUpLine, txtProfileUpNum,
          vipGradeView);
    }
    // Reached only through a break, so id is the last ID assigned, the one whose lookup returned
    // null. getResourceName turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name. NullPointerException is
    // unchecked, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
