/*
 * Binds the RelativeLayout root of dialog_pk_restart and fourteen of its child views to final
 * fields, so callers reach them without further lookups. Both inflate overloads inflate the layout
 * and pass the root to bind, and bind can also be given a root that is already inflated. bind
 * looks the views up in a fixed order. It either builds the binding from all of them or throws on
 * the first one absent, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogPkRestartBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to RelativeLayout only after all lookups
   * succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView aniImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SimpleDraweeView pkLevelIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout levelLayout;

  /**
   * Only looked up by bind; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView starCountText;

  @NonNull
  public final TextView pkLevelText;

  @NonNull
  public final View blackBackground;

  private DialogPkRestartBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout iconFrame,
      @NonNull ImageView aniImage, @NonNull ImageView closeButton,
      @NonNull SimpleDraweeView pkLevelIcon, @NonNull View divider,
      @NonNull LinearLayout levelLayout, @NonNull RecyclerView rewardList,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView levelText,
      @NonNull TextView messageText, @NonNull TextView starCountText, @NonNull TextView pkLevelText,
      @NonNull View blackBackground) {
    this.rootView = rootView;
    this.iconFrame = iconFrame;
    this.aniImage = aniImage;
    this.closeButton = closeButton;
    this.pkLevelIcon = pkLevelIcon;
    this.divider = divider;
    this.levelLayout = levelLayout;
    this.rewardList = rewardList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.levelText = levelText;
    this.messageText = messageText;
    this.starCountText = starCountText;
    this.pkLevelText = pkLevelText;
    this.blackBackground = blackBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the inflated view rather than the
   * parent, and the parent only supplies layout parameters. Attaching is done by addView below,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogPkRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pk_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkRestartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks out of this block on null, so the code after
    // the block runs only when a view is missing. The order decides which view is reported: with
    // tvLevel and tvMessage both absent, the error names tvLevel because it is checked first.
    missingId: {
      id = R.id.flIcon;
      // findViewById searches the root and its descendants. If a view with this id is not a
      // FrameLayout, the implicit cast in this assignment throws ClassCastException instead of
      // reaching the null check.
      FrameLayout iconFrame = rootView.findViewById(id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.ivAni;
      ImageView aniImage = rootView.findViewById(id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivPkLevelIcon;
      SimpleDraweeView pkLevelIcon = rootView.findViewById(id);
      if (pkLevelIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout levelLayout = rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rewardList = rootView.findViewById(id);
      if (rewardList == null) {
        break missingId;
      }

      // This id comes from com.facebook.R, not the app's R, so the layout must use that same
      // constant for this lookup to find the view.
      id = com.facebook.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvStarCount;
      TextView starCountText = rootView.findViewById(id);
      if (starCountText == null) {
        break missingId;
      }

      id = R.id.txtShowPkLevel;
      TextView pkLevelText = rootView.findViewById(id);
      if (pkLevelText == null) {
        break missingId;
      }

      id = R.id.vBlackBg;
      View blackBackground = rootView.findViewById(id);
      if (blackBackground == null) {
        break missingId;
      }

      return new DialogPkRestartBinding((RelativeLayout) rootView, iconFrame, aniImage, closeButton,
          pkLevelIcon, divider, levelLayout, rewardList, titleText, subtitleText, levelText,
          messageText, starCountText, pkLevelText, blackBackground);
    }
    // getResourceName yields the package:type/entry form, so a missing ivClose gives a message
    // like Missing required view with ID: <package>:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
