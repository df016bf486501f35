/*
 * Holds direct references to the views of the game_user_profile_pop layout, so callers reach the
 * avatar, name, follow controls, level, wins and win-rate widgets without repeated lookups. The
 * inflate overloads build the view tree and hand its root to bind. bind resolves every required
 * child by ID, wraps the nested grade block in a GradeBinding, and passes all results to the
 * private constructor. All references are final and set once. A missing child aborts binding with
 * a NullPointerException naming the ID, so bind never returns a partly filled binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so instances come only from inflate or bind; each holds the root
 * plus one field per required child.
 */
public final class GameUserProfilePopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSendGift;

  @NonNull
  public final View emptyView;

  /**
   * Guidelines only position other views, yet they are still required here, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followTxt;

  @NonNull
  public final ConstraintLayout gameInfoLayout;

  @NonNull
  public final ImageView gameNameTv;

  /**
   * Not a raw view but a nested GradeBinding over the included grade block, so its ivGrade and
   * txtGrade children are reached through this field.
   */
  @NonNull
  public final GradeBinding layoutGrade;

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
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final ImageView sdvSex;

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
   * Only bind calls this, after every lookup has succeeded, so no argument is null here. The
   * parameter order must match the call in bind exactly, because many parameters share a type such
   * as TextView and a swap would still compile.
   */
  private GameUserProfilePopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSendGift,
      @NonNull View emptyView, @NonNull Guideline endGuideline, @NonNull ImageView followBtn,
      @NonNull LinearLayout followLayout, @NonNull TextView followTxt,
      @NonNull ConstraintLayout gameInfoLayout, @NonNull ImageView gameNameTv,
      @NonNull GradeBinding layoutGrade, @NonNull TextView levelDesTv, @NonNull TextView levelExpTv,
      @NonNull ProgressBar levelProgress, @NonNull TextView levelTv, @NonNull TextView levelTv2,
      @NonNull LinearLayout llProBottom, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull ImageView sdvSex, @NonNull Guideline startGuideline, @NonNull TextView tvLocation,
      @NonNull CatchExceptionTextView tvName, @NonNull TextView txtProfileUpLine,
      @NonNull TextView txtProfileUpNum, @NonNull VipGradeTagView vipGradeView,
      @NonNull TextView winRateDesTv, @NonNull ProgressBar winRateProgress,
      @NonNull TextView winRateTv, @NonNull TextView winsDesTv, @NonNull ProgressBar winsProgress,
      @NonNull TextView winsTv) {
    this.rootView = rootView;
    this.btnSendGift = btnSendGift;
    this.emptyView = emptyView;
    this.endGuideline = endGuideline;
    this.followBtn = followBtn;
    this.followLayout = followLayout;
    this.followTxt = followTxt;
    this.gameInfoLayout = gameInfoLayout;
    this.gameNameTv = gameNameTv;
    this.layoutGrade = layoutGrade;
    this.levelDesTv = levelDesTv;
    this.levelExpTv = levelExpTv;
    this.levelProgress = levelProgress;
    this.levelTv = levelTv;
    this.levelTv2 = levelTv2;
    this.llProBottom = llProBottom;
    this.sdvAvatar = sdvAvatar;
    this.sdvSex = sdvSex;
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

  /**
   * Returns the layout's top view, which is what callers attach or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameUserProfilePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameUserProfilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. bind needs that root, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.game_user_profile_pop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameUserProfilePopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its ID is reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: with both
      // btnSendGift and emptyView absent, the message names btnSendGift.
      id = R.id.btnSendGift;
      ImageView btnSendGift = rootView.findViewById(id);
      if (btnSendGift == null) {
        break missingId;
      }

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

      id = R.id.followLayout;
      LinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followTxt;
      TextView followTxt = rootView.findViewById(id);
      if (followTxt == null) {
        break missingId;
      }

      id = R.id.gameInfoLayout;
      ConstraintLayout gameInfoLayout = rootView.findViewById(id);
      if (gameInfoLayout == null) {
        break missingId;
      }

      id = R.id.gameNameTv;
      ImageView gameNameTv = rootView.findViewById(id);
      if (gameNameTv == null) {
        break missingId;
      }

      id = R.id.layoutGrade;
      View layoutGrade = rootView.findViewById(id);
      if (layoutGrade == null) {
        break missingId;
      }
      // layoutGrade is fetched as a plain View and handed to GradeBinding.bind, which casts it to
      // LinearLayout and looks up ivGrade and txtGrade itself. If one of those is missing, that
      // call throws with the inner ID rather than layoutGrade, and the exception passes straight
      // out of this method.
      GradeBinding binding_layoutGrade = GradeBinding.bind(layoutGrade);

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

      id = R.id.startGuideline;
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
      // findViewById infers the target type from the variable. A view that has this ID but is of
      // another class therefore fails with ClassCastException instead of reaching the null check.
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
      TextView winsTv = rootView.findViewById(id);
      if (winsTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type therefore throws
      // ClassCastException after all lookups have succeeded, not a missing-ID error.
      return new GameUserProfilePopBinding((ConstraintLayout) rootView, btnSendGift, emptyView,
          endGuideline, followBtn, followLayout, followTxt, gameInfoLayout, gameNameTv,
          binding_layoutGrade, levelDesTv, levelExpTv, levelProgress, levelTv, levelTv2, llProBottom,
          sdvAvatar, sdvSex, startGuideline, tvLocation, tvName, txtProfileUpLine, txtProfileUpNum,
          vipGradeView, winRateDesTv, winRateProgress, winRateTv, winsDesTv, winsProgress, winsTv);
    }
    // Reached only through a break. id still holds the last ID tried, which is the missing one,
    // and getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
