/*
 * Binds activity_oneclick_follow, a FrameLayout root with a confirm button, a RecyclerView and a
 * jump text view. Callers either inflate through one of the overloads or bind an existing view,
 * and both paths end in bind. bind checks the three children in declaration order and throws on
 * the first one missing, naming it by resource. All fields are final and set once, so they stay
 * tied to the views of one inflated hierarchy.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityOneclickFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final TextView txtJump;

  private ActivityOneclickFollowBinding(@NonNull FrameLayout root, @NonNull Button btnConfirm,
      @NonNull RecyclerView recyclerCommon, @NonNull TextView txtJump) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.recyclerCommon = recyclerCommon;
    this.txtJump = txtJump;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOneclickFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneclickFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oneclick_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneclickFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: when both recyclerCommon and txtJump are absent, the
    // exception names recyclerCommon because it is checked first.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.txtJump;
      TextView txtJump = rootView.findViewById(id);
      if (txtJump == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the root cast requires a FrameLayout root.
      return new ActivityOneclickFollowBinding((FrameLayout) rootView, btnConfirm, recyclerCommon,
          txtJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
