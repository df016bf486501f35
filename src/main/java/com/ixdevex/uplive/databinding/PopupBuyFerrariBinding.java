/*
 * Binds popup_buy_ferrari, a FrameLayout-rooted layout, to five typed fields: a Fresco
 * SimpleDraweeView, a TextView, a CheckBox, a Button and an androidx GridLayout. Inflation routes
 * through bind, which finds the children in declaration order and returns the binding only when
 * none is missing. Otherwise it throws a NullPointerException whose message carries the missing
 * view's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PopupBuyFerrariBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ferrariImg;

  @NonNull
  public final TextView ferrariName;

  @NonNull
  public final CheckBox ferrariOpen;

  @NonNull
  public final Button ferrariPay;

  /**
   * Typed as the androidx GridLayout, so the ferrariPrices view in the layout must be that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GridLayout ferrariPrices;

  private PopupBuyFerrariBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ferrariImg, @NonNull TextView ferrariName,
      @NonNull CheckBox ferrariOpen, @NonNull Button ferrariPay,
      @NonNull GridLayout ferrariPrices) {
    this.rootView = rootView;
    this.ferrariImg = ferrariImg;
    this.ferrariName = ferrariName;
    this.ferrariOpen = ferrariOpen;
    this.ferrariPay = ferrariPay;
    this.ferrariPrices = ferrariPrices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBuyFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give root the parent's layout params.
    // root is then added to parent only if attachToParent asks for it.
    View root = inflater.inflate(R.layout.popup_buy_ferrari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuyFerrariBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share the single throw below, with id naming the
    // missing view. A layout without ferrariPay reports that ID even though ferrariImg,
    // ferrariName and ferrariOpen were found.
    missingId: {
      id = R.id.ferrariImg;
      SimpleDraweeView ferrariImg = rootView.findViewById(id);
      if (ferrariImg == null) {
        break missingId;
      }

      id = R.id.ferrariName;
      TextView ferrariName = rootView.findViewById(id);
      if (ferrariName == null) {
        break missingId;
      }

      id = R.id.ferrariOpen;
      CheckBox ferrariOpen = rootView.findViewById(id);
      if (ferrariOpen == null) {
        break missingId;
      }

      id = R.id.ferrariPay;
      Button ferrariPay = rootView.findViewById(id);
      if (ferrariPay == null) {
        break missingId;
      }

      id = R.id.ferrariPrices;
      GridLayout ferrariPrices = rootView.findViewById(id);
      if (ferrariPrices == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all five lookups have succeeded, so a wrong root
      // type surfaces as ClassCastException, not as a missing ID.
      return new PopupBuyFerrariBinding((FrameLayout) rootView, ferrariImg, ferrariName,
          ferrariOpen, ferrariPay, ferrariPrices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
