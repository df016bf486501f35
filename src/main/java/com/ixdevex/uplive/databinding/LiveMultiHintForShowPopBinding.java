/*
 * Binds a popup layout whose root is a RelativeLayout and exposes its one FrameLayout child.
 * inflate creates the view and hands it to bind. bind finds the child by ID and throws a
 * NullPointerException carrying the child's resource name if it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveMultiHintForShowPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout llHandleClick;

  private LiveMultiHintForShowPopBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout llHandleClick) {
    this.rootView = rootView;
    this.llHandleClick = llHandleClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiHintForShowPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiHintForShowPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens by hand below so that bind
    // receives the inflated root and not the parent. A true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.live_multi_hint_for_show_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMultiHintForShowPopBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.llHandleClick;
      FrameLayout llHandleClick = rootView.findViewById(id);
      if (llHandleClick == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws a
      // ClassCastException here even though the child was found.
      return new LiveMultiHintForShowPopBinding((RelativeLayout) rootView, llHandleClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
