/*
 * Holds a typed handle on the video_detail_gift_lucky layout, whose root is a LinearLayout and
 * which exposes no child views. The inflate methods build the view tree and pass it to bind, which
 * wraps it; getRoot and rootLayout both return the same root object.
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

import java.util.Objects;

public final class VideoDetailGiftLuckyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  private VideoDetailGiftLuckyBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoDetailGiftLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailGiftLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.video_detail_gift_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailGiftLuckyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new VideoDetailGiftLuckyBinding((LinearLayout) rootView, rootLayout);
  }
}
