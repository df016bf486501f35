/*
 * Binds the fragment_bind_account layout: a LinearLayout root holding two LinearLayout sections
 * that are looked up by id. Both inflate overloads end in bind, which is also the entry point when
 * the view tree was inflated elsewhere. If a section is missing, bind throws rather than return a
 * binding with a null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBindCommon;

  @NonNull
  public final LinearLayout layoutBindOther;

  private FragmentBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBindCommon, @NonNull LinearLayout layoutBindOther) {
    this.rootView = rootView;
    this.layoutBindCommon = layoutBindCommon;
    this.layoutBindOther = layoutBindOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind; it does not look the view up again.
    return rootView;
  }

  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_account, parent, false);
    if (attachToParent) {
      // Because the view is attached here rather than by the inflater, the binding's root is the
      // inflated view itself even when attached. With attachToRoot true, the inflater would return
      // the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutBindCommon;
      LinearLayout layoutBindCommon = (LinearLayout) rootView.findViewById(id);
      if (layoutBindCommon == null) {
        break missingId;
      }

      id = R.id.layoutBindOther;
      LinearLayout layoutBindOther = (LinearLayout) rootView.findViewById(id);
      if (layoutBindOther == null) {
        break missingId;
      }

      return new FragmentBindAccountBinding((LinearLayout) rootView, layoutBindCommon,
          layoutBindOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
