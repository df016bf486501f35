/*
 * Inflates or wraps the adapter_left_grade_dialog layout and exposes its button text, content text
 * and icon as typed fields under a LinearLayout root. Both inflate overloads end in bind, which is
 * the only path to the private constructor, so every instance holds non-null views found under one
 * root. If the layout lacks any of the three ids, bind throws instead of returning a partial
 * binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class AdapterLeftGradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLeftGradeDialogBtn;

  @NonNull
  public final TextView itemLeftGradeDialogContent;

  @NonNull
  public final ImageView itemLeftGradeDialogIcon;

  private AdapterLeftGradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLeftGradeDialogBtn, @NonNull TextView itemLeftGradeDialogContent,
      @NonNull ImageView itemLeftGradeDialogIcon) {
    this.rootView = rootView;
    this.itemLeftGradeDialogBtn = itemLeftGradeDialogBtn;
    this.itemLeftGradeDialogContent = itemLeftGradeDialogContent;
    this.itemLeftGradeDialogIcon = itemLeftGradeDialogIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeftGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeftGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can derive layout params from it. Attachment is never
    // done by the inflater here but by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_left_grade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeftGradeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_left_grade_dialog_btn;
      TextView itemLeftGradeDialogBtn = (TextView) rootView.findViewById(id);
      if (itemLeftGradeDialogBtn == null) {
        break missingId;
      }

      id = R.id.item_left_grade_dialog_content;
      TextView itemLeftGradeDialogContent = (TextView) rootView.findViewById(id);
      if (itemLeftGradeDialogContent == null) {
        break missingId;
      }

      id = R.id.item_left_grade_dialog_icon;
      ImageView itemLeftGradeDialogIcon = (ImageView) rootView.findViewById(id);
      if (itemLeftGradeDialogIcon == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout. Any other root type fails with
      // ClassCastException even after all three lookups succeed.
      return new AdapterLeftGradeDialogBinding((LinearLayout) rootView, itemLeftGradeDialogBtn,
          itemLeftGradeDialogContent, itemLeftGradeDialogIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
