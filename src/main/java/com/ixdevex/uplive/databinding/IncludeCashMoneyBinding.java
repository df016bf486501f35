/*
 * Binds the include_cash_money layout, a LinearLayout root with one required TextView,
 * txtWithDraw. bind checks for that single child and throws a NullPointerException naming it when
 * it is absent. inflate inflates the layout without attaching it and delegates to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class IncludeCashMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtWithDraw;

  private IncludeCashMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView txtWithDraw) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtWithDraw = txtWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCashMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCashMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.include_cash_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCashMoneyBinding bind(@NonNull View rootView) {
    // The cast comes before the labelled block, so a root that is not a LinearLayout throws a
    // ClassCastException before txtWithDraw is ever looked up.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtWithDraw;
      TextView txtWithDraw = (TextView) rootView.findViewById(id);
      if (txtWithDraw == null) {
        break missingId;
      }

      // rootView and layoutRoot receive the same LinearLayout, so getRoot() and the public
      // layoutRoot field always match.
      return new IncludeCashMoneyBinding((LinearLayout) rootView, layoutRoot, txtWithDraw);
    }
    // The only break comes from the txtWithDraw check, so when this line runs the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
