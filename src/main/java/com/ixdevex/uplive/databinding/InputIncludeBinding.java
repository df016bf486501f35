/*
 * Binds the input_include layout's LinearLayout root and seven looked-up children to typed fields.
 * inflate builds the layout and passes the root to bind. bind looks up each child id in order,
 * builds the binding when all are present, and otherwise throws naming the first absent one. The
 * field inputLayout is not looked up: it is the root itself, so it and getRoot() return the same
 * object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class InputIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final TextView shareText;

  /**
   * Same object as rootView, so changes made through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Bound from id line as a plain View, with no cast, so any view class is accepted there.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout moreLayout;

  private InputIncludeBinding(@NonNull LinearLayout rootView, @NonNull TextView likeText,
      @NonNull ImageView sendIcon, @NonNull TextView shareText, @NonNull LinearLayout inputLayout,
      @NonNull EditText inputEdit, @NonNull ImageView moreIcon, @NonNull View divider,
      @NonNull LinearLayout moreLayout) {
    this.rootView = rootView;
    this.likeText = likeText;
    this.sendIcon = sendIcon;
    this.shareText = shareText;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.moreIcon = moreIcon;
    this.divider = divider;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, parent must be non-null
    // so that addView can run.
    View root = inflater.inflate(R.layout.input_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order btnLike, btnSend, btnShare, etInput, ivMore, line, llMore decides the reported id:
    // with etInput and llMore both missing, etInput is named.
    missingId: {
      id = R.id.btnLike;
      TextView likeText = (TextView) rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView sendIcon = (ImageView) rootView.findViewById(id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView shareText = (TextView) rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it has no break and can never be reported as missing. A
      // root of another class throws ClassCastException here, before etInput, ivMore, line and
      // llMore are checked.
      LinearLayout inputLayout = (LinearLayout) rootView;

      id = R.id.etInput;
      EditText inputEdit = (EditText) rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView moreIcon = (ImageView) rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout moreLayout = (LinearLayout) rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      // inputLayout fills both the rootView and the inputLayout parameters, which is how the two
      // fields come to share one view.
      return new InputIncludeBinding(inputLayout, likeText, sendIcon, shareText,
          inputLayout, inputEdit, moreIcon, divider, moreLayout);
    }
    // An id with no resource entry makes getResourceName throw Resources.NotFoundException before
    // the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
