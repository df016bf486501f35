/*
 * Wraps the attention_include layout, whose root is a RelativeLayout, and holds direct references
 * to its two LinearLayout children. Callers either use the inflate overloads, which end in bind,
 * or pass an already inflated view to bind. Either way, bind looks up both views once and throws
 * if one is absent, so the fields are never null afterwards.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class AttentionIncludeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llHasAttention;

  private AttentionIncludeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llHasAttention) {
    this.rootView = rootView;
    this.llAttention = llAttention;
    this.llHasAttention = llHasAttention;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the flag below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.attention_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's ID, so
    // the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.llAttention;
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.llHasAttention;
      LinearLayout llHasAttention = rootView.findViewById(id);
      if (llHasAttention == null) {
        break missingId;
      }

      return new AttentionIncludeBinding((RelativeLayout) rootView, llAttention, llHasAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
