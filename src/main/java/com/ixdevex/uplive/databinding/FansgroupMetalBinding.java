/*
 * Gives typed access to the fansgroup_metal layout: a ConstraintLayout root, a background view,
 * two text views and an icon. The root is also exposed as container. The inflate overloads
 * delegate to bind, which resolves each child by id and throws for the first that is missing.
 * Unlike the other lookups, container is not searched by id: it is the root itself, cast once, so
 * getRoot and container always refer to the same object.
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

public final class FansgroupMetalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Same object as the root; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView metalIcon;

  /**
   * Private so that bind is the only way to build an instance.
   */
  private FansgroupMetalBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout container, @NonNull TextView groupName,
      @NonNull TextView levelText, @NonNull ImageView metalIcon) {
    this.rootView = rootView;
    this.bg = bg;
    this.container = container;
    this.groupName = groupName;
    this.levelText = levelText;
    this.metalIcon = metalIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself.
    View root = inflater.inflate(R.layout.fansgroup_metal, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupMetalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id naming the view just searched.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // No lookup and no null check apply here. A root of the wrong type throws ClassCastException
      // before groupName is even searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      // Looked up by the id metal, which fills the metalIcon field.
      id = R.id.metal;
      ImageView metalIcon = rootView.findViewById(id);
      if (metalIcon == null) {
        break missingId;
      }

      return new FansgroupMetalBinding((ConstraintLayout) rootView, bg, container, groupName,
          levelText, metalIcon);
    }
    // Reports the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
