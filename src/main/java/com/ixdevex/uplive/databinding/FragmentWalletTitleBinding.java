/*
 * Wraps the fragment_wallet_title layout, whose root is a single TextView, so getRoot and the
 * title field refer to the same view. inflate builds the view and delegates to bind, which checks
 * for null and casts.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentWalletTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private FragmentWalletTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTitleBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail first, so without this check a null root would
    // be cast to null and stored instead of raising an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done because the root is the title itself. A root that is not a TextView
    // throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new FragmentWalletTitleBinding((TextView) rootView, title);
  }
}
