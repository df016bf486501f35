/*
 * Binds the truth game popup layout, whose LinearLayout root is exposed three ways: through
 * getRoot, rootView and rootLayout. bind first finds the view with ID llContainer and stores it as
 * container, then casts the root. It then finds llContent2, llState and tvPlayerName, and the
 * first absent ID stops binding with an exception naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class TruthGamePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final RelativeLayout llState;

  @NonNull
  public final TextView tvPlayerName;

  private TruthGamePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llContent2,
      @NonNull RelativeLayout llState, @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.container = container;
    this.rootLayout = rootLayout;
    this.llContent2 = llContent2;
    this.llState = llState;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGamePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.truth_game_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGamePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named container but the ID searched is llContainer. It is checked before the
      // root is cast, so a missing llContainer is reported even if the root has the wrong type.
      id = R.id.llContainer;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root cast needs no lookup and never breaks out of the block. A root that is not a
      // LinearLayout throws ClassCastException here, after container was already found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.llContent2;
      LinearLayout llContent2 = (LinearLayout) rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.llState;
      RelativeLayout llState = (RelativeLayout) rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = (TextView) rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // rootLayout is passed twice, so getRoot() and the rootLayout field return the same view,
      // while container is whatever view carries llContainer.
      return new TruthGamePopBinding(rootLayout, container, rootLayout, llContent2, llState,
          tvPlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
