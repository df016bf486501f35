/*
 * Binds the dialog_vip_push layout, a LinearLayout root, to four views: a FrameLayout close area,
 * content and title TextViews, and a jumpToVip Button. inflate delegates to bind. bind finds each
 * view by id and calls the private constructor only after every lookup succeeds.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogVipPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button jumpToVip;

  @NonNull
  public final TextView title;

  private DialogVipPushBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout close,
      @NonNull TextView content, @NonNull Button jumpToVip, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.jumpToVip = jumpToVip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is attached by addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      FrameLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The content and title ids are read from com.facebook.R, not from com.aig.domino.R like the
      // other ids. The layout's views must carry those exact id values for these lookups to
      // succeed.
      id = com.facebook.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jump_to_vip;
      Button jumpToVip = rootView.findViewById(id);
      if (jumpToVip == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires a LinearLayout root.
      return new DialogVipPushBinding((LinearLayout) rootView, close, content, jumpToVip, title);
    }
    // id holds the first failed lookup, and the message gives its resource name as resolved
    // through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
