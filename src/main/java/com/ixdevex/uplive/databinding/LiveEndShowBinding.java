/*
 * Collects nineteen views of the live_end_show screen into one typed binding, from buttons and
 * Fresco images to a RecyclerView of conference avatars and the app's CoinTextView. Both inflate
 * overloads create the tree and then call bind. bind resolves eighteen ids in field order and
 * returns the binding only when every one exists; the first missing id ends in a
 * NullPointerException naming it. contentLayout is not looked up but is the root itself. The title
 * view is found by an id from the Facebook library's R class rather than the app's.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.CoinTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveEndShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backHomeButton;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final TextView createChatGroupText;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final RecyclerView conferenceAvatarsList;

  @NonNull
  public final TextView numbersTitleText;

  /**
   * contentLayout holds the same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleDraweeView backgroundImage;

  @NonNull
  public final SimpleDraweeView vipCoverImage;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView beatPercentText;

  @NonNull
  public final CoinTextView coinsText;

  @NonNull
  public final TextView heartsText;

  @NonNull
  public final TextView newFansText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView upNoText;

  private LiveEndShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backHomeButton,
      @NonNull Button captureButton, @NonNull TextView createChatGroupText,
      @NonNull ConstraintLayout centerLayout, @NonNull RecyclerView conferenceAvatarsList,
      @NonNull TextView numbersTitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull SimpleDraweeView backgroundImage, @NonNull SimpleDraweeView vipCoverImage,
      @NonNull SimpleDraweeView avatarImage, @NonNull View splitLine, @NonNull TextView titleText,
      @NonNull TextView beatPercentText, @NonNull CoinTextView coinsText,
      @NonNull TextView heartsText, @NonNull TextView newFansText, @NonNull TextView numText,
      @NonNull TextView rankText, @NonNull TextView upNoText) {
    this.rootView = rootView;
    this.backHomeButton = backHomeButton;
    this.captureButton = captureButton;
    this.createChatGroupText = createChatGroupText;
    this.centerLayout = centerLayout;
    this.conferenceAvatarsList = conferenceAvatarsList;
    this.numbersTitleText = numbersTitleText;
    this.contentLayout = contentLayout;
    this.backgroundImage = backgroundImage;
    this.vipCoverImage = vipCoverImage;
    this.avatarImage = avatarImage;
    this.splitLine = splitLine;
    this.titleText = titleText;
    this.beatPercentText = beatPercentText;
    this.coinsText = coinsText;
    this.heartsText = heartsText;
    this.newFansText = newFansText;
    this.numText = numText;
    this.rankText = rankText;
    this.upNoText = upNoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEndShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_end_show, parent, false);
    // addView happens before bind, so with attachToParent true a missing view leaves the screen
    // attached to parent while the NullPointerException propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEndShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With btnCaptureScreen and tvRank both absent, the block stops at the second check. The
    // message names btnCaptureScreen, and tvRank is never looked up.
    missingId: {
      id = R.id.btnBackHome;
      ImageView backHomeButton = rootView.findViewById(id);
      if (backHomeButton == null) {
        break missingId;
      }

      id = R.id.btnCaptureScreen;
      Button captureButton = rootView.findViewById(id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.btnCreateChatGroup;
      TextView createChatGroupText = rootView.findViewById(id);
      if (createChatGroupText == null) {
        break missingId;
      }

      id = R.id.centerBg;
      ConstraintLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.conferenceAvatarsRecyclerView;
      RecyclerView conferenceAvatarsList = rootView.findViewById(id);
      if (conferenceAvatarsList == null) {
        break missingId;
      }

      id = R.id.live_end_numbers_title;
      TextView numbersTitleText = rootView.findViewById(id);
      if (numbersTitleText == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws a ClassCastException at this point rather than reporting a later missing
      // id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.sdBg;
      SimpleDraweeView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      // These are the same ids LiveEndAvatarIncludeBinding requires. Here they are resolved from
      // the whole screen, and findViewById returns a single match, so only one view per id is
      // bound.
      id = R.id.sdVipCover;
      SimpleDraweeView vipCoverImage = rootView.findViewById(id);
      if (vipCoverImage == null) {
        break missingId;
      }

      id = R.id.sdvAvatarEnd;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // splitLine is kept as a plain View, so any widget type under this id is accepted.
      id = R.id.splitLine;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      // The id comes from com.facebook.R rather than the app's R class. Whichever view under the
      // root carries that id value is bound as titleText, and a missing one is reported by that
      // id's resource name.
      id = com.facebook.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBeatPercent;
      TextView beatPercentText = rootView.findViewById(id);
      if (beatPercentText == null) {
        break missingId;
      }

      // tvCoins must be the app's CoinTextView or a subclass; a plain TextView under this id makes
      // the assignment throw a ClassCastException.
      id = R.id.tvCoins;
      CoinTextView coinsText = rootView.findViewById(id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.tvHearts;
      TextView heartsText = rootView.findViewById(id);
      if (heartsText == null) {
        break missingId;
      }

      id = R.id.tvNewFans;
      TextView newFansText = rootView.findViewById(id);
      if (newFansText == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.upNo;
      TextView upNoText = rootView.findViewById(id);
      if (upNoText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many parameters are
      // TextView, so swapping two of them would still compile but bind the wrong views.
      return new LiveEndShowBinding((ConstraintLayout) rootView, backHomeButton, captureButton,
          createChatGroupText, centerLayout, conferenceAvatarsList, numbersTitleText, contentLayout,
          backgroundImage, vipCoverImage, avatarImage, splitLine, titleText, beatPercentText,
          coinsText, heartsText, newFansText, numText, rankText, upNoText);
    }
    // Control reaches this line only through a break. id then holds the last lookup id assigned,
    // including the Facebook title id when that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
