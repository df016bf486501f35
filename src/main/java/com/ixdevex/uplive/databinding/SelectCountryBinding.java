/*
 * Binds the select_country layout to three typed fields: a hint TextView, a ListView and a
 * SideBar. inflate builds the tree, and bind resolves each ID or throws, naming the first one
 * absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.selectcountry.SideBar;

public final class SelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * Bound from the ID listView1, so the field name differs from the layout ID; edit listView1 in
   * the layout.
   */
  @NonNull
  public final ListView listView;

  /**
   * Bound from sideBar1 and typed as the project's SideBar view, so the element at that ID must be
   * that class or a subclass.
   */
  @NonNull
  public final SideBar sideBar;

  private SelectCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ListView listView, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.hint = hint;
    this.listView = listView;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so a parent only supplies layout params. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sideBar1;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is checked only after all three lookups succeed.
      return new SelectCountryBinding((LinearLayout) rootView, hint, listView, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
