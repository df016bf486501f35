/*
 * Gathers 27 views of the live_include_pk layout, whose root is a FrameLayout, into typed fields
 * so callers use them without repeated lookups. The two inflate overloads create the layout and
 * pass its root to bind. bind looks up each child ID in a fixed order and hands all the results to
 * the private constructor. Instances come only from bind, so every public field is set once and is
 * non-null. The first ID that is not found ends binding with a NullPointerException that names
 * that ID's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.FocusTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveIncludePkBinding implements ViewBinding {
  /**
   * The inflated root, reachable through getRoot. bind casts it to FrameLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once in the constructor, from a lookup in bind that has
   * already been checked for null.
   */
  @NonNull
  public final ConstraintLayout clThemePunish;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRateContainer;

  @NonNull
  public final FrameLayout flRateParent;

  @NonNull
  public final FrameLayout flRateTxtEnemy;

  @NonNull
  public final FrameLayout flRevengeContainer;

  @NonNull
  public final ImageView ivRevengeIcon;

  @NonNull
  public final LinearLayout llPKContent;

  @NonNull
  public final LinearLayout llPunishThemeBg;

  @NonNull
  public final LinearLayout llRateTxtSelf;

  @NonNull
  public final LinearLayout llRevengeTxt;

  /**
   * Declared as plain View, so any view class under this ID is accepted without a cast failure.
   * rateSelf below is declared the same way.
   */
  @NonNull
  public final View rateEnemy;

  @NonNull
  public final View rateSelf;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final SimpleDraweeView sdIconPower;

  @NonNull
  public final SimpleDraweeView sdRateIcon;

  @NonNull
  public final TextView tvEnemyWinTimes;

  /**
   * The view under this ID must be a FocusTextView, because the assignment from findViewById in
   * bind casts to that type and throws ClassCastException otherwise.
   */
  @NonNull
  public final FocusTextView tvPkTopTitle;

  @NonNull
  public final TextView tvPowerEnemy;

  @NonNull
  public final TextView tvPowerSelft;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvRevengePrepareResult;

  @NonNull
  public final TextView tvRevengeTxt;

  @NonNull
  public final TextView tvSelfWinTimes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views that bind hands over. It does no checks of its own and relies on bind
   * having rejected every null lookup.
   */
  private LiveIncludePkBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clThemePunish, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flRateContainer, @NonNull FrameLayout flRateParent,
      @NonNull FrameLayout flRateTxtEnemy, @NonNull FrameLayout flRevengeContainer,
      @NonNull ImageView ivRevengeIcon, @NonNull LinearLayout llPKContent,
      @NonNull LinearLayout llPunishThemeBg, @NonNull LinearLayout llRateTxtSelf,
      @NonNull LinearLayout llRevengeTxt, @NonNull View rateEnemy, @NonNull View rateSelf,
      @NonNull RelativeLayout rlTopTitle, @NonNull SimpleDraweeView sdIcon,
      @NonNull SimpleDraweeView sdIconPower, @NonNull SimpleDraweeView sdRateIcon,
      @NonNull TextView tvEnemyWinTimes, @NonNull FocusTextView tvPkTopTitle,
      @NonNull TextView tvPowerEnemy, @NonNull TextView tvPowerSelft,
      @NonNull TextView tvProgressTitle, @NonNull TextView tvRevengePrepareResult,
      @NonNull TextView tvRevengeTxt, @NonNull TextView tvSelfWinTimes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clThemePunish = clThemePunish;
    this.flContent = flContent;
    this.flRateContainer = flRateContainer;
    this.flRateParent = flRateParent;
    this.flRateTxtEnemy = flRateTxtEnemy;
    this.flRevengeContainer = flRevengeContainer;
    this.ivRevengeIcon = ivRevengeIcon;
    this.llPKContent = llPKContent;
    this.llPunishThemeBg = llPunishThemeBg;
    this.llRateTxtSelf = llRateTxtSelf;
    this.llRevengeTxt = llRevengeTxt;
    this.rateEnemy = rateEnemy;
    this.rateSelf = rateSelf;
    this.rlTopTitle = rlTopTitle;
    this.sdIcon = sdIcon;
    this.sdIconPower = sdIconPower;
    this.sdRateIcon = sdRateIcon;
    this.tvEnemyWinTimes = tvEnemyWinTimes;
    this.tvPkTopTitle = tvPkTopTitle;
    this.tvPowerEnemy = tvPowerEnemy;
    this.tvPowerSelft = tvPowerSelft;
    this.tvProgressTitle = tvProgressTitle;
    this.tvRevengePrepareResult = tvRevengePrepareResult;
    this.tvRevengeTxt = tvRevengeTxt;
    this.tvSelfWinTimes = tvSelfWinTimes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that was given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static LiveIncludePkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes and leaves the
    // root detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done by hand below, so inflate always gets false here.
    View root = inflater.inflate(R.layout.live_include_pk, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after any attachment, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from live_include_pk. findViewById also matches the root itself, and
   * the lookups run in the order the fields are declared.
   */
  @NonNull
  public static LiveIncludePkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if tvTime is absent, the 25 earlier lookups pass, id is R.id.tvTime, and tvTitle is
    // never looked up.
    missingId: {
      // Only the first missing ID is ever reported, even when several are absent.
      id = R.id.clThemePunish;
      ConstraintLayout clThemePunish = rootView.findViewById(id);
      if (clThemePunish == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flRateContainer;
      FrameLayout flRateContainer = rootView.findViewById(id);
      if (flRateContainer == null) {
        break missingId;
      }

      id = R.id.flRateParent;
      FrameLayout flRateParent = rootView.findViewById(id);
      if (flRateParent == null) {
        break missingId;
      }

      id = R.id.flRateTxtEnemy;
      FrameLayout flRateTxtEnemy = rootView.findViewById(id);
      if (flRateTxtEnemy == null) {
        break missingId;
      }

      id = R.id.flRevengeContainer;
      FrameLayout flRevengeContainer = rootView.findViewById(id);
      if (flRevengeContainer == null) {
        break missingId;
      }

      id = R.id.ivRevengeIcon;
      ImageView ivRevengeIcon = rootView.findViewById(id);
      if (ivRevengeIcon == null) {
        break missingId;
      }

      id = R.id.llPKContent;
      LinearLayout llPKContent = rootView.findViewById(id);
      if (llPKContent == null) {
        break missingId;
      }

      id = R.id.llPunishThemeBg;
      LinearLayout llPunishThemeBg = rootView.findViewById(id);
      if (llPunishThemeBg == null) {
        break missingId;
      }

      id = R.id.llRateTxtSelf;
      LinearLayout llRateTxtSelf = rootView.findViewById(id);
      if (llRateTxtSelf == null) {
        break missingId;
      }

      id = R.id.llRevengeTxt;
      LinearLayout llRevengeTxt = rootView.findViewById(id);
      if (llRevengeTxt == null) {
        break missingId;
      }

      id = R.id.rateEnemy;
      View rateEnemy = rootView.findViewById(id);
      if (rateEnemy == null) {
        break missingId;
      }

      id = R.id.rateSelf;
      View rateSelf = rootView.findViewById(id);
      if (rateSelf == null) {
        break missingId;
      }

      id = R.id.rlTopTitle;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = rootView.findViewById(id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.sdIconPower;
      SimpleDraweeView sdIconPower = rootView.findViewById(id);
      if (sdIconPower == null) {
        break missingId;
      }

      id = R.id.sdRateIcon;
      SimpleDraweeView sdRateIcon = rootView.findViewById(id);
      if (sdRateIcon == null) {
        break missingId;
      }

      id = R.id.tvEnemyWinTimes;
      TextView tvEnemyWinTimes = rootView.findViewById(id);
      if (tvEnemyWinTimes == null) {
        break missingId;
      }

      id = R.id.tvPkTopTitle;
      FocusTextView tvPkTopTitle = rootView.findViewById(id);
      if (tvPkTopTitle == null) {
        break missingId;
      }

      id = R.id.tvPowerEnemy;
      TextView tvPowerEnemy = rootView.findViewById(id);
      if (tvPowerEnemy == null) {
        break missingId;
      }

      id = R.id.tvPowerSelft;
      TextView tvPowerSelft = rootView.findViewById(id);
      if (tvPowerSelft == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView tvProgressTitle = rootView.findViewById(id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tvRevengePrepareResult;
      TextView tvRevengePrepareResult = rootView.findViewById(id);
      if (tvRevengePrepareResult == null) {
        break missingId;
      }

      id = R.id.tvRevengeTxt;
      TextView tvRevengeTxt = rootView.findViewById(id);
      if (tvRevengeTxt == null) {
        break missingId;
      }

      id = R.id.tvSelfWinTimes;
      TextView tvSelfWinTimes = rootView.findViewById(id);
      if (tvSelfWinTimes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The root cast comes last, so a missing child is
      // reported before a wrong root type would be.
      return new LiveIncludePkBinding((FrameLayout) rootView, clThemePunish, flContent,
          flRateContainer, flRateParent, flRateTxtEnemy, flRevengeContainer, ivRevengeIcon,
          llPKContent, llPunishThemeBg, llRateTxtSelf, llRevengeTxt, rateEnemy, rateSelf, rlTopTitle,
          sdIcon, sdIconPower, sdRateIcon, tvEnemyWinTimes, tvPkTopTitle, tvPowerEnemy, tvPowerSelft,
          tvProgressTitle, tvRevengePrepareResult, tvRevengeTxt, tvSelfWinTimes, tvTime, tvTitle);
    }
    // Turns the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
