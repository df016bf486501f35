/*
 * Gives typed access to the four views of the fansgroup_label layout under a ConstraintLayout
 * root: a background view, a group name text and two images. The inflate overloads build the
 * layout and delegate to bind. Bind finds each view by id and throws for the first one that is
 * absent.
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

public final class FansgroupLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by the id metal, not metalIcon, so renaming the field does not change the lookup.
   */
  @NonNull
  public final ImageView metalIcon;

  /**
   * Private so that bind is the only way to build an instance, with every field non-null.
   */
  private FansgroupLabelBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView groupName, @NonNull ImageView imageView, @NonNull ImageView metalIcon) {
    this.rootView = rootView;
    this.bg = bg;
    this.groupName = groupName;
    this.imageView = imageView;
    this.metalIcon = metalIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fansgroup_label, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out with id still set to the view being searched, skipping the rest.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The metal id fills the metalIcon field.
      id = R.id.metal;
      ImageView metalIcon = rootView.findViewById(id);
      if (metalIcon == null) {
        break missingId;
      }

      // Reached only when all four views were found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FansgroupLabelBinding((ConstraintLayout) rootView, bg, groupName, imageView,
          metalIcon);
    }
    // The exception message carries the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
