/*
 * Wraps the pk_theme_description_pop layout in typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds five required children by ID in a fixed order and returns a binding only if all of them
 * exist; otherwise it throws a NullPointerException naming the missing resource. getRoot returns
 * the same ConstraintLayout that bind received.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PkThemeDescriptionPopBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PkThemeDescriptionPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull ImageView ivClose, @NonNull LinearLayout llStart,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivClose = ivClose;
    this.llStart = llStart;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkThemeDescriptionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkThemeDescriptionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still gives root the layout params generated from parent. It
    // also makes inflate return root itself rather than parent, which is what bind must search and
    // cast. With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pk_theme_description_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkThemeDescriptionPopBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first ID that was not
    // found. If btnStart and ivClose resolve but llStart does not, the message names llStart's
    // resource.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even after
      // every child was found.
      return new PkThemeDescriptionPopBinding((ConstraintLayout) rootView, btnStart, ivClose,
          llStart, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
