/*
 * Binds the live_redpac_pop layout to typed fields so callers reach its seventeen child views
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which build
 * the view tree and hand its root to bind, or they call bind directly on a tree they already have.
 * bind looks up each child by id in a fixed order and stops at the first one absent, so every
 * field of a returned binding is non-null. The root must be a LinearLayout, which getRoot returns.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveRedpacPopBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; its type is fixed by
   * the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is FrameLayout rather than Button, so code that treats it as a Button will not
   * compile against this field.
   */
  @NonNull
  public final FrameLayout btRedpacClose;

  @NonNull
  public final Button btRedpacNext;

  @NonNull
  public final ImageView ivRedpacTopHalo;

  @NonNull
  public final LinearLayout llRedpacCongratulation;

  @NonNull
  public final LinearLayout llRedpacNormal;

  @NonNull
  public final LinearLayout llRedpacRegret;

  @NonNull
  public final SimpleDraweeView sdRedpacHead;

  @NonNull
  public final SimpleDraweeView sdRedpacTopRedpacImg;

  @NonNull
  public final SimpleDraweeView sdRedpacTopResultImg;

  @NonNull
  public final TextView tvRedpacBottomPop;

  @NonNull
  public final TextView tvRedpacCongratulation;

  @NonNull
  public final TextView tvRedpacCongratulationText;

  @NonNull
  public final TextView tvRedpacDesc;

  @NonNull
  public final TextView tvRedpacDiamondAmount;

  @NonNull
  public final TextView tvRedpacName;

  @NonNull
  public final TextView tvRedpacRegret;

  @NonNull
  public final TextView tvRedpacRegretText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view; the constructor stores the references without checking them again.
   */
  private LiveRedpacPopBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btRedpacClose, @NonNull Button btRedpacNext,
      @NonNull ImageView ivRedpacTopHalo, @NonNull LinearLayout llRedpacCongratulation,
      @NonNull LinearLayout llRedpacNormal, @NonNull LinearLayout llRedpacRegret,
      @NonNull SimpleDraweeView sdRedpacHead, @NonNull SimpleDraweeView sdRedpacTopRedpacImg,
      @NonNull SimpleDraweeView sdRedpacTopResultImg, @NonNull TextView tvRedpacBottomPop,
      @NonNull TextView tvRedpacCongratulation, @NonNull TextView tvRedpacCongratulationText,
      @NonNull TextView tvRedpacDesc, @NonNull TextView tvRedpacDiamondAmount,
      @NonNull TextView tvRedpacName, @NonNull TextView tvRedpacRegret,
      @NonNull TextView tvRedpacRegretText) {
    this.rootView = rootView;
    this.btRedpacClose = btRedpacClose;
    this.btRedpacNext = btRedpacNext;
    this.ivRedpacTopHalo = ivRedpacTopHalo;
    this.llRedpacCongratulation = llRedpacCongratulation;
    this.llRedpacNormal = llRedpacNormal;
    this.llRedpacRegret = llRedpacRegret;
    this.sdRedpacHead = sdRedpacHead;
    this.sdRedpacTopRedpacImg = sdRedpacTopRedpacImg;
    this.sdRedpacTopResultImg = sdRedpacTopResultImg;
    this.tvRedpacBottomPop = tvRedpacBottomPop;
    this.tvRedpacCongratulation = tvRedpacCongratulation;
    this.tvRedpacCongratulationText = tvRedpacCongratulationText;
    this.tvRedpacDesc = tvRedpacDesc;
    this.tvRedpacDiamondAmount = tvRedpacDiamondAmount;
    this.tvRedpacName = tvRedpacName;
    this.tvRedpacRegret = tvRedpacRegret;
    this.tvRedpacRegretText = tvRedpacRegretText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static LiveRedpacPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRedpacPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: LayoutInflater returns the parent instead of
    // the new view when it attaches, and bind needs the layout's own root. Giving the parent still
    // lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.live_redpac_pop, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated view, so the binding
      // and the parent share that same view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children with findViewById on rootView, which searches rootView and its descendants,
   * in the order of the fields. The first null ends the search and becomes an exception, so a
   * partial binding is never returned.
   */
  @NonNull
  public static LiveRedpacPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id still names the view that was
      // not found. For example, if bt_redpac_close is found but bt_redpac_next is not, id holds
      // R.id.bt_redpac_next when the block exits.
      id = R.id.bt_redpac_close;
      FrameLayout btRedpacClose = rootView.findViewById(id);
      if (btRedpacClose == null) {
        break missingId;
      }

      id = R.id.bt_redpac_next;
      Button btRedpacNext = rootView.findViewById(id);
      if (btRedpacNext == null) {
        break missingId;
      }

      id = R.id.iv_redpac_top_halo;
      ImageView ivRedpacTopHalo = rootView.findViewById(id);
      if (ivRedpacTopHalo == null) {
        break missingId;
      }

      id = R.id.ll_redpac_congratulation;
      LinearLayout llRedpacCongratulation = rootView.findViewById(id);
      if (llRedpacCongratulation == null) {
        break missingId;
      }

      id = R.id.ll_redpac_normal;
      LinearLayout llRedpacNormal = rootView.findViewById(id);
      if (llRedpacNormal == null) {
        break missingId;
      }

      id = R.id.ll_redpac_regret;
      LinearLayout llRedpacRegret = rootView.findViewById(id);
      if (llRedpacRegret == null) {
        break missingId;
      }

      id = R.id.sd_redpac_head;
      SimpleDraweeView sdRedpacHead = rootView.findViewById(id);
      if (sdRedpacHead == null) {
        break missingId;
      }

      id = R.id.sd_redpac_top_redpac_img;
      SimpleDraweeView sdRedpacTopRedpacImg = rootView.findViewById(id);
      if (sdRedpacTopRedpacImg == null) {
        break missingId;
      }

      id = R.id.sd_redpac_top_result_img;
      SimpleDraweeView sdRedpacTopResultImg = rootView.findViewById(id);
      if (sdRedpacTopResultImg == null) {
        break missingId;
      }

      id = R.id.tv_redpac_bottom_pop;
      TextView tvRedpacBottomPop = rootView.findViewById(id);
      if (tvRedpacBottomPop == null) {
        break missingId;
      }

      id = R.id.tv_redpac_congratulation;
      TextView tvRedpacCongratulation = rootView.findViewById(id);
      if (tvRedpacCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_redpac_congratulation_text;
      TextView tvRedpacCongratulationText = rootView.findViewById(id);
      if (tvRedpacCongratulationText == null) {
        break missingId;
      }

      id = R.id.tv_redpac_desc;
      TextView tvRedpacDesc = rootView.findViewById(id);
      if (tvRedpacDesc == null) {
        break missingId;
      }

      id = R.id.tv_redpac_diamond_amount;
      TextView tvRedpacDiamondAmount = rootView.findViewById(id);
      if (tvRedpacDiamondAmount == null) {
        break missingId;
      }

      id = R.id.tv_redpac_name;
      TextView tvRedpacName = rootView.findViewById(id);
      if (tvRedpacName == null) {
        break missingId;
      }

      id = R.id.tv_redpac_regret;
      TextView tvRedpacRegret = rootView.findViewById(id);
      if (tvRedpacRegret == null) {
        break missingId;
      }

      id = R.id.tv_redpac_regret_text;
      TextView tvRedpacRegretText = rootView.findViewById(id);
      if (tvRedpacRegretText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout, and this happens after the children were found.
      return new LiveRedpacPopBinding((LinearLayout) rootView, btRedpacClose, btRedpacNext,
          ivRedpacTopHalo, llRedpacCongratulation, llRedpacNormal, llRedpacRegret, sdRedpacHead,
          sdRedpacTopRedpacImg, sdRedpacTopResultImg, tvRedpacBottomPop, tvRedpacCongratulation,
          tvRedpacCongratulationText, tvRedpacDesc, tvRedpacDiamondAmount, tvRedpacName,
          tvRedpacRegret, tvRedpacRegretText);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // points at the layout entry rather than at an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example the name of
    // R.id.bt_redpac_next in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
