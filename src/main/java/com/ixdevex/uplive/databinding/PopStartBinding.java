/*
 * Binds pop_start, whose RelativeLayout root holds btnLive, btnRecord, cancelButton, llMulti and
 * popShareItems. bind resolves these five by ID in that order. It returns an immutable binding, or
 * throws a NullPointerException naming the first absent view. Both inflate overloads end in bind.
 * Every ID comes from the app's R class except cancel_button, which is read from com.facebook.R.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PopStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with ID btnLive must be a LinearLayout or a subclass,
   * or the assignment in bind throws ClassCastException; the same holds for btnRecord.
   */
  @NonNull
  public final LinearLayout btnLive;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final LinearLayout llMulti;

  /**
   * Shares its ID name with PopShareBinding's GridLayout field but is a LinearLayout here, so the
   * two bindings cannot be swapped between layouts.
   */
  @NonNull
  public final LinearLayout popShareItems;

  private PopStartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLive,
      @NonNull LinearLayout btnRecord, @NonNull FrameLayout cancelButton,
      @NonNull LinearLayout llMulti, @NonNull LinearLayout popShareItems) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.btnRecord = btnRecord;
    this.cancelButton = cancelButton;
    this.llMulti = llMulti;
    this.popShareItems = popShareItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws a NullPointerException;
    // with it false, parent only shapes root's layout params.
    View root = inflater.inflate(R.layout.pop_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID. If btnLive and btnRecord
    // exist but cancel_button does not, the message names cancel_button.
    missingId: {
      id = R.id.btnLive;
      LinearLayout btnLive = rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      LinearLayout btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      // Fully qualified because R in this file is the app's class. The view under this ID must be
      // a FrameLayout for the assignment to succeed.
      id = com.facebook.R.id.cancel_button;
      FrameLayout cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.llMulti;
      LinearLayout llMulti = rootView.findViewById(id);
      if (llMulti == null) {
        break missingId;
      }

      id = R.id.popShareItems;
      LinearLayout popShareItems = rootView.findViewById(id);
      if (popShareItems == null) {
        break missingId;
      }

      return new PopStartBinding((RelativeLayout) rootView, btnLive, btnRecord, cancelButton,
          llMulti, popShareItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
