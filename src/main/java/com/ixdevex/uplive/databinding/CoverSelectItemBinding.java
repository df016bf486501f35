/*
 * Binds a layout with a FrameLayout root holding one image view found by id. inflate builds the
 * tree and calls bind, which looks up that child. bind either returns a binding holding the root
 * and the child, or throws a NullPointerException naming the missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CoverSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView cover;

  private CoverSelectItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate lets the parent's layout params apply while leaving the attach
    // step to addView below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.cover_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverSelectItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      // findViewById searches the root and all its descendants. A null rootView fails here with
      // NullPointerException.
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      return new CoverSelectItemBinding((FrameLayout) rootView, cover);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
