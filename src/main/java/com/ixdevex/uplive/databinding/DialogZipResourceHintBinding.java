/*
 * Inflates or wraps the dialog_zip_resource_hint layout and gives typed references to its
 * LinearLayout root, a ShapeTextView button, a hint TextView and an inner LinearLayout. Both
 * inflate overloads end in bind, which looks each child up by id once, so callers read the final
 * fields instead of calling findViewById again.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogZipResourceHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnZipUpdateToUse;

  @NonNull
  public final TextView tvZipUpdateHint1;

  @NonNull
  public final LinearLayout updateView1;

  private DialogZipResourceHintBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnZipUpdateToUse, @NonNull TextView tvZipUpdateHint1,
      @NonNull LinearLayout updateView1) {
    this.rootView = rootView;
    this.btnZipUpdateToUse = btnZipUpdateToUse;
    this.tvZipUpdateHint1 = tvZipUpdateHint1;
    this.updateView1 = updateView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZipResourceHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes get no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZipResourceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_zip_resource_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZipResourceHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnZipUpdateToUse;
      ShapeTextView btnZipUpdateToUse = rootView.findViewById(id);
      if (btnZipUpdateToUse == null) {
        break missingId;
      }

      id = R.id.tvZipUpdateHint1;
      TextView tvZipUpdateHint1 = rootView.findViewById(id);
      if (tvZipUpdateHint1 == null) {
        break missingId;
      }

      id = R.id.updateView1;
      LinearLayout updateView1 = rootView.findViewById(id);
      if (updateView1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogZipResourceHintBinding((LinearLayout) rootView, btnZipUpdateToUse,
          tvZipUpdateHint1, updateView1);
    }
    // Only the first absent view is reported: if only tvZipUpdateHint1 is absent, id still holds
    // R.id.tvZipUpdateHint1 and the message ends with its full resource name, such as
    // package:id/tvZipUpdateHint1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
