/*
 * Inflates the live_decor_list layout and keeps its LinearLayout root and the decorList
 * RecyclerView; bind fails with a NullPointerException naming decorList if that view is absent.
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

public final class LiveDecorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView decorList;

  /**
   * Private; bind calls it only after decorList has been found.
   */
  private LiveDecorListBinding(@NonNull LinearLayout root, @NonNull RecyclerView decorList) {
    this.root = root;
    this.decorList = decorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDecorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDecorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_decor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDecorListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this block can report is decorList.
    missingId: {
      id = R.id.decorList;
      RecyclerView decorList = rootView.findViewById(id);
      if (decorList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LiveDecorListBinding((LinearLayout) rootView, decorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
