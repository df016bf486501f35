/*
 * Binds the item_other_label_grid_list layout to typed fields: a ConstraintLayout root holding two
 * AutoNewLineLayout containers, close and save icons, a divider line and three text views. The
 * inflate overloads create the layout and hand its root to bind. bind looks up each required child
 * by id and fails fast if any is absent, so a returned binding never holds a null field.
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

public final class ItemOtherLabelGridListBinding implements ViewBinding {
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

  private ItemOtherLabelGridListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOtherLabelGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // parent for the root. The root is attached afterwards only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_label_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelGridListBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. When a lookup fails and control breaks out
    // of the block, it therefore names the first missing view in the fixed order below.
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

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemOtherLabelGridListBinding((ConstraintLayout) rootView, autoNewLineLayout,
          closeIcon, saveIcon, divider, recommendListLayout, hintIcon, title, confirmText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. For example, a layout lacking ivSave but having autoNewLineLayout and ivClose stops
    // at the third lookup and reports ivSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
