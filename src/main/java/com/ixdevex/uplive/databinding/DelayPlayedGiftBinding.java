/*
 * Binds a ConstraintLayout-rooted layout holding a CircleProgressView, a drawee image and a plain
 * image view, each found by id. inflate creates the tree detached, optionally adds it to the
 * parent, and passes it to bind. bind resolves the three children in order. It returns a binding
 * with all of them, or throws a NullPointerException that names the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DelayPlayedGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView clGiftDownProgress;

  @NonNull
  public final SimpleDraweeView sdGiftDelay;

  @NonNull
  public final ImageView sdPlay;

  private DelayPlayedGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView clGiftDownProgress, @NonNull SimpleDraweeView sdGiftDelay,
      @NonNull ImageView sdPlay) {
    this.rootView = rootView;
    this.clGiftDownProgress = clGiftDownProgress;
    this.sdGiftDelay = sdGiftDelay;
    this.sdPlay = sdPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayPlayedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayPlayedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.delay_played_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayPlayedGiftBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.clGiftDownProgress;
      // The result is assigned straight to a CircleProgressView variable. A view of another type
      // under this id throws ClassCastException at this assignment.
      CircleProgressView clGiftDownProgress = rootView.findViewById(id);
      if (clGiftDownProgress == null) {
        break missingId;
      }

      id = R.id.sdGiftDelay;
      SimpleDraweeView sdGiftDelay = rootView.findViewById(id);
      if (sdGiftDelay == null) {
        break missingId;
      }

      id = R.id.sdPlay;
      ImageView sdPlay = rootView.findViewById(id);
      if (sdPlay == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DelayPlayedGiftBinding((ConstraintLayout) rootView, clGiftDownProgress, sdGiftDelay,
          sdPlay);
    }
    // Example: if only sdPlay is absent, id still holds R.id.sdPlay here and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
