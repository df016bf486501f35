/*
 * Binds the views of the common_video_detail_player layout to typed final fields, so callers can
 * reach each widget without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or pass an already inflated root to bind
 * directly. bind searches the root for every required id in a fixed order. If any id is absent, it
 * throws with the resource name of the first one not found; otherwise it passes all the views to
 * the private constructor. The resulting object holds only these references, and getRoot returns
 * the same view that was given to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.widget.ScrollViewWithRecycleView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from bind, since the constructor is private, so every field is set once and
 * a binding never exists with an unresolved view.
 */
public final class CommonVideoDetailPlayerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to RelativeLayout; it is private and exposed only
   * through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each public field below is final and assigned from exactly one findViewById call in bind, so a
   * caller can keep the binding and read the fields later without further lookups.
   */
  @NonNull
  public final Button attentionTopButton;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final Button sendCommentButton;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Looked up by R.id.giftRankRefresh; this field and swipeRefreshLayout share the
   * VSwipRefreshLayout type but are two distinct views found by different ids.
   */
  @NonNull
  public final VSwipRefreshLayout giftRankRefreshLayout;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView closeCommentListImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView likeAnimImage;

  /**
   * Typed as SimpleDraweeView rather than ImageView, so the view at R.id.ivLiveFlag must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView liveFlagImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView videoPauseFlagImage;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final LinearLayout commentCountLayout;

  @NonNull
  public final RelativeLayout commentListLayout;

  @NonNull
  public final LinearLayout commentListAllLayout;

  @NonNull
  public final FrameLayout likeLayout;

  @NonNull
  public final LinearLayout likeCountLayout;

  /**
   * Bound to R.id.layoutResize and typed as the project's ResizeLayout, so the layout must declare
   * that class, or a subclass of it, for this id.
   */
  @NonNull
  public final ResizeLayout resizeLayout;

  @NonNull
  public final LinearLayout shareCountLayout;

  @NonNull
  public final RelativeLayout userInfoLayout;

  /**
   * The three fields here are typed as plain View, so any widget class placed at R.id.line,
   * R.id.lineComment and R.id.lineGiftRank satisfies its lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View commentLineView;

  @NonNull
  public final View giftRankLineView;

  @NonNull
  public final FrameLayout avatarContainerLayout;

  @NonNull
  public final LinearLayout giftRankContainerLayout;

  @NonNull
  public final LinearLayout giftsLayout;

  @NonNull
  public final LinearLayout showGiftListLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final LinearLayout videoTopLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Bound to R.id.recyclerCommon; this list and the two rank RecyclerViews below are separate
   * views, each found by its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rankSelfLayout;

  /**
   * Bound to R.id.rlTitle but typed LinearLayout; the declared field type, not the id name,
   * decides which class the view must be.
   */
  @NonNull
  public final LinearLayout rankTitleLayout;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final RecyclerView rankTopRecyclerView;

  /**
   * Its id comes from com.facebook.R rather than the app's R, so bind finds this view only if the
   * layout uses that same id value.
   */
  @NonNull
  public final ScrollViewWithRecycleView scrollView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  /**
   * Bound to R.id.swipeRefreshLayout; it is a different view from giftRankRefreshLayout even
   * though both use the same class.
   */
  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  /**
   * Like scrollView, this is resolved through com.facebook.R.id.title; it is unrelated to
   * titleBarLayout, which uses R.id.llTitle.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView moneyTotalText;

  @NonNull
  public final TextView moneyTotalTopText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTitleText;

  @NonNull
  public final TextView focusTipsText;

  @NonNull
  public final TextView layoutVideoParamsText;

  @NonNull
  public final TextView likedText;

  @NonNull
  public final TextView sendCommentText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView topicNameText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView videoFromText;

  @NonNull
  public final TextView videoTitleText;

  /**
   * This is the last view looked up in bind; if every earlier lookup succeeded and this one
   * returns null, the exception names R.id.videoPlayProgress.
   */
  @NonNull
  public final ProgressBar playProgress;

  /**
   * Takes every view already resolved by bind, in the same order as the fields, and does no
   * lookups or checks of its own; the non-null guarantee rests entirely on bind.
   */
  private CommonVideoDetailPlayerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button attentionTopButton, @NonNull ImageView giftImage,
      @NonNull Button sendCommentButton, @NonNull EditText commentEdit,
      @NonNull LinearLayout bottomLayout, @NonNull VSwipRefreshLayout giftRankRefreshLayout,
      @NonNull ImageView bottomImage, @NonNull ImageView closeImage,
      @NonNull ImageView closeCommentListImage, @NonNull ImageView likeImage,
      @NonNull ImageView likeAnimImage, @NonNull SimpleDraweeView liveFlagImage,
      @NonNull ImageView moreImage, @NonNull ImageView videoPauseFlagImage,
      @NonNull RelativeLayout commentLayout, @NonNull LinearLayout commentCountLayout,
      @NonNull RelativeLayout commentListLayout, @NonNull LinearLayout commentListAllLayout,
      @NonNull FrameLayout likeLayout, @NonNull LinearLayout likeCountLayout,
      @NonNull ResizeLayout resizeLayout, @NonNull LinearLayout shareCountLayout,
      @NonNull RelativeLayout userInfoLayout, @NonNull View lineView,
      @NonNull View commentLineView, @NonNull View giftRankLineView,
      @NonNull FrameLayout avatarContainerLayout, @NonNull LinearLayout giftRankContainerLayout,
      @NonNull LinearLayout giftsLayout, @NonNull LinearLayout showGiftListLayout,
      @NonNull LinearLayout titleBarLayout, @NonNull LinearLayout videoTopLayout,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rankSelfLayout, @NonNull LinearLayout rankTitleLayout,
      @NonNull RecyclerView rankRecyclerView, @NonNull RecyclerView rankTopRecyclerView,
      @NonNull ScrollViewWithRecycleView scrollView, @NonNull SimpleDraweeView avatarImage,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView countText, @NonNull TextView moneyTotalText,
      @NonNull TextView moneyTotalTopText, @NonNull TextView commentText,
      @NonNull TextView commentTitleText, @NonNull TextView focusTipsText,
      @NonNull TextView layoutVideoParamsText, @NonNull TextView likedText,
      @NonNull TextView sendCommentText, @NonNull TextView shareText,
      @NonNull TextView topicNameText, @NonNull TextView userNameText,
      @NonNull TextView videoFromText, @NonNull TextView videoTitleText,
      @NonNull ProgressBar playProgress) {
    // Plain assignments only. Adding a view means adding a field, a parameter here, a lookup step
    // in bind and an argument in bind's constructor call, all in matching order.
    this.rootLayout = rootLayout;
    this.attentionTopButton = attentionTopButton;
    this.giftImage = giftImage;
    this.sendCommentButton = sendCommentButton;
    this.commentEdit = commentEdit;
    this.bottomLayout = bottomLayout;
    this.giftRankRefreshLayout = giftRankRefreshLayout;
    this.bottomImage = bottomImage;
    this.closeImage = closeImage;
    this.closeCommentListImage = closeCommentListImage;
    this.likeImage = likeImage;
    this.likeAnimImage = likeAnimImage;
    this.liveFlagImage = liveFlagImage;
    this.moreImage = moreImage;
    this.videoPauseFlagImage = videoPauseFlagImage;
    this.commentLayout = commentLayout;
    this.commentCountLayout = commentCountLayout;
    this.commentListLayout = commentListLayout;
    this.commentListAllLayout = commentListAllLayout;
    this.likeLayout = likeLayout;
    this.likeCountLayout = likeCountLayout;
    this.resizeLayout = resizeLayout;
    this.shareCountLayout = shareCountLayout;
    this.userInfoLayout = userInfoLayout;
    this.lineView = lineView;
    this.commentLineView = commentLineView;
    this.giftRankLineView = giftRankLineView;
    this.avatarContainerLayout = avatarContainerLayout;
    this.giftRankContainerLayout = giftRankContainerLayout;
    this.giftsLayout = giftsLayout;
    this.showGiftListLayout = showGiftListLayout;
    this.titleBarLayout = titleBarLayout;
    this.videoTopLayout = videoTopLayout;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.rankSelfLayout = rankSelfLayout;
    this.rankTitleLayout = rankTitleLayout;
    this.rankRecyclerView = rankRecyclerView;
    this.rankTopRecyclerView = rankTopRecyclerView;
    this.scrollView = scrollView;
    this.avatarImage = avatarImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.countText = countText;
    this.moneyTotalText = moneyTotalText;
    this.moneyTotalTopText = moneyTotalTopText;
    this.commentText = commentText;
    this.commentTitleText = commentTitleText;
    this.focusTipsText = focusTipsText;
    this.layoutVideoParamsText = layoutVideoParamsText;
    this.likedText = likedText;
    this.sendCommentText = sendCommentText;
    this.shareText = shareText;
    this.topicNameText = topicNameText;
    this.userNameText = userNameText;
    this.videoFromText = videoFromText;
    this.videoTitleText = videoTitleText;
    this.playProgress = playProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, so for callers of inflate it is the freshly
    // inflated layout root.
    return rootLayout;
  }

  /**
   * Shortcut for a detached inflate. With no parent, the root element's layout attributes are not
   * turned into layout params, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CommonVideoDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the layout params for the root even if attachToParent is
   * false. Passing attachToParent true with a null parent fails with a NullPointerException at
   * addView.
   */
  @NonNull
  public static CommonVideoDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below. This way the value handed to bind is the
    // layout's own root, not the parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.common_video_detail_player, parent, false);
    // Adding the root after inflation places it in the parent just as attaching during inflation
    // would, while root still refers to the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails in bind with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order inside a labeled block. Any null breaks out of the block
   * to the throw at the end, so the method either returns a fully populated binding or throws. For
   * example, if R.id.ivLike and R.id.txtShare were both absent, the lookups stop at R.id.ivLike
   * and the message names only that id.
   */
  @NonNull
  public static CommonVideoDetailPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // returned null.
    int id;
    // The label lets each null check jump straight past the constructor call to the error path,
    // without nesting one if inside the next.
    missingId: {
      // Each step writes id before its lookup, so the value is right at the moment of a break;
      // writing it after findViewById would make the error name the previous view.
      id = R.id.btnAttentionTop;
      // findViewById checks rootView itself and then its descendants and returns a single match,
      // so if an id occurs more than once in the tree, only one of those views is bound.
      Button attentionTopButton = rootView.findViewById(id);
      if (attentionTopButton == null) {
        break missingId;
      }

      id = R.id.btnGift;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.btnSendComment;
      Button sendCommentButton = rootView.findViewById(id);
      if (sendCommentButton == null) {
        break missingId;
      }

      id = R.id.editComment;
      EditText commentEdit = rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.flBottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.giftRankRefresh;
      VSwipRefreshLayout giftRankRefreshLayout = rootView.findViewById(id);
      if (giftRankRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivCloseCommentList;
      ImageView closeCommentListImage = rootView.findViewById(id);
      if (closeCommentListImage == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView likeImage = rootView.findViewById(id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.ivLikeAni;
      ImageView likeAnimImage = rootView.findViewById(id);
      if (likeAnimImage == null) {
        break missingId;
      }

      // The generic findViewById result is cast to the declared local type at this assignment, so
      // a view of an incompatible class throws ClassCastException here instead of returning null.
      id = R.id.ivLiveFlag;
      SimpleDraweeView liveFlagImage = rootView.findViewById(id);
      if (liveFlagImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.ivVideoPauseFlag;
      ImageView videoPauseFlagImage = rootView.findViewById(id);
      if (videoPauseFlagImage == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      RelativeLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.layoutCommentCount;
      LinearLayout commentCountLayout = rootView.findViewById(id);
      if (commentCountLayout == null) {
        break missingId;
      }

      id = R.id.layoutCommentList;
      RelativeLayout commentListLayout = rootView.findViewById(id);
      if (commentListLayout == null) {
        break missingId;
      }

      id = R.id.layoutCommentListAll;
      LinearLayout commentListAllLayout = rootView.findViewById(id);
      if (commentListAllLayout == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      FrameLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.layoutLikeCount;
      LinearLayout likeCountLayout = rootView.findViewById(id);
      if (likeCountLayout == null) {
        break missingId;
      }

      id = R.id.layoutResize;
      ResizeLayout resizeLayout = rootView.findViewById(id);
      if (resizeLayout == null) {
        break missingId;
      }

      id = R.id.layoutShareCount;
      LinearLayout shareCountLayout = rootView.findViewById(id);
      if (shareCountLayout == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      RelativeLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineComment;
      View commentLineView = rootView.findViewById(id);
      if (commentLineView == null) {
        break missingId;
      }

      id = R.id.lineGiftRank;
      View giftRankLineView = rootView.findViewById(id);
      if (giftRankLineView == null) {
        break missingId;
      }

      id = R.id.llAvatarContanier;
      FrameLayout avatarContainerLayout = rootView.findViewById(id);
      if (avatarContainerLayout == null) {
        break missingId;
      }

      id = R.id.llGiftRankContiner;
      LinearLayout giftRankContainerLayout = rootView.findViewById(id);
      if (giftRankContainerLayout == null) {
        break missingId;
      }

      id = R.id.llGifts;
      LinearLayout giftsLayout = rootView.findViewById(id);
      if (giftsLayout == null) {
        break missingId;
      }

      id = R.id.llShowGiftList;
      LinearLayout showGiftListLayout = rootView.findViewById(id);
      if (showGiftListLayout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.llVideoTop;
      LinearLayout videoTopLayout = rootView.findViewById(id);
      if (videoTopLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlRankSelf;
      RelativeLayout rankSelfLayout = rootView.findViewById(id);
      if (rankSelfLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      LinearLayout rankTitleLayout = rootView.findViewById(id);
      if (rankTitleLayout == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rankRecyclerView = rootView.findViewById(id);
      if (rankRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvRankTop;
      RecyclerView rankTopRecyclerView = rootView.findViewById(id);
      if (rankTopRecyclerView == null) {
        break missingId;
      }

      // This lookup and the title lookup are the only two that read ids from com.facebook.R; if
      // either fails, the error reports a resource name from that package.
      id = com.facebook.R.id.scrollView;
      ScrollViewWithRecycleView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvMoneyTotal;
      TextView moneyTotalText = rootView.findViewById(id);
      if (moneyTotalText == null) {
        break missingId;
      }

      id = R.id.tvMoneyTotalTop;
      TextView moneyTotalTopText = rootView.findViewById(id);
      if (moneyTotalTopText == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.txtCommentTitle;
      TextView commentTitleText = rootView.findViewById(id);
      if (commentTitleText == null) {
        break missingId;
      }

      id = R.id.txtFocusTipsBindView;
      TextView focusTipsText = rootView.findViewById(id);
      if (focusTipsText == null) {
        break missingId;
      }

      id = R.id.txtLayoutVideoParams;
      TextView layoutVideoParamsText = rootView.findViewById(id);
      if (layoutVideoParamsText == null) {
        break missingId;
      }

      id = R.id.txtLiked;
      TextView likedText = rootView.findViewById(id);
      if (likedText == null) {
        break missingId;
      }

      id = R.id.txtSendComment;
      TextView sendCommentText = rootView.findViewById(id);
      if (sendCommentText == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.txtTopicName;
      TextView topicNameText = rootView.findViewById(id);
      if (topicNameText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.txtVideoFrom;
      TextView videoFromText = rootView.findViewById(id);
      if (videoFromText == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView videoTitleText = rootView.findViewById(id);
      if (videoTitleText == null) {
        break missingId;
      }

      id = R.id.videoPlayProgress;
      ProgressBar playProgress = rootView.findViewById(id);
      if (playProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown here instead of the missing-view
      // exception.
      return new CommonVideoDetailPlayerBinding((RelativeLayout) rootView, attentionTopButton,
          giftImage, sendCommentButton, commentEdit, bottomLayout, giftRankRefreshLayout,
          bottomImage, closeImage, closeCommentListImage, likeImage, likeAnimImage, liveFlagImage,
          moreImage, videoPauseFlagImage, commentLayout, commentCountLayout, commentListLayout,
          commentListAllLayout, likeLayout, likeCountLayout, resizeLayout, shareCountLayout,
          userInfoLayout, lineView, commentLineView, giftRankLineView, avatarContainerLayout,
          giftRankContainerLayout, giftsLayout, showGiftListLayout, titleBarLayout, videoTopLayout,
          loadingProgress, recyclerView, rankSelfLayout, rankTitleLayout, rankRecyclerView,
          rankTopRecyclerView, scrollView, avatarImage, swipeRefreshLayout, titleLayout, countText,
          moneyTotalText, moneyTotalTopText, commentText, commentTitleText, focusTipsText,
          layoutVideoParamsText, likedText, sendCommentText, shareText, topicNameText, userNameText,
          videoFromText, videoTitleText, playProgress);
    }
    // Converts the numeric id left by the failed step into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended; callers see it from bind
    // and from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
