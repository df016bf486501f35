/*
 * Holds typed references to the fragment_fansgroup_announcement layout's EditText, a TextView and
 * an included toolbar under a ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind finds the two views, then wraps the included toolbar's view in its own ToolbarBinding
 * before building the holder.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentFansgroupAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textCount;

  /**
   * This field is a nested binding rather than a view, so callers reach the toolbar's children
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  private FragmentFansgroupAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView textCount, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.editText = editText;
    this.textCount = textCount;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansgroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fansgroup_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansgroupAnnouncementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The view is looked up as a plain View because the ID marks an included layout's root. It
      // is handed to ToolbarBinding.bind only after the null check, so a missing include is
      // reported under R.id.toolBar.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFansgroupAnnouncementBinding((ConstraintLayout) rootView, editText,
          textCount, binding_toolBar);
    }
    // Only a break leads here, and id names the failed lookup, for example R.id.textCount when the
    // counter view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
