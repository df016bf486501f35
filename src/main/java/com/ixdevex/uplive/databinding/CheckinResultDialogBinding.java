/*
 * Holds typed references to the views of the check-in result dialog layout. It can build them by
 * inflating that layout or by binding a tree that is already inflated. Both inflate overloads end
 * in bind, which looks up every child by ID. If any child is absent, bind throws a
 * NullPointerException naming the first absent ID; otherwise it calls the private constructor, so
 * a returned binding never holds a null field. getRoot returns the same FrameLayout the lookups
 * started from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CheckinResultDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView checkinResultImage;

  @NonNull
  public final Button checkinResultOk;

  @NonNull
  public final TextView checkinResultText;

  @NonNull
  public final CheckBox dialogCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView text;

  private CheckinResultDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView checkinResultImage, @NonNull Button checkinResultOk,
      @NonNull TextView checkinResultText, @NonNull CheckBox dialogCheck,
      @NonNull ImageView ivClose, @NonNull ImageView ivDecoration,
      @NonNull RelativeLayout rlContent, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkinResultImage = checkinResultImage;
    this.checkinResultOk = checkinResultOk;
    this.checkinResultText = checkinResultText;
    this.dialogCheck = dialogCheck;
    this.ivClose = ivClose;
    this.ivDecoration = ivDecoration;
    this.rlContent = rlContent;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, even though attach is false, so the root can receive layout
    // params that suit that parent. Attaching happens separately, so bind always receives the
    // inflated root itself. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.checkin_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinResultDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource ID after the block.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view. For example, if the layout lacked checkinResultText, the first two lookups would pass,
    // id would become R.id.checkinResultText, and the message would end with that ID's name in
    // package:type/entry form.
    missingId: {
      id = R.id.checkinResultImage;
      SimpleDraweeView checkinResultImage = (SimpleDraweeView) rootView.findViewById(id);
      if (checkinResultImage == null) {
        break missingId;
      }

      id = R.id.checkinResultOK;
      Button checkinResultOk = (Button) rootView.findViewById(id);
      if (checkinResultOk == null) {
        break missingId;
      }

      id = R.id.checkinResultText;
      TextView checkinResultText = (TextView) rootView.findViewById(id);
      if (checkinResultText == null) {
        break missingId;
      }

      id = R.id.dialogCheck;
      CheckBox dialogCheck = (CheckBox) rootView.findViewById(id);
      if (dialogCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ImageView ivDecoration = (ImageView) rootView.findViewById(id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // This ID comes from the com.facebook resource class, not the app's R, so the layout must
      // use that same ID for the lookup to succeed.
      id = com.facebook.R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. Each earlier cast, and this one,
      // requires the found view to have the stated class; a mismatch throws ClassCastException,
      // and here the layout root must be a FrameLayout.
      return new CheckinResultDialogBinding((FrameLayout) rootView, checkinResultImage,
          checkinResultOk, checkinResultText, dialogCheck, ivClose, ivDecoration, rlContent, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
