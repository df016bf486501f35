/*
 * Binds the live_pk_pop_match layout, rooted in a RelativeLayout, to a TextView and a LinearLayout
 * found by id and to the root itself. inflate builds the tree and hands it to bind. bind either
 * throws, naming the first missing child, or returns a binding with all fields non-null.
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

public final class LivePkPopMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMatch;

  @NonNull
  public final LinearLayout llMatchBack;

  /**
   * Same object as the root; set by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootContent;

  private LivePkPopMatchBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMatch,
      @NonNull LinearLayout llMatchBack, @NonNull RelativeLayout rootContent) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
    this.llMatchBack = llMatchBack;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkPopMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkPopMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating, and only if asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.live_pk_pop_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkPopMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btnMatch is checked before llMatchBack, so if both are absent the error names btnMatch.
    missingId: {
      id = R.id.btnMatch;
      TextView btnMatch = rootView.findViewById(id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.llMatchBack;
      LinearLayout llMatchBack = rootView.findViewById(id);
      if (llMatchBack == null) {
        break missingId;
      }

      RelativeLayout rootContent = (RelativeLayout) rootView;

      return new LivePkPopMatchBinding((RelativeLayout) rootView, btnMatch, llMatchBack,
          rootContent);
    }
    // Only reached by a break, so id always holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
