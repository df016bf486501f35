/*
 * Binds item_other_label_pop, a FrameLayout holding a RadioButton for the label and a TextView for
 * a position, to typed fields. Each inflate overload passes the inflated root to bind. bind
 * resolves both ids and throws if either is missing, so callers can use both fields without null
 * checks.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemOtherLabelPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton labelButton;

  @NonNull
  public final TextView positionText;

  private ItemOtherLabelPopBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton labelButton, @NonNull TextView positionText) {
    this.rootView = rootView;
    this.labelButton = labelButton;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps parent's layout params on the
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_other_label_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelPopBinding bind(@NonNull View rootView) {
    int id;
    // btnLabel is checked before txtPosition. id tracks the current lookup, so the thrown message
    // names whichever is missing first.
    missingId: {
      id = R.id.btnLabel;
      RadioButton labelButton = rootView.findViewById(id);
      if (labelButton == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      return new ItemOtherLabelPopBinding((FrameLayout) rootView, labelButton, positionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
