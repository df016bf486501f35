/*
 * Wraps the red_pack_pop layout so callers reach its twenty-six child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each required ID under the root and either builds the binding or throws,
 * naming the first ID it could not find. An instance never changes once built, and getRoot returns
 * the LinearLayout that the layout's top element must be.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class RedPackPopBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once from bind's checked lookups, so none is null. A
   * field's declared type must match its layout element: the generic findViewById result is cast
   * on assignment, and a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final Button btnBottom;

  @NonNull
  public final FrameLayout clContainer;

  /**
   * Typed as a TextView even though the neighbouring cl fields are layouts, so the element at this
   * ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView clFail;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final RelativeLayout clShow;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivIconLeftTop;

  @NonNull
  public final ImageView ivIconRightBottom;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final SimpleDraweeView ivResultIcon;

  @NonNull
  public final ImageView ivShowAvatarBg;

  @NonNull
  public final ImageView ivShowIcon;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llPackContainer;

  @NonNull
  public final SimpleDraweeView sdShowAvatar;

  @NonNull
  public final TextView tvDelayHint;

  @NonNull
  public final TextView tvDelayLeftTime;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvShowDesc;

  @NonNull
  public final TextView tvShowName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private RedPackPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull FrameLayout clContainer, @NonNull TextView clFail,
      @NonNull ConstraintLayout clResult, @NonNull RelativeLayout clShow,
      @NonNull ConstraintLayout clSuccess, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flClose, @NonNull ImageView ivIconLeftTop,
      @NonNull ImageView ivIconRightBottom, @NonNull ImageView ivLight,
      @NonNull SimpleDraweeView ivResultIcon, @NonNull ImageView ivShowAvatarBg,
      @NonNull ImageView ivShowIcon, @NonNull ImageView ivSuccessIcon,
      @NonNull LinearLayout llDiamond, @NonNull LinearLayout llPackContainer,
      @NonNull SimpleDraweeView sdShowAvatar, @NonNull TextView tvDelayHint,
      @NonNull TextView tvDelayLeftTime, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiamondDesc, @NonNull TextView tvHint, @NonNull TextView tvResultDesc,
      @NonNull TextView tvShowDesc, @NonNull TextView tvShowName) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.clContainer = clContainer;
    this.clFail = clFail;
    this.clResult = clResult;
    this.clShow = clShow;
    this.clSuccess = clSuccess;
    this.clTop = clTop;
    this.flClose = flClose;
    this.ivIconLeftTop = ivIconLeftTop;
    this.ivIconRightBottom = ivIconRightBottom;
    this.ivLight = ivLight;
    this.ivResultIcon = ivResultIcon;
    this.ivShowAvatarBg = ivShowAvatarBg;
    this.ivShowIcon = ivShowIcon;
    this.ivSuccessIcon = ivSuccessIcon;
    this.llDiamond = llDiamond;
    this.llPackContainer = llPackContainer;
    this.sdShowAvatar = sdShowAvatar;
    this.tvDelayHint = tvDelayHint;
    this.tvDelayLeftTime = tvDelayLeftTime;
    this.tvDiamond = tvDiamond;
    this.tvDiamondDesc = tvDiamondDesc;
    this.tvHint = tvHint;
    this.tvResultDesc = tvResultDesc;
    this.tvShowDesc = tvShowDesc;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * detached.
   */
  @NonNull
  public static RedPackPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches afterwards with addView, so a non-null
   * parent only supplies layout params during inflation. When attachToParent is true, parent must
   * be non-null or addView throws.
   */
  @NonNull
  public static RedPackPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.red_pack_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing ID throws after the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static RedPackPopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // The labeled block gives a single error exit. Any null lookup breaks to the throw below,
    // while full success returns from inside and never reaches it.
    missingId: {
      // Each id is assigned before its lookup, which lets the error path report the right name.
      // For example, if both clTop and tvHint are absent, the break happens at clTop, so the
      // message names clTop.
      id = R.id.btnBottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.clContainer;
      FrameLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clFail;
      TextView clFail = rootView.findViewById(id);
      if (clFail == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.clShow;
      RelativeLayout clShow = rootView.findViewById(id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.clSuccess;
      ConstraintLayout clSuccess = rootView.findViewById(id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ivIconLeftTop;
      ImageView ivIconLeftTop = rootView.findViewById(id);
      if (ivIconLeftTop == null) {
        break missingId;
      }

      id = R.id.ivIconRightBottom;
      ImageView ivIconRightBottom = rootView.findViewById(id);
      if (ivIconRightBottom == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivResultIcon;
      // Like sdShowAvatar, this is a SimpleDraweeView rather than a plain ImageView. If the
      // element at this ID is only an ImageView, the assignment throws ClassCastException instead
      // of taking the missing-ID path.
      SimpleDraweeView ivResultIcon = rootView.findViewById(id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.ivShowAvatarBg;
      ImageView ivShowAvatarBg = rootView.findViewById(id);
      if (ivShowAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivShowIcon;
      ImageView ivShowIcon = rootView.findViewById(id);
      if (ivShowIcon == null) {
        break missingId;
      }

      id = R.id.ivSuccessIcon;
      ImageView ivSuccessIcon = rootView.findViewById(id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.llDiamond;
      LinearLayout llDiamond = rootView.findViewById(id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.llPackContainer;
      LinearLayout llPackContainer = rootView.findViewById(id);
      if (llPackContainer == null) {
        break missingId;
      }

      id = R.id.sdShowAvatar;
      SimpleDraweeView sdShowAvatar = rootView.findViewById(id);
      if (sdShowAvatar == null) {
        break missingId;
      }

      id = R.id.tvDelayHint;
      TextView tvDelayHint = rootView.findViewById(id);
      if (tvDelayHint == null) {
        break missingId;
      }

      id = R.id.tvDelayLeftTime;
      TextView tvDelayLeftTime = rootView.findViewById(id);
      if (tvDelayLeftTime == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamondDesc;
      TextView tvDiamondDesc = rootView.findViewById(id);
      if (tvDiamondDesc == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvResultDesc;
      TextView tvResultDesc = rootView.findViewById(id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tvShowDesc;
      TextView tvShowDesc = rootView.findViewById(id);
      if (tvShowDesc == null) {
        break missingId;
      }

      id = R.id.tvShowName;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty-six lookups succeed. A root of another
      // type fails here even when every child exists.
      return new RedPackPopBinding((LinearLayout) rootView, btnBottom, clContainer, clFail, clResult,
          clShow, clSuccess, clTop, flClose, ivIconLeftTop, ivIconRightBottom, ivLight,
          ivResultIcon, ivShowAvatarBg, ivShowIcon, ivSuccessIcon, llDiamond, llPackContainer,
          sdShowAvatar, tvDelayHint, tvDelayLeftTime, tvDiamond, tvDiamondDesc, tvHint,
          tvResultDesc, tvShowDesc, tvShowName);
    }
    // getResourceName gives the package:type/entry form, so the message carries a readable ID name
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the ID named, stops a missing view from surfacing later as a null
    // dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
