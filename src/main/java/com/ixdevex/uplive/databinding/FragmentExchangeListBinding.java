/*
 * Holds typed references to the views of the fragment_exchange_list layout: a LinearLayout root, a
 * RecyclerView and a TextView. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID and creates the holder through the private constructor, so the
 * fields are filled only by that path.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDiamondList;

  @NonNull
  public final TextView txtAccountBalance;

  private FragmentExchangeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDiamondList, @NonNull TextView txtAccountBalance) {
    this.rootView = rootView;
    this.recyclerDiamondList = recyclerDiamondList;
    this.txtAccountBalance = txtAccountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout parameters, and attaching is
    // done by hand below; a null parent with attachToParent true therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerDiamondList;
      RecyclerView recyclerDiamondList = rootView.findViewById(id);
      if (recyclerDiamondList == null) {
        break missingId;
      }

      id = R.id.txtAccountBalance;
      TextView txtAccountBalance = rootView.findViewById(id);
      if (txtAccountBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentExchangeListBinding((LinearLayout) rootView, recyclerDiamondList,
          txtAccountBalance);
    }
    // This line is reached only through break, and id still holds the lookup that returned null.
    // For example, if the list is found but the text view is not, id is R.id.txtAccountBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
