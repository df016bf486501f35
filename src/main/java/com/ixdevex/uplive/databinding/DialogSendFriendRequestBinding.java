/*
 * Binds the LinearLayout root of dialog_send_friend_request to final fields holding a ViewStub, a
 * button row and two text views. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up contentStub, llBtns, txtCancelRequest and txtSendRequest in that order and throws
 * NullPointerException naming the first id absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogSendFriendRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub, not the content it inflates. ViewStub.inflate removes the stub from its parent
   * and returns the new view, which this field does not track.
   */
  @NonNull
  public final ViewStub contentStubView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelRequestText;

  @NonNull
  public final TextView sendRequestText;

  private DialogSendFriendRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub contentStubView, @NonNull LinearLayout buttonLayout,
      @NonNull TextView cancelRequestText, @NonNull TextView sendRequestText) {
    this.rootView = rootView;
    this.contentStubView = contentStubView;
    this.buttonLayout = buttonLayout;
    this.cancelRequestText = cancelRequestText;
    this.sendRequestText = sendRequestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the return value for bind. attachToParent true
    // then adds it with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendFriendRequestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Once the stub has been inflated, it is no longer in the tree under rootView, so this
      // lookup can no longer return it.
      id = R.id.contentStub;
      ViewStub contentStubView = rootView.findViewById(id);
      if (contentStubView == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.txtCancelRequest;
      TextView cancelRequestText = rootView.findViewById(id);
      if (cancelRequestText == null) {
        break missingId;
      }

      id = R.id.txtSendRequest;
      TextView sendRequestText = rootView.findViewById(id);
      if (sendRequestText == null) {
        break missingId;
      }

      return new DialogSendFriendRequestBinding((LinearLayout) rootView, contentStubView,
          buttonLayout, cancelRequestText, sendRequestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
