/*
 * Binds the record_sticker_item layout to final fields: a FrameLayout root holding a Fresco
 * SimpleDraweeView, an ImageView and a ProgressBar. The layout and two of the ids come from the
 * app's com.aig.domino.R, while the icon id is read from the imported com.facebook.R, so bind
 * resolves ids through two resource classes. As in the other bindings, inflate always ends in
 * bind, which throws on the first missing child.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class RecordStickerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ProgressBar progress;

  private RecordStickerItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView icon, @NonNull ImageView ivDownload,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivDownload = ivDownload;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.aig.domino.R.layout.record_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R here is the imported com.facebook.R, so this id is resolved through that class; the
      // fully qualified names below select the app's own R.
      id = R.id.icon;
      SimpleDraweeView icon = (SimpleDraweeView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.ivDownload;
      ImageView ivDownload = (ImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new RecordStickerItemBinding((FrameLayout) rootView, icon, ivDownload, progress);
    }
    // If ivDownload is absent, id holds com.aig.domino.R.id.ivDownload, progress is never
    // searched, and the message names ivDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
