/*
 * Gives typed access to the views of the anchor_trans_pop layout under a ConstraintLayout root:
 * btnLeft, btnRight, a content text, a close icon, two untyped children line and line2, and a user
 * name text. Instances come from inflate, which calls bind. bind finds each child by id and either
 * returns a fully filled instance or throws with the name of the first id it could not find.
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

public final class AnchorTransPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stored as a plain View, so it needs no cast, and any view type with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private AnchorTransPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView content, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull View line2, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.content = content;
    this.ivClose = ivClose;
    this.line = line;
    this.line2 = line2;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorTransPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters. The root is
   * then added with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AnchorTransPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anchor_trans_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorTransPopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // Lookup order is btnLeft, btnRight, content, ivClose, line, line2, userName. If, say, ivClose
    // is missing, id holds R.id.ivClose and the three later lookups never run.
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = (TextView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = (TextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // This id constant comes from com.facebook.R, while the other ids here use the app's R. The
      // view found under it must be a TextView for the cast to pass.
      id = com.facebook.R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the root given to bind to be that class.
      return new AnchorTransPopBinding((ConstraintLayout) rootView, btnLeft, btnRight, content,
          ivClose, line, line2, userName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
