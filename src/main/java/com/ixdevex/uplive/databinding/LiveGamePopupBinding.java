/*
 * Binds the live_game_popup layout: a LinearLayout root holding a RecyclerView and an ImageView.
 * bind looks both up by id and builds the binding, or throws naming the first id not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveGamePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameRecyclerView;

  /**
   * line is bound from R.id.ivLine2.
   */
  @NonNull
  public final ImageView line;

  private LiveGamePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameRecyclerView, @NonNull ImageView line) {
    this.rootView = rootView;
    this.gameRecyclerView = gameRecyclerView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; addView below attaches when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_game_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGamePopupBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing the message names
      // gameRecyclerView.
      id = R.id.gameRecyclerView;
      RecyclerView gameRecyclerView = rootView.findViewById(id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast with ClassCastException.
      return new LiveGamePopupBinding((LinearLayout) rootView, gameRecyclerView, line);
    }
    // getResourceName resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
