/*
 * Wraps the views of the live_start layout in one object, with a typed, non-null field for each
 * named child, and holds the root twice: once behind getRoot and once as rootViewLayout. The two
 * inflate methods inflate the layout without attaching it, optionally add it to a parent, and pass
 * the root to bind. bind walks a fixed list of ids in the same order as the fields, casts each
 * view it finds to its field type and hands them all to the private constructor. The first id that
 * finds no view ends bind with a NullPointerException naming that resource.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;
import com.ixdevex.uplive.widget.ImageSwitch;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveStartBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot; it is the same object as rootViewLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoNewLineLayout alLabel;

  @NonNull
  public final Button btnStart;

  /**
   * Typed as EditText, so bind requires an editable text view, or a subclass of one, under this
   * id.
   */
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
   * ImageSwitch comes from this app's widget package; bind casts the view with this id to it, so
   * the layout must declare that class or a subclass there.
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
   * Typed as ImageView, so the element with this id must be an ImageView or a subclass; any other
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView llBeauty;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llDivide;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout llLabel;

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
   * Kept as a plain View, so bind needs no cast for it and the layout may use any View subclass
   * under this id.
   */
  @NonNull
  public final View obsLine;

  @NonNull
  public final RelativeLayout rlCurrentLabel;

  @NonNull
  public final RelativeLayout rlLiveName;

  /**
   * Never looked up by id. bind fills it with the root itself, so it always equals rootView and
   * never appears in the missing-id report.
   */
  @NonNull
  public final RelativeLayout rootViewLayout;

  /**
   * SimpleDraweeView is the Fresco image view; the element with this id must be one, or bind fails
   * on the cast.
   */
  @NonNull
  public final SimpleDraweeView sdBg;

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
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has succeeded; that is what makes each NonNull field hold. The argument order must
   * match bind's call exactly. Many neighbouring parameters share a type, so a swap would still
   * compile and silently wire the wrong view to a field.
   */
  private LiveStartBinding(@NonNull RelativeLayout rootView, @NonNull AutoNewLineLayout alLabel,
      @NonNull Button btnStart, @NonNull EditText etLiveName,
      @NonNull HorizontalScrollView hsShare, @NonNull ImageView isCameraSwitch,
      @NonNull ImageView ivCharge, @NonNull ImageView ivClose,
      @NonNull ImageSwitch ivGiftSwitch, @NonNull ImageView ivLabelMore,
      @NonNull ImageView ivLocation, @NonNull ImageSwitch ivMirror,
      @NonNull ImageSwitch ivMutilLive, @NonNull ImageSwitch ivObsScreen,
      @NonNull ImageView ivPrivate, @NonNull ImageView ivSetting, @NonNull ImageView llBeauty,
      @NonNull LinearLayout llCharge, @NonNull LinearLayout llDivide, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout llLabel, @NonNull LinearLayout llLiveType,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMultiType,
      @NonNull RelativeLayout llObs, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llQuality, @NonNull ImageView llRandomTitle,
      @NonNull LinearLayout llRightBtns, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout llStart, @NonNull LinearLayout llStartBtns,
      @NonNull TextView location, @NonNull TextView locationClosed, @NonNull View obsLine,
      @NonNull RelativeLayout rlCurrentLabel, @NonNull RelativeLayout rlLiveName,
      @NonNull RelativeLayout rootViewLayout, @NonNull SimpleDraweeView sdBg,
      @NonNull TextView tvAdTitle, @NonNull TextView tvCharge, @NonNull TextView tvClickCopy,
      @NonNull TextView tvDivide, @NonNull TextView tvHintIcon, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelSaveStatus, @NonNull TextView tvObsAddress,
      @NonNull TextView tvObsKey, @NonNull TextView tvObsKeyTitle, @NonNull TextView tvPrivate,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvShareHint,
      @NonNull TextView tvobsTitle1, @NonNull TextView tvobsTitle2) {
    // These are plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.alLabel = alLabel;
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
    this.rlCurrentLabel = rlCurrentLabel;
    this.rlLiveName = rlLiveName;
    this.rootViewLayout = rootViewLayout;
    this.sdBg = sdBg;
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
   * Returns the RelativeLayout that was passed to bind, the same object held in rootViewLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater cannot resolve the root's layout
   * parameters against a container; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static LiveStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked for attachment, so
    // LayoutInflater returns the layout's own root rather than parent, and that root is what bind
    // expects.
    View root = inflater.inflate(R.layout.live_start, parent, false);
    if (attachToParent) {
      // Attachment happens here instead. With attachToParent true and a null parent, this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    // If any child is missing, bind throws after the view has already been added to parent, so a
    // failed call can leave the view attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every id below, not only views from inflate;
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static LiveStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // break missingId leaves this block and lands on the error lines after it; only the path where
    // every lookup succeeds reaches the return inside.
    missingId: {
      // Lookups run in field order and the first null decides the report. If both alLabel and
      // btnStart are absent, only alLabel is named.
      id = R.id.alLabel;
      AutoNewLineLayout alLabel = (AutoNewLineLayout) rootView.findViewById(id);
      if (alLabel == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = (Button) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.etLiveName;
      EditText etLiveName = (EditText) rootView.findViewById(id);
      if (etLiveName == null) {
        break missingId;
      }

      id = R.id.hsShare;
      HorizontalScrollView hsShare = (HorizontalScrollView) rootView.findViewById(id);
      if (hsShare == null) {
        break missingId;
      }

      id = R.id.isCameraSwitch;
      // The cast runs before the null check. A view of the wrong class under this id therefore
      // throws ClassCastException on the cast line and never reaches the missing-view report; a
      // null passes the cast and is caught below.
      ImageView isCameraSwitch = (ImageView) rootView.findViewById(id);
      if (isCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ivCharge;
      ImageView ivCharge = (ImageView) rootView.findViewById(id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGiftSwitch;
      ImageSwitch ivGiftSwitch = (ImageSwitch) rootView.findViewById(id);
      if (ivGiftSwitch == null) {
        break missingId;
      }

      id = R.id.ivLabelMore;
      ImageView ivLabelMore = (ImageView) rootView.findViewById(id);
      if (ivLabelMore == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMirror;
      ImageSwitch ivMirror = (ImageSwitch) rootView.findViewById(id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.ivMutilLive;
      ImageSwitch ivMutilLive = (ImageSwitch) rootView.findViewById(id);
      if (ivMutilLive == null) {
        break missingId;
      }

      id = R.id.ivObsScreen;
      ImageSwitch ivObsScreen = (ImageSwitch) rootView.findViewById(id);
      if (ivObsScreen == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      ImageView ivPrivate = (ImageView) rootView.findViewById(id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llBeauty;
      // The same holds here: a view of another class under this id fails on the cast, while only
      // complete absence takes the break.
      ImageView llBeauty = (ImageView) rootView.findViewById(id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.llCharge;
      LinearLayout llCharge = (LinearLayout) rootView.findViewById(id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.llDivide;
      LinearLayout llDivide = (LinearLayout) rootView.findViewById(id);
      if (llDivide == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llLabel;
      RelativeLayout llLabel = (RelativeLayout) rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.llLiveType;
      LinearLayout llLiveType = (LinearLayout) rootView.findViewById(id);
      if (llLiveType == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llMultiType;
      LinearLayout llMultiType = (LinearLayout) rootView.findViewById(id);
      if (llMultiType == null) {
        break missingId;
      }

      id = R.id.llObs;
      RelativeLayout llObs = (RelativeLayout) rootView.findViewById(id);
      if (llObs == null) {
        break missingId;
      }

      id = R.id.llPrivate;
      LinearLayout llPrivate = (LinearLayout) rootView.findViewById(id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.llQuality;
      LinearLayout llQuality = (LinearLayout) rootView.findViewById(id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.llRandomTitle;
      ImageView llRandomTitle = (ImageView) rootView.findViewById(id);
      if (llRandomTitle == null) {
        break missingId;
      }

      id = R.id.llRightBtns;
      LinearLayout llRightBtns = (LinearLayout) rootView.findViewById(id);
      if (llRightBtns == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llStart;
      RelativeLayout llStart = (RelativeLayout) rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.llStartBtns;
      LinearLayout llStartBtns = (LinearLayout) rootView.findViewById(id);
      if (llStartBtns == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationClosed;
      TextView locationClosed = (TextView) rootView.findViewById(id);
      if (locationClosed == null) {
        break missingId;
      }

      // No cast is needed because the field is a plain View; only absence can fail this step.
      id = R.id.obsLine;
      View obsLine = rootView.findViewById(id);
      if (obsLine == null) {
        break missingId;
      }

      id = R.id.rlCurrentLabel;
      RelativeLayout rlCurrentLabel = (RelativeLayout) rootView.findViewById(id);
      if (rlCurrentLabel == null) {
        break missingId;
      }

      id = R.id.rlLiveName;
      RelativeLayout rlLiveName = (RelativeLayout) rootView.findViewById(id);
      if (rlLiveName == null) {
        break missingId;
      }

      // The root is reused as rootViewLayout instead of being searched by id, so no null check
      // applies. The cast still needs the root to be a RelativeLayout; otherwise
      // ClassCastException is thrown before any later lookup runs.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      // Lookups resume after the root step; a missing sdBg or any later view still takes the same
      // break to the error lines.
      id = R.id.sdBg;
      SimpleDraweeView sdBg = (SimpleDraweeView) rootView.findViewById(id);
      if (sdBg == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = (TextView) rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = (TextView) rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvClickCopy;
      TextView tvClickCopy = (TextView) rootView.findViewById(id);
      if (tvClickCopy == null) {
        break missingId;
      }

      id = R.id.tvDivide;
      TextView tvDivide = (TextView) rootView.findViewById(id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tvHintIcon;
      TextView tvHintIcon = (TextView) rootView.findViewById(id);
      if (tvHintIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelSaveStatus;
      TextView tvLabelSaveStatus = (TextView) rootView.findViewById(id);
      if (tvLabelSaveStatus == null) {
        break missingId;
      }

      id = R.id.tvObsAddress;
      TextView tvObsAddress = (TextView) rootView.findViewById(id);
      if (tvObsAddress == null) {
        break missingId;
      }

      id = R.id.tvObsKey;
      TextView tvObsKey = (TextView) rootView.findViewById(id);
      if (tvObsKey == null) {
        break missingId;
      }

      id = R.id.tvObsKeyTitle;
      TextView tvObsKeyTitle = (TextView) rootView.findViewById(id);
      if (tvObsKeyTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = (TextView) rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = (TextView) rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvShareHint;
      TextView tvShareHint = (TextView) rootView.findViewById(id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.tvobsTitle1;
      TextView tvobsTitle1 = (TextView) rootView.findViewById(id);
      if (tvobsTitle1 == null) {
        break missingId;
      }

      // This is the last check. Passing it means every looked-up child exists and has its declared
      // type.
      id = R.id.tvobsTitle2;
      TextView tvobsTitle2 = (TextView) rootView.findViewById(id);
      if (tvobsTitle2 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts see the same object, so
      // rootView and rootViewLayout are identical.
      return new LiveStartBinding((RelativeLayout) rootView, alLabel, btnStart, etLiveName,
          hsShare, isCameraSwitch, ivCharge, ivClose, ivGiftSwitch, ivLabelMore, ivLocation,
          ivMirror, ivMutilLive, ivObsScreen, ivPrivate, ivSetting, llBeauty, llCharge, llDivide,
          llInput, llLabel, llLiveType, llLocation, llMultiType, llObs, llPrivate, llQuality,
          llRandomTitle, llRightBtns, llShare, llStart, llStartBtns, location, locationClosed,
          obsLine, rlCurrentLabel, rlLiveName, rootViewLayout, sdBg, tvAdTitle, tvCharge,
          tvClickCopy, tvDivide, tvHintIcon, tvLabel, tvLabelSaveStatus, tvObsAddress, tvObsKey,
          tvObsKeyTitle, tvPrivate, tvSelectTitle, tvShareHint, tvobsTitle1, tvobsTitle2);
    }
    // getResourceName turns the stored int id into its full package:type/name form, so the message
    // names the view rather than showing a raw number. It can itself throw
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, distinct from the ClassCastException that
    // a wrongly typed view produces; either way no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
