/*
 * Binds the family_task_item layout, exposing a button, content and title texts, two image views
 * and a member tag image. The imported R here is com.facebook.R, so most IDs resolve through that
 * class. The layout itself and the ivMemberTag ID are named through com.aig.domino.R explicitly.
 * Bind checks the six IDs in order and throws a NullPointerException naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class FamilyTaskItemBinding implements ViewBinding {
  /**
   * Same object as the rootView parameter of bind, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView memberTag;

  @NonNull
  public final TextView titleText;

  private FamilyTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView contentText, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull ImageView memberTag, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.contentText = contentText;
    this.icon = icon;
    this.image = image;
    this.memberTag = memberTag;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is fully qualified because the imported R is com.facebook.R; since inflation
    // is unattached, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.aig.domino.R.layout.family_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Bare R in this method is com.facebook.R, so these IDs match only if the layout's views
      // carry the same values.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This ID alone comes from the app's own R class, fully qualified to bypass the import.
      id = com.aig.domino.R.id.ivMemberTag;
      ImageView memberTag = rootView.findViewById(id);
      if (memberTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FamilyTaskItemBinding((ConstraintLayout) rootView, button, contentText, icon,
          image, memberTag, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
