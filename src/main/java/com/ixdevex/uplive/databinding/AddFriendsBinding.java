/*
 * Binds the add_friends screen layout: a ConstraintLayout root with an arrow image, two texts, a
 * nested ConstraintLayout, a SwitchCompat and an included toolbar. The toolbar is not kept as a
 * raw view; bind wraps it in its own ToolbarBinding, so callers reach it through tlbar. inflate
 * builds the tree and passes its root to bind, which checks each id in a fixed order and throws on
 * the first miss.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class AddFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final ConstraintLayout fbLayout;

  @NonNull
  public final SwitchCompat scFb;

  /**
   * Nested binding for the included toolbar rather than a view, created during bind from the view
   * with id tlbar.
   */
  @NonNull
  public final ToolbarBinding tlbar;

  @NonNull
  public final TextView title1;

  private AddFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView desc1, @NonNull ConstraintLayout fbLayout, @NonNull SwitchCompat scFb,
      @NonNull ToolbarBinding tlbar, @NonNull TextView title1) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.desc1 = desc1;
    this.fbLayout = fbLayout;
    this.scFb = scFb;
    this.tlbar = tlbar;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, since the attach is done by addView
    // on it rather than by the inflater.
    View root = inflater.inflate(R.layout.add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clFb;
      ConstraintLayout fbLayout = (ConstraintLayout) rootView.findViewById(id);
      if (fbLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.scFb;
      SwitchCompat scFb = (SwitchCompat) rootView.findViewById(id);
      if (scFb == null) {
        break missingId;
      }

      id = R.id.tlbar;
      View tlbar = rootView.findViewById(id);
      if (tlbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ToolbarBinding.bind never receives null
      // here. Anything it throws propagates and aborts the remaining lookups for tvDesc1 and
      // tvTitle1.
      ToolbarBinding binding_tlbar = ToolbarBinding.bind(tlbar);

      id = R.id.tvDesc1;
      TextView desc1 = (TextView) rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView title1 = (TextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // The constructor's argument order differs from the lookup order, so match the local names,
      // not the positions, when editing.
      return new AddFriendsBinding((ConstraintLayout) rootView, arrow, desc1, fbLayout, scFb,
          binding_tlbar, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
