/*
 * Inflates the fragment_profile_edit_photo layout, or takes an existing root, and collects its
 * photo area, square views, toolbar, warning text and two action texts into one holder of final
 * fields. inflate builds the tree and hands its root to bind, which finds each view by id in a
 * fixed order and throws on the first one absent. The toolbar is held as a nested ToolbarBinding
 * rather than as a plain view, so its children are reached through that object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.Square.SquareDragView;
import com.ixdevex.uplive.widget.Square.SquareNumberView;

public final class FragmentProfileEditPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutModifyPhoto;

  @NonNull
  public final SquareDragView squareDragView;

  @NonNull
  public final SquareNumberView squareNumberView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvArabWarning;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txtTake;

  private FragmentProfileEditPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutModifyPhoto, @NonNull SquareDragView squareDragView,
      @NonNull SquareNumberView squareNumberView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvArabWarning, @NonNull TextView txtSelect, @NonNull TextView txtTake) {
    this.rootView = rootView;
    this.layoutModifyPhoto = layoutModifyPhoto;
    this.squareDragView = squareDragView;
    this.squareNumberView = squareNumberView;
    this.toolbar = toolbar;
    this.tvArabWarning = tvArabWarning;
    this.txtSelect = txtSelect;
    this.txtTake = txtTake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself comes back, with parent used only
    // for layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_profile_edit_photo, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both txtSelect and txtTake were absent the exception
      // would name the txtSelect id, as it is checked first.
      id = R.id.layoutModifyPhoto;
      LinearLayout layoutModifyPhoto = rootView.findViewById(id);
      if (layoutModifyPhoto == null) {
        break missingId;
      }

      // The ids here differ from the field names: squareDragView is found under sdv_square and
      // squareNumberView under snv.
      id = R.id.sdv_square;
      SquareDragView squareDragView = rootView.findViewById(id);
      if (squareDragView == null) {
        break missingId;
      }

      id = R.id.snv;
      SquareNumberView squareNumberView = rootView.findViewById(id);
      if (squareNumberView == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View under topToolbar and only then wrapped by
      // ToolbarBinding.bind, which looks inside that subtree.
      id = R.id.topToolbar;
      View topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(topToolbar);

      id = R.id.tvArabWarning;
      TextView tvArabWarning = rootView.findViewById(id);
      if (tvArabWarning == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TextView txtSelect = rootView.findViewById(id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txtTake;
      TextView txtTake = rootView.findViewById(id);
      if (txtTake == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException.
      return new FragmentProfileEditPhotoBinding((RelativeLayout) rootView, layoutModifyPhoto,
          squareDragView, squareNumberView, binding_toolbar, tvArabWarning, txtSelect, txtTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
