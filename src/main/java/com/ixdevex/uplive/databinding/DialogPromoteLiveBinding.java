/*
 * Binds the ConstraintLayout root of dialog_promote_live and four of its child views to final
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks up bg,
 * ivTip, tvOk and tvTip in that order and throws on the first one missing, so a returned binding
 * holds no null view.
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

public final class DialogPromoteLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView tipText;

  private DialogPromoteLiveBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView tipIcon, @NonNull TextView okText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.background = background;
    this.tipIcon = tipIcon;
    this.okText = okText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoteLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoteLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it provide layout parameters without attaching
    // the view. addView below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_promote_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoteLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block skips the constructor call, and id still holds the failed
    // lookup. If only tvOk is absent, the error names tvOk even though bg and ivTip were found.
    missingId: {
      id = R.id.bg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView tipIcon = rootView.findViewById(id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails here with
      // ClassCastException after all four lookups succeed.
      return new DialogPromoteLiveBinding((ConstraintLayout) rootView, background, tipIcon, okText,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
