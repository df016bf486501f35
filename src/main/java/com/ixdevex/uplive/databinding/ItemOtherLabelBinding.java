/*
 * Wraps the item_other_label layout, whose root view is itself a RadioButton, so callers reach
 * that button through a typed field. Either inflate overload creates the layout and passes it to
 * bind, which casts the root and stores it twice, once as the root and once as button.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemOtherLabelBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton button;

  private ItemOtherLabelBinding(@NonNull RadioButton rootView, @NonNull RadioButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up, because the root itself is the button. The cast throws
    // ClassCastException if the root is another kind of view.
    RadioButton button = (RadioButton) rootView;

    return new ItemOtherLabelBinding((RadioButton) rootView, button);
  }
}
