/*
 * Gives direct references to the children of the live_user_profile_pop layout, whose root must be
 * a ConstraintLayout. inflate builds the view tree and hands the root to bind. bind checks each
 * child in a fixed order and stops at the first one missing, throwing with that child's resource
 * name. One child is not kept as a plain view: the view with id layoutGrade is handed to
 * GradeBinding.bind, and the resulting nested binding is stored instead. Every field is final and
 * set once by the private constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.CatchExceptionTextView;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Only the root is private; every found child is a public final field, so callers reach it
 * directly.
 */
public final class LiveUserProfilePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as View, the widest class the lookup accepts, so nothing about its concrete class is
   * assumed.
   */
  @NonNull
  public final View emptyView;

  /**
   * A Guideline is a ConstraintLayout helper that positions constraints and is not drawn, yet bind
   * still requires it to be present.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final ConstraintLayout gameInfoLayout;

  @NonNull
  public final ImageView gameNameTv;

  @NonNull
  public final ImageView imChatBtn;

  @NonNull
  public final ImageView inviteMicBtn;

  /**
   * Typed as a nested binding rather than a view; the layoutGrade view itself is not stored in any
   * field here.
   */
  @NonNull
  public final GradeBinding layoutGrade;

  @NonNull
  public final FrameLayout layoutName;

  @NonNull
  public final TextView levelDesTv;

  @NonNull
  public final TextView levelExpTv;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView levelTv2;

  @NonNull
  public final LinearLayout llProBottom;

  @NonNull
  public final ImageView llProMenu;

  @NonNull
  public final LinearLayout llProTop;

  @NonNull
  public final ImageView replyIv;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final ImageView sdvSex;

  @NonNull
  public final ImageView sendGiftBtn;

  @NonNull
  public final ImageView singleTalkBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final CatchExceptionTextView tvName;

  @NonNull
  public final TextView txtProfileUpLine;

  @NonNull
  public final TextView txtProfileUpNum;

  @NonNull
  public final VipGradeTagView vipGradeView;

  @NonNull
  public final TextView winRateDesTv;

  @NonNull
  public final ProgressBar winRateProgress;

  @NonNull
  public final TextView winRateTv;

  @NonNull
  public final TextView winsDesTv;

  @NonNull
  public final ProgressBar winsProgress;

  @NonNull
  public final TextView winsTv;

  /**
   * Private: the only caller is bind, after every argument has been checked against null.
   */
  private LiveUserProfilePopBinding(@NonNull ConstraintLayout root, @NonNull View emptyView,
      @NonNull Guideline endGuideline, @NonNull ImageView followBtn,
      @NonNull ConstraintLayout gameInfoLayout, @NonNull ImageView gameNameTv,
      @NonNull ImageView imChatBtn, @NonNull ImageView inviteMicBtn,
      @NonNull GradeBinding layoutGrade, @NonNull FrameLayout layoutName,
      @NonNull TextView levelDesTv, @NonNull TextView levelExpTv,
      @NonNull ProgressBar levelProgress, @NonNull TextView levelTv, @NonNull TextView levelTv2,
      @NonNull LinearLayout llProBottom, @NonNull ImageView llProMenu,
      @NonNull LinearLayout llProTop, @NonNull ImageView replyIv,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull ImageView sdvSex,
      @NonNull ImageView sendGiftBtn, @NonNull ImageView singleTalkBtn,
      @NonNull Guideline startGuideline, @NonNull TextView tvLocation,
      @NonNull CatchExceptionTextView tvName, @NonNull TextView txtProfileUpLine,
      @NonNull TextView txtProfileUpNum, @NonNull VipGradeTagView vipGradeView,
      @NonNull TextView winRateDesTv, @NonNull ProgressBar winRateProgress,
      @NonNull TextView winRateTv, @NonNull TextView winsDesTv, @NonNull ProgressBar winsProgress,
      @NonNull TextView winsTv) {
    this.root = root;
    this.emptyView = emptyView;
    this.endGuideline = endGuideline;
    this.followBtn = followBtn;
    this.gameInfoLayout = gameInfoLayout;
    this.gameNameTv = gameNameTv;
    this.imChatBtn = imChatBtn;
    this.inviteMicBtn = inviteMicBtn;
    this.layoutGrade = layoutGrade;
    this.layoutName = layoutName;
    this.levelDesTv = levelDesTv;
    this.levelExpTv = levelExpTv;
    this.levelProgress = levelProgress;
    this.levelTv = levelTv;
    this.levelTv2 = levelTv2;
    this.llProBottom = llProBottom;
    this.llProMenu = llProMenu;
    this.llProTop = llProTop;
    this.replyIv = replyIv;
    this.sdvAvatar = sdvAvatar;
    this.sdvSex = sdvSex;
    this.sendGiftBtn = sendGiftBtn;
    this.singleTalkBtn = singleTalkBtn;
    this.startGuideline = startGuideline;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.txtProfileUpLine = txtProfileUpLine;
    this.txtProfileUpNum = txtProfileUpNum;
    this.vipGradeView = vipGradeView;
    this.winRateDesTv = winRateDesTv;
    this.winRateProgress = winRateProgress;
    this.winRateTv = winRateTv;
    this.winsDesTv = winsDesTv;
    this.winsProgress = winsProgress;
    this.winsTv = winsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which the inflate overloads
    // attach when asked.
    return root;
  }

  @NonNull
  public static LiveUserProfilePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params for any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUserProfilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root, not the parent, which
    // bind needs. Attaching is then done by addView and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_user_profile_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUserProfilePopBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so when a lookup returns null the break leaves id
    // naming that child. Later children are not searched; for example, if both followBtn and
    // winsTv are absent, only followBtn is reported.
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.followBtn;
      ImageView followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.gameInfoLayout;
      ConstraintLayout gameInfoLayout = rootView.findViewById(id);
      if (gameInfoLayout == null) {
        break missingId;
      }

      id = R.id.gameNameTv;
      // Looked up as ImageView; the type here and the field's type must agree, or the assignment
      // cast fails.
      ImageView gameNameTv = rootView.findViewById(id);
      if (gameNameTv == null) {
        break missingId;
      }

      id = R.id.imChatBtn;
      ImageView imChatBtn = rootView.findViewById(id);
      if (imChatBtn == null) {
        break missingId;
      }

      id = R.id.inviteMicBtn;
      ImageView inviteMicBtn = rootView.findViewById(id);
      if (inviteMicBtn == null) {
        break missingId;
      }

      id = R.id.layoutGrade;
      // Found as a plain View and only checked for null here. It is converted into the nested
      // binding on the next line, before any later child is searched.
      View layoutGrade = rootView.findViewById(id);
      if (layoutGrade == null) {
        break missingId;
      }
      // This is the only child passed on to another binding's bind. The returned object, not the
      // view, is what the constructor receives.
      GradeBinding binding_layoutGrade = GradeBinding.bind(layoutGrade);

      id = R.id.layoutName;
      FrameLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.levelDesTv;
      TextView levelDesTv = rootView.findViewById(id);
      if (levelDesTv == null) {
        break missingId;
      }

      id = R.id.levelExpTv;
      TextView levelExpTv = rootView.findViewById(id);
      if (levelExpTv == null) {
        break missingId;
      }

      id = R.id.levelProgress;
      ProgressBar levelProgress = rootView.findViewById(id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.levelTv2;
      TextView levelTv2 = rootView.findViewById(id);
      if (levelTv2 == null) {
        break missingId;
      }

      id = R.id.llProBottom;
      LinearLayout llProBottom = rootView.findViewById(id);
      if (llProBottom == null) {
        break missingId;
      }

      id = R.id.llProMenu;
      ImageView llProMenu = rootView.findViewById(id);
      if (llProMenu == null) {
        break missingId;
      }

      id = R.id.llProTop;
      LinearLayout llProTop = rootView.findViewById(id);
      if (llProTop == null) {
        break missingId;
      }

      id = R.id.replyIv;
      ImageView replyIv = rootView.findViewById(id);
      if (replyIv == null) {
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

      id = R.id.sendGiftBtn;
      ImageView sendGiftBtn = rootView.findViewById(id);
      if (sendGiftBtn == null) {
        break missingId;
      }

      id = R.id.singleTalkBtn;
      ImageView singleTalkBtn = rootView.findViewById(id);
      if (singleTalkBtn == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      // As with endGuideline, this helper must still be present for bind to succeed.
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Declared as CatchExceptionTextView, so findViewById's generic return is cast to that
      // subclass. A plain TextView with this id fails with ClassCastException here rather than
      // through the missing-id path.
      CatchExceptionTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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
      // Likewise typed to a custom view class; a view of another class with this id throws
      // ClassCastException here.
      VipGradeTagView vipGradeView = rootView.findViewById(id);
      if (vipGradeView == null) {
        break missingId;
      }

      id = R.id.winRateDesTv;
      TextView winRateDesTv = rootView.findViewById(id);
      if (winRateDesTv == null) {
        break missingId;
      }

      id = R.id.winRateProgress;
      ProgressBar winRateProgress = rootView.findViewById(id);
      if (winRateProgress == null) {
        break missingId;
      }

      id = R.id.winRateTv;
      TextView winRateTv = rootView.findViewById(id);
      if (winRateTv == null) {
        break missingId;
      }

      id = R.id.winsDesTv;
      TextView winsDesTv = rootView.findViewById(id);
      if (winsDesTv == null) {
        break missingId;
      }

      id = R.id.winsProgress;
      ProgressBar winsProgress = rootView.findViewById(id);
      if (winsProgress == null) {
        break missingId;
      }

      id = R.id.winsTv;
      // This is the last lookup in the chain; reaching the return below proves every earlier child
      // was found.
      TextView winsTv = rootView.findViewById(id);
      if (winsTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, with binding_layoutGrade
      // filling the GradeBinding slot. The root is cast here, so a root that is not a
      // ConstraintLayout fails only once all children have been found.
      return new LiveUserProfilePopBinding((ConstraintLayout) rootView, emptyView, endGuideline,
          followBtn, gameInfoLayout, gameNameTv, imChatBtn, inviteMicBtn, binding_layoutGrade,
          layoutName, levelDesTv, levelExpTv, levelProgress, levelTv, levelTv2, llProBottom,
          llProMenu, llProTop, replyIv, sdvAvatar, sdvSex, sendGiftBtn, singleTalkBtn,
          startGuideline, tvLocation, tvName, txtProfileUpLine, txtProfileUpNum, vipGradeView,
          winRateDesTv, winRateProgress, winRateTv, winsDesTv, winsProgress, winsTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form and throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
