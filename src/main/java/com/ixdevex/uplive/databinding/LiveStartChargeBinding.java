/*
 * Wraps the views of the live_start_charge layout in typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up the
 * eleven child views by id and stops at the first one it cannot find, throwing with that id's
 * resource name. If all are found, it casts the root to LinearLayout and hands everything to the
 * private constructor. Every field is final, so a binding keeps the views it was built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveStartChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etCoin;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llCoinContent;

  @NonNull
  public final LinearLayout llCoinInput;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNumContent;

  @NonNull
  public final RelativeLayout rlCoinTitle;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView tvCoinType;

  /**
   * Private so that instances come only from bind, after every child view has passed its null
   * check.
   */
  private LiveStartChargeBinding(@NonNull LinearLayout root, @NonNull Button btnOk,
      @NonNull EditText etCoin, @NonNull EditText etNum, @NonNull LinearLayout llCoinContent,
      @NonNull LinearLayout llCoinInput, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNumContent, @NonNull RelativeLayout rlCoinTitle,
      @NonNull RecyclerView rvCoin, @NonNull RecyclerView rvNum, @NonNull TextView tvCoinType) {
    this.root = root;
    this.btnOk = btnOk;
    this.etCoin = etCoin;
    this.etNum = etNum;
    this.llCoinContent = llCoinContent;
    this.llCoinInput = llCoinInput;
    this.llContent = llContent;
    this.llNumContent = llNumContent;
    this.rlCoinTitle = rlCoinTitle;
    this.rvCoin = rvCoin;
    this.rvNum = rvNum;
    this.tvCoinType = tvCoinType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveStartChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // must give the view layout params when it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so a given parent only supplies layout params; attaching
    // is done below so that both cases reach bind with the inflated root itself.
    View root = inflater.inflate(R.layout.live_start_charge, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched, so the
    // code after the block names exactly that view. Only the first missing view is reported, even
    // if several are absent.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etCoin;
      EditText etCoin = rootView.findViewById(id);
      if (etCoin == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.llCoinContent;
      LinearLayout llCoinContent = rootView.findViewById(id);
      if (llCoinContent == null) {
        break missingId;
      }

      id = R.id.llCoinInput;
      LinearLayout llCoinInput = rootView.findViewById(id);
      if (llCoinInput == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNumContent;
      LinearLayout llNumContent = rootView.findViewById(id);
      if (llNumContent == null) {
        break missingId;
      }

      id = R.id.rlCoinTitle;
      RelativeLayout rlCoinTitle = rootView.findViewById(id);
      if (rlCoinTitle == null) {
        break missingId;
      }

      id = R.id.rvCoin;
      RecyclerView rvCoin = rootView.findViewById(id);
      if (rvCoin == null) {
        break missingId;
      }

      id = R.id.rvNum;
      RecyclerView rvNum = rootView.findViewById(id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.tvCoinType;
      TextView tvCoinType = rootView.findViewById(id);
      if (tvCoinType == null) {
        break missingId;
      }

      // The cast expects the layout's outermost view to be a LinearLayout; a root of another type
      // fails here with ClassCastException, not with the missing-view message.
      return new LiveStartChargeBinding((LinearLayout) rootView, btnOk, etCoin, etNum,
          llCoinContent, llCoinInput, llContent, llNumContent, rlCoinTitle, rvCoin, rvNum,
          tvCoinType);
    }
    // Turns the numeric id into its resource name, of the form package:id/etNum for R.id.etNum, so
    // the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
