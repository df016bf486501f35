/*
 * Binds the beautify_config_item layout, a LinearLayout row holding a SeekBar and a TextView
 * label. Either inflate overload ends in bind, which looks up both children by id. bind throws
 * NullPointerException naming the first id it cannot find; otherwise it returns a holder whose
 * fields and getRoot expose the views. The layout must use the same ids, and the same view types,
 * as the lookups in bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BeautifyConfigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView label;

  private BeautifyConfigItemBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekbar,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The row gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. So a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.beautify_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyConfigItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so the error path after the block always names the view
    // that was absent.
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // The label's id comes from another package's R class, not the app's own. The layout's
      // TextView must carry that id for the lookup to succeed.
      id = com.facebook.R.id.text;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new BeautifyConfigItemBinding((LinearLayout) rootView, seekbar, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
