/*
 * Binds the view_shark_home_bundle layout by inflating its content straight into a caller's
 * container, so the binding's root is that container rather than a new view. inflate adds the
 * views to parent, then bind looks up rvRewardBundle inside it and throws a NullPointerException
 * naming the ID if it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ViewSharkHomeBundleBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final RecyclerView rvRewardBundle;

  private ViewSharkHomeBundleBinding(@NonNull View root,
      @NonNull RecyclerView rvRewardBundle) {
    this.root = root;
    this.rvRewardBundle = rvRewardBundle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewSharkHomeBundleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the content to parent; parent is
    // then passed to bind as the root.
    inflater.inflate(R.layout.view_shark_home_bundle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSharkHomeBundleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRewardBundle;
      RecyclerView rvRewardBundle = (RecyclerView) rootView.findViewById(id);
      if (rvRewardBundle == null) {
        break missingId;
      }

      return new ViewSharkHomeBundleBinding(rootView, rvRewardBundle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
