/*
 * Holds typed references to the views of item_other_label_grid_list_for_start: two
 * AutoNewLineLayout containers, close and save icons, a divider and three text views, with a
 * ConstraintLayout as root. Creation goes through either inflate overload into bind, which
 * requires all eight child ids to resolve and throws otherwise. The ids and fields match
 * ItemOtherLabelGridListBinding; only the layout resource differs.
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

public final class ItemOtherLabelGridListForStartBinding implements ViewBinding {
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
  public final TextView hintIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView confirmText;

  private ItemOtherLabelGridListForStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView saveIcon, @NonNull View divider,
      @NonNull AutoNewLineLayout recommendListLayout, @NonNull TextView hintIcon,
      @NonNull TextView title, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.autoNewLineLayout = autoNewLineLayout;
    this.closeIcon = closeIcon;
    this.saveIcon = saveIcon;
    this.divider = divider;
    this.recommendListLayout = recommendListLayout;
    this.hintIcon = hintIcon;
    this.title = title;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelGridListForStartBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelGridListForStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and addView is called separately. This keeps the parent's
    // layout params on the root while letting the caller choose whether to attach; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_other_label_grid_list_for_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelGridListForStartBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. A failed lookup breaks out of the labelled block,
    // leaving id set to the missing view's id for the error below.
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

      id = R.id.tvHintIcon;
      TextView hintIcon = rootView.findViewById(id);
      if (hintIcon == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here even after all children were found.
      return new ItemOtherLabelGridListForStartBinding((ConstraintLayout) rootView,
          autoNewLineLayout, closeIcon, saveIcon, divider, recommendListLayout, hintIcon, title,
          confirmText);
    }
    // Example: if tvHintIcon is absent, the first five lookups pass, the sixth breaks, and the
    // message ends with the resource name of tvHintIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
