/*
 * Binds recharge_days_item, a FrameLayout with one text view, to a holder. inflate builds the view
 * tree and passes its root to bind, which finds the view with id tvDay or throws an exception
 * naming that id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class RechargeDaysItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is read from the id tvDay, so the field name differs from the id.
   */
  @NonNull
  public final TextView dayText;

  private RechargeDaysItemBinding(@NonNull FrameLayout rootView, @NonNull TextView dayText) {
    this.rootView = rootView;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself. Adding it to parent is
    // left to attachToParent.
    View root = inflater.inflate(R.layout.recharge_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDaysItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tvDay;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for a root of another type.
      return new RechargeDaysItemBinding((FrameLayout) rootView, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
