/*
 * Binds the activity_official_customer layout, a LinearLayout root holding an included toolbar and
 * a RecyclerView list. Inflation always ends in bind, which resolves the views in a fixed order
 * and stops at the first absent one, throwing with that view's resource name. The included toolbar
 * is found as a plain View and handed to ToolbarBinding.bind, so it is exposed as a nested binding
 * rather than a raw view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityOfficialCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView officialCustomerList;

  private ActivityOfficialCustomerBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView officialCustomerList) {
    this.root = root;
    this.toolbar = toolbar;
    this.officialCustomerList = officialCustomerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOfficialCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_official_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Wrapped only after its view is known to exist, so ToolbarBinding.bind never receives null
      // from this lookup.
      ToolbarBinding toolbar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.official_customer_list;
      RecyclerView officialCustomerList = rootView.findViewById(id);
      if (officialCustomerList == null) {
        break missingId;
      }

      return new ActivityOfficialCustomerBinding((LinearLayout) rootView, toolbar,
          officialCustomerList);
    }
    // id still holds whichever lookup failed; for example, if the toolbar is found but the list is
    // not, the message carries the resource name of official_customer_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
