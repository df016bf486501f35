/*
 * Holds typed references to the views of the fragment_select_language layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * four child views by ID, plus an included toolbar section that it wraps in a ToolbarBinding, and
 * hands everything to the private constructor. A missing view stops construction with a
 * NullPointerException naming its ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivFlag;

  @NonNull
  public final UpGridView langLabelAll;

  /**
   * A nested binding rather than a view; the views inside the included section are reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtSkip;

  private FragmentSelectLanguageBinding(@NonNull ConstraintLayout root, @NonNull View ivFlag,
      @NonNull UpGridView langLabelAll, @NonNull ToolbarBinding toolbarInclude,
      @NonNull TextView txtConfirm, @NonNull TextView txtSkip) {
    this.root = root;
    this.ivFlag = ivFlag;
    this.langLabelAll = langLabelAll;
    this.toolbarInclude = toolbarInclude;
    this.txtConfirm = txtConfirm;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below by hand, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivFlag;
      View ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.langLabelAll;
      UpGridView langLabelAll = rootView.findViewById(id);
      if (langLabelAll == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // The included section is located by its include ID and null-checked like any other view
      // before it is wrapped.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Nothing here catches what ToolbarBinding.bind throws, so a problem inside the included
      // section propagates out of this method rather than being reported under this block's ID.
      ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

      id = R.id.txtConfirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails with a ClassCastException.
      return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, ivFlag, langLabelAll,
          binding_toolbarInclude, txtConfirm, txtSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
