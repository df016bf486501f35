/*
 * Wraps the main_dynamic_tab_item layout, a LinearLayout root with one TextView, tabName. inflate
 * builds the tree and bind looks up tabName, throwing when it is missing and otherwise returning
 * the binding.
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

public final class MainDynamicTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabName;

  private MainDynamicTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDynamicTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDynamicTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root even when parent is given;
    // attaching happens below and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.main_dynamic_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDynamicTabItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tabName;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // Reached only when tabName was found; a root of any class other than LinearLayout throws
      // ClassCastException at this cast.
      return new MainDynamicTabItemBinding((LinearLayout) rootView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
