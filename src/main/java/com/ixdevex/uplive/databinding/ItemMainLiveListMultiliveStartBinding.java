/*
 * Binds item_main_live_list_multilive_start: a ConstraintLayout root with a single required
 * TextView, txtCount. With one lookup, bind needs no labeled block: it throws a
 * NullPointerException naming txtCount when the view is absent and otherwise wraps the root and
 * the TextView.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemMainLiveListMultiliveStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  private ItemMainLiveListMultiliveStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListMultiliveStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListMultiliveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_main_live_list_multilive_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListMultiliveStartBinding bind(@NonNull View rootView) {
    int id = R.id.txtCount;
    TextView countText = rootView.findViewById(id);
    if (countText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout; any other type throws ClassCastException here after
    // txtCount was found.
    return new ItemMainLiveListMultiliveStartBinding((ConstraintLayout) rootView, countText);
  }
}
