/*
 * Binds the live_exit_hint_multi layout, whose root is a ConstraintLayout, to fields for two
 * buttons, an icon, a button row and two text views. inflate hands the inflated root to bind. bind
 * fetches the six children by id in the order btnCancel, btnExit, ivQuit, llBtns, tvMessage,
 * tvTitle, and throws NullPointerException naming the first that is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveExitHintMultiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final ImageView quitIcon;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private LiveExitHintMultiBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button cancelButton, @NonNull Button exitButton, @NonNull ImageView quitIcon,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
    this.quitIcon = quitIcon;
    this.buttonsLayout = buttonsLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveExitHintMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are ignored until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveExitHintMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_exit_hint_multi, parent, false);
    // When attachToParent is true and parent is null, this call throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveExitHintMultiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Field names differ from the ids; for example, cancelButton is found under btnCancel. The id
    // in an error message is the one to search the layout for.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.ivQuit;
      ImageView quitIcon = rootView.findViewById(id);
      if (quitIcon == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout yields ClassCastException only when no child is missing.
      return new LiveExitHintMultiBinding((ConstraintLayout) rootView, cancelButton, exitButton,
          quitIcon, buttonsLayout, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
