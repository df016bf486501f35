/*
 * Binds item_other_label_hot_list to typed final fields: a ConstraintLayout with two
 * AutoNewLineLayout containers, close and save icons, a divider, a title and a confirm text.
 * Callers inflate it through either inflate method, both of which end in bind; bind can also wrap
 * a root obtained elsewhere. Unlike the grid list bindings, no tvHintIcon is looked up, so seven
 * children are required.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class ItemOtherLabelHotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AutoNewLineLayout recommendListLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView confirmText;

  private ItemOtherLabelHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView saveIcon, @NonNull View divider,
      @NonNull AutoNewLineLayout recommendListLayout, @NonNull TextView title,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.autoNewLineLayout = autoNewLineLayout;
    this.closeIcon = closeIcon;
    this.saveIcon = saveIcon;
    this.divider = divider;
    this.recommendListLayout = recommendListLayout;
    this.title = title;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_label_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelHotListBinding bind(@NonNull View rootView) {
    // The labelled block turns each null lookup into a jump past the constructor call. id keeps
    // the failing id so the thrown message can name it.
    int id;
    missingId: {
      id = R.id.autoNewLineLayout;
      AutoNewLineLayout autoNewLineLayout = rootView.findViewById(id);
      if (autoNewLineLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView saveIcon = rootView.findViewById(id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recommendListLayout;
      AutoNewLineLayout recommendListLayout = rootView.findViewById(id);
      if (recommendListLayout == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so a view with this id anywhere in the
      // tree satisfies the check.
      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new ItemOtherLabelHotListBinding((ConstraintLayout) rootView, autoNewLineLayout,
          closeIcon, saveIcon, divider, recommendListLayout, title, confirmText);
    }
    // Example: a layout missing only txtConfirm passes six lookups and throws with the resource
    // name of txtConfirm. Earlier absences are reported first, one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
