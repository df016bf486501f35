/*
 * Binds the guardian_item_car layout, rooted at a FrameLayout, to four required child views: an
 * ImageView, a SimpleDraweeView, a RelativeLayout and a TextView. Either inflate overload produces
 * the view tree, and bind resolves each id in turn. bind returns a new object only when all four
 * views exist and otherwise throws with the name of the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class GuardianItemCarBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as FrameLayout
   * rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedFlagImage;

  @NonNull
  public final SimpleDraweeView guardFlagImage;

  @NonNull
  public final RelativeLayout guardFlagLayout;

  @NonNull
  public final TextView guardianNameText;

  private GuardianItemCarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkedFlagImage, @NonNull SimpleDraweeView guardFlagImage,
      @NonNull RelativeLayout guardFlagLayout, @NonNull TextView guardianNameText) {
    this.rootView = rootView;
    this.checkedFlagImage = checkedFlagImage;
    this.guardFlagImage = guardFlagImage;
    this.guardFlagLayout = guardFlagLayout;
    this.guardianNameText = guardianNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, which suits a view that the caller will place somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guardian_item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemCarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order is ivCheckedFlag, ivGuardFlag, layoutGuardFlag, txtGuardianName; a break at
    // any step skips the rest.
    missingId: {
      id = R.id.ivCheckedFlag;
      ImageView checkedFlagImage = (ImageView) rootView.findViewById(id);
      if (checkedFlagImage == null) {
        break missingId;
      }

      id = R.id.ivGuardFlag;
      SimpleDraweeView guardFlagImage = (SimpleDraweeView) rootView.findViewById(id);
      if (guardFlagImage == null) {
        break missingId;
      }

      id = R.id.layoutGuardFlag;
      RelativeLayout guardFlagLayout = (RelativeLayout) rootView.findViewById(id);
      if (guardFlagLayout == null) {
        break missingId;
      }

      id = R.id.txtGuardianName;
      TextView guardianNameText = (TextView) rootView.findViewById(id);
      if (guardianNameText == null) {
        break missingId;
      }

      return new GuardianItemCarBinding((FrameLayout) rootView, checkedFlagImage, guardFlagImage,
          guardFlagLayout, guardianNameText);
    }
    // With ivCheckedFlag and ivGuardFlag present but layoutGuardFlag absent, the third check
    // breaks and this message names layoutGuardFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
