/*
 * Binds the views of the live_start_shark layout to typed final fields, so callers can reach them
 * without doing their own lookups. Callers use one of the inflate methods, or call bind directly
 * on an existing root; both inflate paths end in bind. bind looks up each id in a fixed order
 * inside a labeled block. The first lookup that yields null exits the block, and bind then throws
 * with that id's resource name, so a binding object only exists once every lookup has succeeded.
 * The root must be a RelativeLayout, and it is stored twice: as the private rootView that getRoot
 * returns and as the public rootLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;
import com.ixdevex.uplive.widget.ImageSwitch;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveStartSharkBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once, in the constructor, from a lookup in bind that was checked for
   * null; that check is what backs the NonNull marks on these fields.
   */
  @NonNull
  public final AutoNewLineLayout alLabel;

  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etLiveName;

  @NonNull
  public final HorizontalScrollView hsShare;

  @NonNull
  public final ImageView isCameraSwitch;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivClose;

  /**
   * ImageSwitch comes from com.ixdevex.uplive.widget; bind requires the views with ids
   * ivGiftSwitch, ivMirror, ivMutilLive and ivObsScreen to be of that class or a subclass.
   */
  @NonNull
  public final ImageSwitch ivGiftSwitch;

  @NonNull
  public final ImageView ivLabelMore;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageSwitch ivMirror;

  @NonNull
  public final ImageSwitch ivMutilLive;

  @NonNull
  public final ImageSwitch ivObsScreen;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed ImageView, like llRandomTitle. The view with id llBeauty must be an ImageView or a
   * subclass, because the assignment of findViewById's result in bind checks the type and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final ImageView llBeauty;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llDivide;

  @NonNull
  public final LinearLayout llInput;

  /**
   * A RelativeLayout, as are llObs and llStart, while most other ll fields are LinearLayout; bind
   * looks each one up with exactly this type.
   */
  @NonNull
  public final RelativeLayout llLabel;

  @NonNull
  public final LinearLayout llLabelStatus;

  @NonNull
  public final LinearLayout llLiveType;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMultiType;

  @NonNull
  public final RelativeLayout llObs;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final ImageView llRandomTitle;

  @NonNull
  public final LinearLayout llRightBtns;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout llStart;

  @NonNull
  public final LinearLayout llStartBtns;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationClosed;

  /**
   * Typed as a plain View, so any widget class with id obsLine satisfies bind.
   */
  @NonNull
  public final View obsLine;

  @NonNull
  public final AutoNewLineLayout recommendListLayout;

  @NonNull
  public final RelativeLayout rlCurrentLabel;

  @NonNull
  public final RelativeLayout rlLiveName;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object as rootView and
   * as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Fresco's SimpleDraweeView; the views with ids sdBg and sdStartAvatar must be of that class.
   */
  @NonNull
  public final SimpleDraweeView sdBg;

  @NonNull
  public final SimpleDraweeView sdStartAvatar;

  @NonNull
  public final ScrollView svLabel;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvClickCopy;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvHintIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelSaveStatus;

  @NonNull
  public final TextView tvObsAddress;

  @NonNull
  public final TextView tvObsKey;

  @NonNull
  public final TextView tvObsKeyTitle;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvShareHint;

  @NonNull
  public final TextView tvobsTitle1;

  @NonNull
  public final TextView tvobsTitle2;

  /**
   * Private, so bind is the only caller; it receives views already checked for null and only
   * stores them. Many parameters share a type, so the argument order in bind must match this list
   * exactly, or a field would quietly hold the wrong view.
   */
  private LiveStartSharkBinding(@NonNull RelativeLayout rootView, @NonNull AutoNewLineLayout alLabel,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull Button btnStart,
      @NonNull EditText etLiveName, @NonNull HorizontalScrollView hsShare,
      @NonNull ImageView isCameraSwitch, @NonNull ImageView ivCharge, @NonNull ImageView ivClose,
      @NonNull ImageSwitch ivGiftSwitch, @NonNull ImageView ivLabelMore,
      @NonNull ImageView ivLocation, @NonNull ImageSwitch ivMirror,
      @NonNull ImageSwitch ivMutilLive, @NonNull ImageSwitch ivObsScreen,
      @NonNull ImageView ivPrivate, @NonNull ImageView ivSetting, @NonNull ImageView llBeauty,
      @NonNull LinearLayout llCharge, @NonNull LinearLayout llDivide, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout llLabel, @NonNull LinearLayout llLabelStatus,
      @NonNull LinearLayout llLiveType, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMultiType, @NonNull RelativeLayout llObs,
      @NonNull LinearLayout llPrivate, @NonNull LinearLayout llQuality,
      @NonNull ImageView llRandomTitle, @NonNull LinearLayout llRightBtns,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout llStart,
      @NonNull LinearLayout llStartBtns, @NonNull TextView location,
      @NonNull TextView locationClosed, @NonNull View obsLine,
      @NonNull AutoNewLineLayout recommendListLayout, @NonNull RelativeLayout rlCurrentLabel,
      @NonNull RelativeLayout rlLiveName, @NonNull RelativeLayout rootLayout,
      @NonNull SimpleDraweeView sdBg, @NonNull SimpleDraweeView sdStartAvatar,
      @NonNull ScrollView svLabel, @NonNull TextView tvAdTitle, @NonNull TextView tvCharge,
      @NonNull TextView tvClickCopy, @NonNull TextView tvDivide, @NonNull TextView tvHintIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelSaveStatus,
      @NonNull TextView tvObsAddress, @NonNull TextView tvObsKey, @NonNull TextView tvObsKeyTitle,
      @NonNull TextView tvPrivate, @NonNull TextView tvSelectTitle, @NonNull TextView tvShareHint,
      @NonNull TextView tvobsTitle1, @NonNull TextView tvobsTitle2) {
    this.rootView = rootView;
    this.alLabel = alLabel;
    this.autoNewLineLayout = autoNewLineLayout;
    this.btnStart = btnStart;
    this.etLiveName = etLiveName;
    this.hsShare = hsShare;
    this.isCameraSwitch = isCameraSwitch;
    this.ivCharge = ivCharge;
    this.ivClose = ivClose;
    this.ivGiftSwitch = ivGiftSwitch;
    this.ivLabelMore = ivLabelMore;
    this.ivLocation = ivLocation;
    this.ivMirror = ivMirror;
    this.ivMutilLive = ivMutilLive;
    this.ivObsScreen = ivObsScreen;
    this.ivPrivate = ivPrivate;
    this.ivSetting = ivSetting;
    this.llBeauty = llBeauty;
    this.llCharge = llCharge;
    this.llDivide = llDivide;
    this.llInput = llInput;
    this.llLabel = llLabel;
    this.llLabelStatus = llLabelStatus;
    this.llLiveType = llLiveType;
    this.llLocation = llLocation;
    this.llMultiType = llMultiType;
    this.llObs = llObs;
    this.llPrivate = llPrivate;
    this.llQuality = llQuality;
    this.llRandomTitle = llRandomTitle;
    this.llRightBtns = llRightBtns;
    this.llShare = llShare;
    this.llStart = llStart;
    this.llStartBtns = llStartBtns;
    this.location = location;
    this.locationClosed = locationClosed;
    this.obsLine = obsLine;
    this.recommendListLayout = recommendListLayout;
    this.rlCurrentLabel = rlCurrentLabel;
    this.rlLiveName = rlLiveName;
    this.rootLayout = rootLayout;
    this.sdBg = sdBg;
    this.sdStartAvatar = sdStartAvatar;
    this.svLabel = svLabel;
    this.tvAdTitle = tvAdTitle;
    this.tvCharge = tvCharge;
    this.tvClickCopy = tvClickCopy;
    this.tvDivide = tvDivide;
    this.tvHintIcon = tvHintIcon;
    this.tvLabel = tvLabel;
    this.tvLabelSaveStatus = tvLabelSaveStatus;
    this.tvObsAddress = tvObsAddress;
    this.tvObsKey = tvObsKey;
    this.tvObsKeyTitle = tvObsKeyTitle;
    this.tvPrivate = tvPrivate;
    this.tvSelectTitle = tvSelectTitle;
    this.tvShareHint = tvShareHint;
    this.tvobsTitle1 = tvobsTitle1;
    this.tvobsTitle2 = tvobsTitle2;
  }

  /**
   * Returns the view that was handed to bind. On the inflate paths this is the inflated root of
   * the layout, never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from, and the caller gets a detached view.
   */
  @NonNull
  public static LiveStartSharkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used during inflation only to generate layout params for the root; the view
   * is attached afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static LiveStartSharkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.live_start_shark, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and that holds every listed id, whether
   * it came from inflate or from elsewhere. findViewById checks the root and then searches its
   * descendants, so ids may sit at any depth. Only the first missing id is reported, so adding one
   * missing view can reveal the next.
   */
  @NonNull
  public static LiveStartSharkBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Every successful path returns from inside this block, so control reaches the code after it
    // only through a break, with id still holding the lookup that failed. For example, if only
    // tvShareHint were absent, every earlier check passes, id is R.id.tvShareHint when the break
    // runs, and that id's name goes into the exception.
    missingId: {
      id = R.id.alLabel;
      // findViewById's generic result is cast to the declared type on assignment, so a view with
      // the right id but an incompatible class throws ClassCastException here rather than taking
      // the null branch.
      AutoNewLineLayout alLabel = rootView.findViewById(id);
      if (alLabel == null) {
        break missingId;
      }

      id = R.id.autoNewLineLayout;
      AutoNewLineLayout autoNewLineLayout = rootView.findViewById(id);
      if (autoNewLineLayout == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.etLiveName;
      EditText etLiveName = rootView.findViewById(id);
      if (etLiveName == null) {
        break missingId;
      }

      id = R.id.hsShare;
      HorizontalScrollView hsShare = rootView.findViewById(id);
      if (hsShare == null) {
        break missingId;
      }

      id = R.id.isCameraSwitch;
      ImageView isCameraSwitch = rootView.findViewById(id);
      if (isCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ivCharge;
      ImageView ivCharge = rootView.findViewById(id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGiftSwitch;
      ImageSwitch ivGiftSwitch = rootView.findViewById(id);
      if (ivGiftSwitch == null) {
        break missingId;
      }

      id = R.id.ivLabelMore;
      ImageView ivLabelMore = rootView.findViewById(id);
      if (ivLabelMore == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMirror;
      ImageSwitch ivMirror = rootView.findViewById(id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.ivMutilLive;
      ImageSwitch ivMutilLive = rootView.findViewById(id);
      if (ivMutilLive == null) {
        break missingId;
      }

      id = R.id.ivObsScreen;
      ImageSwitch ivObsScreen = rootView.findViewById(id);
      if (ivObsScreen == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      ImageView ivPrivate = rootView.findViewById(id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llBeauty;
      ImageView llBeauty = rootView.findViewById(id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.llCharge;
      LinearLayout llCharge = rootView.findViewById(id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.llDivide;
      LinearLayout llDivide = rootView.findViewById(id);
      if (llDivide == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llLabel;
      RelativeLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.llLabelStatus;
      LinearLayout llLabelStatus = rootView.findViewById(id);
      if (llLabelStatus == null) {
        break missingId;
      }

      id = R.id.llLiveType;
      LinearLayout llLiveType = rootView.findViewById(id);
      if (llLiveType == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llMultiType;
      LinearLayout llMultiType = rootView.findViewById(id);
      if (llMultiType == null) {
        break missingId;
      }

      id = R.id.llObs;
      RelativeLayout llObs = rootView.findViewById(id);
      if (llObs == null) {
        break missingId;
      }

      id = R.id.llPrivate;
      LinearLayout llPrivate = rootView.findViewById(id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.llQuality;
      LinearLayout llQuality = rootView.findViewById(id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.llRandomTitle;
      ImageView llRandomTitle = rootView.findViewById(id);
      if (llRandomTitle == null) {
        break missingId;
      }

      id = R.id.llRightBtns;
      LinearLayout llRightBtns = rootView.findViewById(id);
      if (llRightBtns == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llStart;
      RelativeLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.llStartBtns;
      LinearLayout llStartBtns = rootView.findViewById(id);
      if (llStartBtns == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationClosed;
      TextView locationClosed = rootView.findViewById(id);
      if (locationClosed == null) {
        break missingId;
      }

      id = R.id.obsLine;
      View obsLine = rootView.findViewById(id);
      if (obsLine == null) {
        break missingId;
      }

      id = R.id.recommendListLayout;
      AutoNewLineLayout recommendListLayout = rootView.findViewById(id);
      if (recommendListLayout == null) {
        break missingId;
      }

      id = R.id.rlCurrentLabel;
      RelativeLayout rlCurrentLabel = rootView.findViewById(id);
      if (rlCurrentLabel == null) {
        break missingId;
      }

      id = R.id.rlLiveName;
      RelativeLayout rlLiveName = rootView.findViewById(id);
      if (rlLiveName == null) {
        break missingId;
      }

      // The root is cast, not looked up. The cast throws ClassCastException if the root is not a
      // RelativeLayout, but only after all earlier lookups have succeeded, since a missing earlier
      // view breaks out first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sdBg;
      SimpleDraweeView sdBg = rootView.findViewById(id);
      if (sdBg == null) {
        break missingId;
      }

      id = R.id.sdStartAvatar;
      SimpleDraweeView sdStartAvatar = rootView.findViewById(id);
      if (sdStartAvatar == null) {
        break missingId;
      }

      id = R.id.svLabel;
      ScrollView svLabel = rootView.findViewById(id);
      if (svLabel == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvClickCopy;
      TextView tvClickCopy = rootView.findViewById(id);
      if (tvClickCopy == null) {
        break missingId;
      }

      id = R.id.tvDivide;
      TextView tvDivide = rootView.findViewById(id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tvHintIcon;
      TextView tvHintIcon = rootView.findViewById(id);
      if (tvHintIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelSaveStatus;
      TextView tvLabelSaveStatus = rootView.findViewById(id);
      if (tvLabelSaveStatus == null) {
        break missingId;
      }

      id = R.id.tvObsAddress;
      TextView tvObsAddress = rootView.findViewById(id);
      if (tvObsAddress == null) {
        break missingId;
      }

      id = R.id.tvObsKey;
      TextView tvObsKey = rootView.findViewById(id);
      if (tvObsKey == null) {
        break missingId;
      }

      id = R.id.tvObsKeyTitle;
      TextView tvObsKeyTitle = rootView.findViewById(id);
      if (tvObsKeyTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvShareHint;
      TextView tvShareHint = rootView.findViewById(id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.tvobsTitle1;
      TextView tvobsTitle1 = rootView.findViewById(id);
      if (tvobsTitle1 == null) {
        break missingId;
      }

      id = R.id.tvobsTitle2;
      TextView tvobsTitle2 = rootView.findViewById(id);
      if (tvobsTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView fills both the private root
      // and, through rootLayout, the public field.
      return new LiveStartSharkBinding((RelativeLayout) rootView, alLabel, autoNewLineLayout,
          btnStart, etLiveName, hsShare, isCameraSwitch, ivCharge, ivClose, ivGiftSwitch,
          ivLabelMore, ivLocation, ivMirror, ivMutilLive, ivObsScreen, ivPrivate, ivSetting,
          llBeauty, llCharge, llDivide, llInput, llLabel, llLabelStatus, llLiveType, llLocation,
          llMultiType, llObs, llPrivate, llQuality, llRandomTitle, llRightBtns, llShare, llStart,
          llStartBtns, location, locationClosed, obsLine, recommendListLayout, rlCurrentLabel,
          rlLiveName, rootLayout, sdBg, sdStartAvatar, svLabel, tvAdTitle, tvCharge, tvClickCopy,
          tvDivide, tvHintIcon, tvLabel, tvLabelSaveStatus, tvObsAddress, tvObsKey, tvObsKeyTitle,
          tvPrivate, tvSelectTitle, tvShareHint, tvobsTitle1, tvobsTitle2);
    }
    // The local String missingId and the block label of the same name live in separate Java
    // namespaces, so they do not clash. getResourceName returns the full name in
    // package:type/entry form, for the case above ending in id/tvShareHint. If id is unknown to
    // this view's Resources, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name rather than the raw integer, so the failing layout
    // entry can be found directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
