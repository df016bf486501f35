/*
 * Wraps the activity_videoclip layout and keeps typed references to its nine required views, among
 * them a VideoView, a RecyclerView and a VideoClipperIndicator under a RelativeLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind finds each view by ID in a
 * fixed order and throws, naming the first view that is absent. The private constructor only
 * receives views that were all found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.record.clip.VideoClipperIndicator;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityVideoclipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SimpleDraweeView background;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Typed as plain View, so only View methods are available on finish without a cast.
   */
  @NonNull
  public final View finish;

  @NonNull
  public final VideoClipperIndicator indicator;

  @NonNull
  public final VideoView preview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityVideoclipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull SimpleDraweeView background, @NonNull LinearLayout bottom, @NonNull View finish,
      @NonNull VideoClipperIndicator indicator, @NonNull VideoView preview,
      @NonNull RecyclerView recyclerView, @NonNull TextView text,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bottom = bottom;
    this.finish = finish;
    this.indicator = indicator;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoclipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoclipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root rather than the parent.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_videoclip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoclipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // id is set before each lookup, so after a break it names the missing view. The return at the
    // end of the block means the code after it runs only on failure.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      SimpleDraweeView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // This ID constant, and the one used for text, comes from com.facebook.R rather than the
      // app's R. The view in the layout must carry the value that constant holds, or this step
      // breaks out.
      id = com.facebook.R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.finish;
      View finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.indicator;
      VideoClipperIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.preview;
      VideoView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.facebook.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other type throws
      // ClassCastException here, even when every view was found.
      return new ActivityVideoclipBinding((RelativeLayout) rootView, back, background, bottom,
          finish, indicator, preview, recyclerView, text, toolbar);
    }
    // Resolves the stored ID to its resource name for the message, for example one ending in
    // id/preview if preview was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
