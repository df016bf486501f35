/*
 * Binds views that the checkin_include_content layout places directly inside a caller-supplied
 * parent, so the parent itself becomes the root. inflate requires that parent, inflates into it
 * with attachment, then calls bind on the parent. bind finds sixteen children by id in a fixed
 * order and throws on the first absent one. Callers that already hold a parent containing these
 * views can call bind directly.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.checkin.CheckinListLayout;

public final class CheckinIncludeContentBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up without a cast, so any View class under centerEnd is accepted.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final Button checkinButton;

  @NonNull
  public final CheckinListLayout checkinList;

  @NonNull
  public final CheckBox dialogCheck;

  @NonNull
  public final TextView firstIvText;

  @NonNull
  public final TextView secondIvText;

  /**
   * The iv1 to iv6 ids are cast to TextView in bind, so those views must be TextView or a
   * subclass.
   */
  @NonNull
  public final TextView thirdIvText;

  @NonNull
  public final TextView fourthIvText;

  @NonNull
  public final TextView fifthIvText;

  @NonNull
  public final TextView sixthIvText;

  @NonNull
  public final ImageView giftFlag;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only txt1, txt3, txt5 and txt7 are bound, each as a TextView.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView seventhText;

  private CheckinIncludeContentBinding(@NonNull View rootView, @NonNull View centerView,
      @NonNull Button checkinButton, @NonNull CheckinListLayout checkinList,
      @NonNull CheckBox dialogCheck, @NonNull TextView firstIvText, @NonNull TextView secondIvText,
      @NonNull TextView thirdIvText, @NonNull TextView fourthIvText, @NonNull TextView fifthIvText,
      @NonNull TextView sixthIvText, @NonNull ImageView giftFlag, @NonNull ProgressBar progressBar,
      @NonNull TextView firstText, @NonNull TextView thirdText, @NonNull TextView fifthText,
      @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.checkinButton = checkinButton;
    this.checkinList = checkinList;
    this.dialogCheck = dialogCheck;
    this.firstIvText = firstIvText;
    this.secondIvText = secondIvText;
    this.thirdIvText = thirdIvText;
    this.fourthIvText = fourthIvText;
    this.fifthIvText = fifthIvText;
    this.sixthIvText = sixthIvText;
    this.giftFlag = giftFlag;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.thirdText = thirdText;
    this.fifthText = fifthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinIncludeContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time. Unlike the other bindings, there is no detached
    // inflate form, because this binding's root is the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The returned view is
    // ignored and parent is bound instead, so the lookups search everything inside parent,
    // including any views that were there before.
    inflater.inflate(R.layout.checkin_include_content, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckinIncludeContentBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups, each setting id first. For example, if progressCheck is missing, the first
    // eleven succeed, the exception names progressCheck, and txt1 through txt7 are left unchecked.
    missingId: {
      id = R.id.centerEnd;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.checkinBtn;
      Button checkinButton = (Button) rootView.findViewById(id);
      if (checkinButton == null) {
        break missingId;
      }

      id = R.id.checkinList;
      CheckinListLayout checkinList = (CheckinListLayout) rootView.findViewById(id);
      if (checkinList == null) {
        break missingId;
      }

      id = R.id.dialogCheck;
      CheckBox dialogCheck = (CheckBox) rootView.findViewById(id);
      if (dialogCheck == null) {
        break missingId;
      }

      id = R.id.iv1;
      TextView firstIvText = (TextView) rootView.findViewById(id);
      if (firstIvText == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView secondIvText = (TextView) rootView.findViewById(id);
      if (secondIvText == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView thirdIvText = (TextView) rootView.findViewById(id);
      if (thirdIvText == null) {
        break missingId;
      }

      id = R.id.iv4;
      TextView fourthIvText = (TextView) rootView.findViewById(id);
      if (fourthIvText == null) {
        break missingId;
      }

      id = R.id.iv5;
      TextView fifthIvText = (TextView) rootView.findViewById(id);
      if (fifthIvText == null) {
        break missingId;
      }

      id = R.id.iv6;
      TextView sixthIvText = (TextView) rootView.findViewById(id);
      if (sixthIvText == null) {
        break missingId;
      }

      id = R.id.ivGiftFlag;
      ImageView giftFlag = (ImageView) rootView.findViewById(id);
      if (giftFlag == null) {
        break missingId;
      }

      id = R.id.progressCheck;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView fifthText = (TextView) rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView seventhText = (TextView) rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new CheckinIncludeContentBinding(rootView, centerView, checkinButton, checkinList,
          dialogCheck, firstIvText, secondIvText, thirdIvText, fourthIvText, fifthIvText,
          sixthIvText, giftFlag, progressBar, firstText, thirdText, fifthText, seventhText);
    }
    // Uses the root's resources to turn the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
