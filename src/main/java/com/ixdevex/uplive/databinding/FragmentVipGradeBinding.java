/*
 * Wraps the fragment_vip_grade layout: a LinearLayout root with a single required FrameLayout
 * child. Either inflate overload passes the root to bind, which finds that child or throws a
 * NullPointerException naming its ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentVipGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up under the fl_content_view ID; bind fails if it is absent.
   */
  @NonNull
  public final FrameLayout flContentView;

  private FragmentVipGradeBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout flContentView) {
    this.root = root;
    this.flContentView = flContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVipGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root, which bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_vip_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGradeBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_content_view;
      FrameLayout flContentView = rootView.findViewById(id);
      if (flContentView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails here with a ClassCastException.
      return new FragmentVipGradeBinding((LinearLayout) rootView, flContentView);
    }
    // With only one lookup, id here is always fl_content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
