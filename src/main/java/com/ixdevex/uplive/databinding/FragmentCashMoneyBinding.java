/*
 * Collects the nine views of the fragment_cash_money layout under its LinearLayout root: a
 * TextView named faq, three LinearLayout sections and five further TextViews. inflate turns the
 * layout into views and always routes the root through bind. bind checks each id in turn and stops
 * at the first absent one. Only a complete set reaches the private constructor, so every public
 * field is non-null for the life of the binding and callers can use the fields without null
 * checks.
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

public final class FragmentCashMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faq;

  @NonNull
  public final LinearLayout layoutCashExchange;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutWithdraw;

  @NonNull
  public final TextView txtCashToday;

  @NonNull
  public final TextView txtCashTotal;

  @NonNull
  public final TextView txtCashUCount;

  @NonNull
  public final TextView txtUnit1;

  @NonNull
  public final TextView txtUnit2;

  /**
   * The parameter order must match the order in which bind passes the views. Several parameters
   * share a type (three LinearLayouts, six TextViews), so swapping two of the same type would
   * still compile but bind the wrong view to a field.
   */
  private FragmentCashMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView faq,
      @NonNull LinearLayout layoutCashExchange, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutWithdraw, @NonNull TextView txtCashToday,
      @NonNull TextView txtCashTotal, @NonNull TextView txtCashUCount, @NonNull TextView txtUnit1,
      @NonNull TextView txtUnit2) {
    this.rootView = rootView;
    this.faq = faq;
    this.layoutCashExchange = layoutCashExchange;
    this.layoutDetail = layoutDetail;
    this.layoutWithdraw = layoutWithdraw;
    this.txtCashToday = txtCashToday;
    this.txtCashTotal = txtCashTotal;
    this.txtCashUCount = txtCashUCount;
    this.txtUnit1 = txtUnit1;
    this.txtUnit2 = txtUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups run in field order, and the block is left at the first failure. For example, a
    // layout lacking both txtCashTotal and txtUnit2 reports txtCashTotal, because it is checked
    // first.
    missingId: {
      id = R.id.faq;
      TextView faq = (TextView) rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.layoutCashExchange;
      LinearLayout layoutCashExchange = (LinearLayout) rootView.findViewById(id);
      if (layoutCashExchange == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = (LinearLayout) rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutWithdraw;
      LinearLayout layoutWithdraw = (LinearLayout) rootView.findViewById(id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.txtCashToday;
      TextView txtCashToday = (TextView) rootView.findViewById(id);
      if (txtCashToday == null) {
        break missingId;
      }

      id = R.id.txtCashTotal;
      TextView txtCashTotal = (TextView) rootView.findViewById(id);
      if (txtCashTotal == null) {
        break missingId;
      }

      id = R.id.txtCashUCount;
      TextView txtCashUCount = (TextView) rootView.findViewById(id);
      if (txtCashUCount == null) {
        break missingId;
      }

      id = R.id.txtUnit1;
      TextView txtUnit1 = (TextView) rootView.findViewById(id);
      if (txtUnit1 == null) {
        break missingId;
      }

      id = R.id.txtUnit2;
      TextView txtUnit2 = (TextView) rootView.findViewById(id);
      if (txtUnit2 == null) {
        break missingId;
      }

      return new FragmentCashMoneyBinding((LinearLayout) rootView, faq, layoutCashExchange,
          layoutDetail, layoutWithdraw, txtCashToday, txtCashTotal, txtCashUCount, txtUnit1,
          txtUnit2);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the view by the name used in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
