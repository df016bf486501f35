/*
 * Binds a LinearLayout-rooted layout holding three named LinearLayout sections, with the root also
 * exposed as rootLayout. inflate builds the layout detached against the optional parent, adds it
 * to that parent when asked, and passes the root to bind. bind casts the root, looks up the three
 * sections by ID in order and throws a NullPointerException naming the first missing one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class IncludeLoginTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layoutLoginTypeShow;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutOtherTitle;

  private IncludeLoginTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout layoutLoginTypeShow,
      @NonNull LinearLayout layoutOther, @NonNull LinearLayout layoutOtherTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.layoutLoginTypeShow = layoutLoginTypeShow;
    this.layoutOther = layoutOther;
    this.layoutOtherTitle = layoutOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root, and the inflater applies no
    // parent layout params to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and addView does the attaching. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginTipsBinding bind(@NonNull View rootView) {
    // The root view is also exposed as a field of its own.
    LinearLayout rootView2 = (LinearLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-ID message.
    int id;
    missingId: {
      id = R.id.layoutLoginTypeShow;
      LinearLayout layoutLoginTypeShow = rootView.findViewById(id);
      if (layoutLoginTypeShow == null) {
        break missingId;
      }

      id = R.id.layoutOther;
      LinearLayout layoutOther = rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layoutOtherTitle;
      LinearLayout layoutOtherTitle = rootView.findViewById(id);
      if (layoutOtherTitle == null) {
        break missingId;
      }

      // rootView2 is passed twice, so getRoot() and rootLayout return the same view.
      return new IncludeLoginTipsBinding(rootView2, rootView2, layoutLoginTypeShow, layoutOther,
          layoutOtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
