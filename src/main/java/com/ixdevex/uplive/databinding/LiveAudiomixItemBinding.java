/*
 * Binds the audio-mix list item layout: a FrameLayout root with a download icon, an inner
 * RelativeLayout, a name label and a progress bar. inflate creates the view from its layout
 * resource and hands it to bind. bind resolves each child by id and returns a binding whose public
 * fields point at them. If any child cannot be found, bind throws instead of returning a partial
 * binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveAudiomixItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView download;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  private LiveAudiomixItemBinding(@NonNull FrameLayout root, @NonNull ImageView download,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameText,
      @NonNull ProgressBar progressBar) {
    this.root = root;
    this.download = download;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveAudiomixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAudiomixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, so bind still
    // receives the item root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_audiomix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAudiomixItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.download;
      ImageView download = (ImageView) rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout itemLayout = (RelativeLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      FrameLayout root = (FrameLayout) rootView;
      return new LiveAudiomixItemBinding(root, download, itemLayout, nameText, progressBar);
    }
    // The lookups run in the order download, layout, name, progress. The numeric id of the first
    // one that failed is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
