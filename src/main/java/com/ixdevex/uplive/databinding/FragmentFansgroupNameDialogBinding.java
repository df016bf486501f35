/*
 * Holds the views of a dialog-style layout: a button, a close icon, a text field and two text
 * views under a ConstraintLayout root. Either inflate method builds the view tree and passes its
 * root to bind. bind finds each child by id in a fixed order and constructs the holder only when
 * all five are present, so callers read fields instead of repeating lookups. Every field is final
 * and set once.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class FragmentFansgroupNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentFansgroupNameDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button button, @NonNull ImageView closeIcon, @NonNull EditText editText,
      @NonNull TextView hintText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.closeIcon = closeIcon;
    this.editText = editText;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, already cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static FragmentFansgroupNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the root detached. Attaching by hand below means bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(com.aig.domino.R.layout.fragment_fansgroup_name_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansgroupNameDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if button is found but close is not, id equals the close id and the message
      // names that resource.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.hint;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentFansgroupNameDialogBinding((ConstraintLayout) rootView, button, closeIcon,
          editText, hintText, titleText);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
