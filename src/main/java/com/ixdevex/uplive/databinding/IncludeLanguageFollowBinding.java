/*
 * Binds the include_language_follow layout: a LinearLayout root holding one UpRecyclerView found
 * by the recyclerCommon ID. The inflate overloads create the layout and hand the root to bind.
 * bind throws a NullPointerException naming the ID when the list is absent, so callers never
 * receive a binding with a null list.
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
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class IncludeLanguageFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UpRecyclerView recyclerView;

  private IncludeLanguageFollowBinding(@NonNull LinearLayout rootView,
      @NonNull UpRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLanguageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container turns the root's layout attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLanguageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_language_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLanguageFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants; id keeps recyclerCommon so the failure
      // message can name it.
      id = R.id.recyclerCommon;
      UpRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new IncludeLanguageFollowBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName converts the numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
