/*
 * Binds the view_game_send_game_top layout, a LinearLayout root whose children include a
 * ProgressBar, four TextViews, two SimpleDraweeViews, an ImageView, nested Linear, Frame and
 * Relative layouts and one plain View. inflate creates the tree and passes it to bind, which
 * resolves thirteen children by ID in a fixed order. Success yields a binding whose public fields
 * are all non-null and never reassigned; the first absent ID ends bind with a NullPointerException
 * that names it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewGameSendGameTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as LinearLayout, so the view under R.id.flBarMulti must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout flBarMulti;

  @NonNull
  public final FrameLayout flLevelParent;

  @NonNull
  public final ImageView ivGiftAttention;

  /**
   * Typed as FrameLayout and filled from R.id.llLevl.
   */
  @NonNull
  public final FrameLayout llLevel;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final SimpleDraweeView sdLevelUpAni;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelUpDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Kept as a plain View, so bind applies no cast and any view type may sit under this ID.
   */
  @NonNull
  public final View vlLevelExample;

  private ViewGameSendGameTopBinding(@NonNull LinearLayout root, @NonNull LinearLayout flBarMulti,
      @NonNull FrameLayout flLevelParent, @NonNull ImageView ivGiftAttention,
      @NonNull FrameLayout llLevel, @NonNull ProgressBar pbLevel,
      @NonNull RelativeLayout rlLevel, @NonNull SimpleDraweeView sdAvatar,
      @NonNull SimpleDraweeView sdLevelUpAni, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelUpDesc,
      @NonNull TextView tvUserName, @NonNull View vlLevelExample) {
    this.root = root;
    this.flBarMulti = flBarMulti;
    this.flLevelParent = flLevelParent;
    this.ivGiftAttention = ivGiftAttention;
    this.llLevel = llLevel;
    this.pbLevel = pbLevel;
    this.rlLevel = rlLevel;
    this.sdAvatar = sdAvatar;
    this.sdLevelUpAni = sdLevelUpAni;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelUpDesc = tvLevelUpDesc;
    this.tvUserName = tvUserName;
    this.vlLevelExample = vlLevelExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGameSendGameTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameSendGameTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation unattached; parent only supplies layout parameters, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_game_send_game_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameSendGameTopBinding bind(@NonNull View rootView) {
    // Every lookup first stores its ID in id, so a break out of the labeled block leaves id on the
    // failed lookup; if pbLevel were missing, for example, id would equal R.id.pbLevel and no
    // later view would be searched.
    int id;
    missingId: {
      id = R.id.flBarMulti;
      LinearLayout flBarMulti = (LinearLayout) rootView.findViewById(id);
      if (flBarMulti == null) {
        break missingId;
      }

      id = R.id.flLevelParent;
      FrameLayout flLevelParent = (FrameLayout) rootView.findViewById(id);
      if (flLevelParent == null) {
        break missingId;
      }

      id = R.id.ivGiftAttention;
      ImageView ivGiftAttention = (ImageView) rootView.findViewById(id);
      if (ivGiftAttention == null) {
        break missingId;
      }

      // The field llLevel and the ID llLevl are spelled differently, so renaming the field leaves
      // R.id.llLevl unchanged and the layout must keep that ID.
      id = R.id.llLevl;
      FrameLayout llLevel = (FrameLayout) rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = (ProgressBar) rootView.findViewById(id);
      if (pbLevel == null) {
        break missingId;
      }

      // Same split as above: rlLevel is looked up under R.id.rlLevl.
      id = R.id.rlLevl;
      RelativeLayout rlLevel = (RelativeLayout) rootView.findViewById(id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView sdAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdLevelUpAni;
      SimpleDraweeView sdLevelUpAni = (SimpleDraweeView) rootView.findViewById(id);
      if (sdLevelUpAni == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = (TextView) rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelUpDesc;
      TextView tvLevelUpDesc = (TextView) rootView.findViewById(id);
      if (tvLevelUpDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vlLevelExample;
      View vlLevelExample = rootView.findViewById(id);
      if (vlLevelExample == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewGameSendGameTopBinding((LinearLayout) rootView, flBarMulti, flLevelParent,
          ivGiftAttention, llLevel, pbLevel, rlLevel, sdAvatar, sdLevelUpAni, tvLevel, tvLevelDesc,
          tvLevelUpDesc, tvUserName, vlLevelExample);
    }
    // Only reached by a break; getResourceName turns the integer ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
