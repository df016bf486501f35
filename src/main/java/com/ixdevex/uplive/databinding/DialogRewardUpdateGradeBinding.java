/*
 * Binds the LinearLayout root of dialog_reward_update_grade and its three text views, txtCancel,
 * txtStartLive and txtWatchLive, to final fields. The inflate overloads inflate the layout and
 * delegate to bind. bind checks the three ids in that order and throws NullPointerException naming
 * the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogRewardUpdateGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView startLiveText;

  @NonNull
  public final TextView watchLiveText;

  /**
   * Only bind calls this, after each view has been found non-null.
   */
  private DialogRewardUpdateGradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView startLiveText,
      @NonNull TextView watchLiveText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.startLiveText = startLiveText;
    this.watchLiveText = watchLiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardUpdateGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardUpdateGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated view rather than
    // the parent, and the parent, if any, only supplies layout parameters. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_reward_update_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardUpdateGradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If txtStartLive is missing, the block is left after its lookup and txtWatchLive is never
    // searched; id then names txtStartLive in the error.
    missingId: {
      id = R.id.txtCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txtStartLive;
      TextView startLiveText = rootView.findViewById(id);
      if (startLiveText == null) {
        break missingId;
      }

      id = R.id.txtWatchLive;
      TextView watchLiveText = rootView.findViewById(id);
      if (watchLiveText == null) {
        break missingId;
      }

      return new DialogRewardUpdateGradeBinding((LinearLayout) rootView, cancelText, startLiveText,
          watchLiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
