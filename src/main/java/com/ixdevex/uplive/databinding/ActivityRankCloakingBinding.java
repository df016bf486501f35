/*
 * Binds activity_rank_cloaking, a LinearLayout root with an add-host image, a RecyclerView and an
 * upgrade text view. bind looks the three up in turn and throws a NullPointerException carrying
 * the resource name of the first absent one. Both inflate overloads delegate to it after
 * inflating, so each field is final and non-null once construction returns.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityRankCloakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView addHost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView vipUpgrade;

  private ActivityRankCloakingBinding(@NonNull LinearLayout root, @NonNull ImageView addHost,
      @NonNull RecyclerView recyclerView, @NonNull TextView vipUpgrade) {
    this.root = root;
    this.addHost = addHost;
    this.recyclerView = recyclerView;
    this.vipUpgrade = vipUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRankCloakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankCloakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_cloaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankCloakingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup share one exit that still knows which id failed,
    // instead of repeating the throw after each check.
    missingId: {
      id = R.id.addHost;
      ImageView addHost = rootView.findViewById(id);
      if (addHost == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The field type must match the layout's widget; a mismatch surfaces as ClassCastException
      // at this assignment, not as the missing-view error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vipUpgrade;
      TextView vipUpgrade = rootView.findViewById(id);
      if (vipUpgrade == null) {
        break missingId;
      }

      return new ActivityRankCloakingBinding((LinearLayout) rootView, addHost, recyclerView,
          vipUpgrade);
    }
    // Only reached through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
