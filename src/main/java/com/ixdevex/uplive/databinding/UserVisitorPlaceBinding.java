/*
 * Binds the user_visitor_place layout, a RelativeLayout whose seven required children are found by
 * id. inflate builds the layout, optionally adds it to a parent, and hands its root to bind. bind
 * returns a binding only when every child is present and otherwise throws with the first missing
 * id. ivGender is typed as RoundFrameLayout and layoutName as RelativeLayout. txtDate, txtDes and
 * txtName are plain View, so callers get only View methods on those three.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.RoundFrameLayout;

public final class UserVisitorPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundFrameLayout ivGender;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutGradeGender;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final View txtDate;

  @NonNull
  public final View txtDes;

  /**
   * Declared as View, so the lookup succeeds whatever widget type carries this id.
   */
  @NonNull
  public final View txtName;

  /**
   * Reached only from bind, after all seven lookups returned non-null views.
   */
  private UserVisitorPlaceBinding(@NonNull RelativeLayout root, @NonNull RoundFrameLayout ivGender,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout layoutGradeGender,
      @NonNull RelativeLayout layoutName, @NonNull View txtDate, @NonNull View txtDes,
      @NonNull View txtName) {
    this.root = root;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutGradeGender = layoutGradeGender;
    this.layoutName = layoutName;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserVisitorPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVisitorPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching happens below. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_visitor_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVisitorPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of these lookups decides which id is reported first when several are missing.
    // Reaching the return skips the throw after the block.
    missingId: {
      id = R.id.ivGender;
      RoundFrameLayout ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutGradeGender;
      LinearLayout layoutGradeGender = rootView.findViewById(id);
      if (layoutGradeGender == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      View txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDes;
      View txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      View txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is some other type.
      return new UserVisitorPlaceBinding((RelativeLayout) rootView, ivGender, ivPhoto,
          layoutGradeGender, layoutName, txtDate, txtDes, txtName);
    }
    // getResourceName turns the stored numeric id into its full resource name. For example, a
    // missing layoutName gives a message ending in the name of R.id.layoutName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
