/*
 * Holds typed references to the fragment_fansgroup_name layout under a ConstraintLayout root. This
 * covers an avatar, a background image, an EditText, a FansGroupMedal, two text views and an
 * included toolbar. inflate builds the view tree and hands its root to bind. bind checks seven IDs
 * in order, wraps the toolbar include in a ToolbarBinding, and builds the holder, or throws naming
 * the first ID not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMedal;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentFansgroupNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final EditText editText;

  /**
   * Here the view under the fansGroupMedal ID must be a FansGroupMedal, while
   * FragmentFansgroupMemberlistBinding expects a FansGroupMemberMetal under the same ID name. Each
   * layout decides which class sits there.
   */
  @NonNull
  public final FansGroupMedal fansGroupMedal;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView previewText;

  /**
   * This field is a nested binding for the included toolbar, not a view.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  private FragmentFansgroupNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull ImageView bg, @NonNull EditText editText,
      @NonNull FansGroupMedal fansGroupMedal, @NonNull TextView hint,
      @NonNull TextView previewText, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bg = bg;
    this.editText = editText;
    this.fansGroupMedal = fansGroupMedal;
    this.hint = hint;
    this.previewText = previewText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansgroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_fansgroup_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansgroupNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order is avatar, bg, editText, fansGroupMedal, hint, previewText, toolBar. If both
      // hint and toolBar were absent, the message would name hint.
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fansGroupMedal;
      FansGroupMedal fansGroupMedal = rootView.findViewById(id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.previewText;
      TextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The include's root is fetched as a plain View and wrapped only after the null check, so an
      // absent include is reported under R.id.toolBar.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFansgroupNameBinding((ConstraintLayout) rootView, avatar, bg, editText,
          fansGroupMedal, hint, previewText, binding_toolBar);
    }
    // Only a break reaches this line, and id then holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
