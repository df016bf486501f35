/*
 * Binds the share_packet layout to typed fields. Either inflate overload builds the view tree, and
 * bind then looks up ten child views by id and stores them next to the RelativeLayout root. The
 * lookups run in a fixed order and stop at the first view that is absent. A binding that is
 * returned therefore never holds a null view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;

public final class SharePacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRecharge;

  /**
   * This is the one field typed as ResizeLayout, so the view with this id must be a ResizeLayout
   * or a subclass of it; any other class makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ResizeLayout llSharePack;

  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final TextView tvCurrentCoin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  private SharePacketBinding(@NonNull RelativeLayout root, @NonNull Button btnOk,
      @NonNull EditText etCount, @NonNull EditText etTotal, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRecharge, @NonNull ResizeLayout llSharePack,
      @NonNull RelativeLayout llTime, @NonNull TextView tvCurrentCoin, @NonNull TextView tvHint,
      @NonNull TextView tvTime) {
    this.root = root;
    this.btnOk = btnOk;
    this.etCount = etCount;
    this.etTotal = etTotal;
    this.llBottom = llBottom;
    this.llRecharge = llRecharge;
    this.llSharePack = llSharePack;
    this.llTime = llTime;
    this.tvCurrentCoin = tvCurrentCoin;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static SharePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent; parent is still passed so the root's layout params are made for it. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePacketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, if btnOk
    // and etCount are found but etTotal is not, id equals R.id.etTotal.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etTotal;
      EditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llSharePack;
      ResizeLayout llSharePack = rootView.findViewById(id);
      if (llSharePack == null) {
        break missingId;
      }

      id = R.id.llTime;
      RelativeLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentCoin;
      TextView tvCurrentCoin = rootView.findViewById(id);
      if (tvCurrentCoin == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new SharePacketBinding((RelativeLayout) rootView, btnOk, etCount, etTotal, llBottom,
          llRecharge, llSharePack, llTime, tvCurrentCoin, tvHint, tvTime);
    }
    // getResourceName turns the number into the id's full resource name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
