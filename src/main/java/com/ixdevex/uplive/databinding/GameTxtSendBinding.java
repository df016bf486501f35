/*
 * Holds typed references to the views of the game_txt_send layout: the ConstraintLayout root, an
 * AppCompatEditText and an ImageView. bind takes the root as contentLayout without a lookup, finds
 * the two children by id and passes all three to the private constructor, or throws a
 * NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class GameTxtSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout and as the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under the id etContent; the field name differs from the id, so look for etContent in the
   * layout.
   */
  @NonNull
  public final AppCompatEditText contentInput;

  /**
   * Found under the id ivSend, not under a name matching the field.
   */
  @NonNull
  public final ImageView sendIcon;

  private GameTxtSendBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText contentInput,
      @NonNull ImageView sendIcon) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.contentInput = contentInput;
    this.sendIcon = sendIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GameTxtSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTxtSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.game_txt_send, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTxtSendBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any id
      // is assigned.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Checked before ivSend, so if both views are absent the error names etContent.
      id = R.id.etContent;
      AppCompatEditText contentInput = rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView sendIcon = rootView.findViewById(id);
      if (sendIcon == null) {
        break missingId;
      }

      return new GameTxtSendBinding((ConstraintLayout) rootView, contentLayout, contentInput,
          sendIcon);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
