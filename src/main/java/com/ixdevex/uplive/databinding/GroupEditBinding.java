/*
 * Wraps an inflated group_edit layout in one object whose final fields hold twelve typed child
 * views plus the root, so callers read views directly instead of repeating findViewById. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required id in a
 * fixed order and calls the private constructor only when every lookup succeeds. A missing id ends
 * the lookup at once and surfaces as a NullPointerException naming that id, so a layout change
 * that drops or renames a view fails on the first bind rather than at a later use.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class GroupEditBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the passed view to LinearLayout, so a layout whose
   * root is another class fails there with ClassCastException rather than at a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child fields are final and non-null by construction: bind assigns each one from a
   * lookup that succeeded, so callers need no null checks.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final TextView announcementContent;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RelativeLayout changeNameLayout;

  @NonNull
  public final ConstraintLayout announcementLayout;

  @NonNull
  public final RelativeLayout msgDisturbLayout;

  @NonNull
  public final LinearLayout ownerChangeLayout;

  @NonNull
  public final RecyclerView usersList;

  @NonNull
  public final SwitchCompat msgSwitch;

  @NonNull
  public final TextView announcementTitle;

  @NonNull
  public final TextView numberText;

  /**
   * Private, so bind is the only caller and every argument has already been checked; arguments of
   * the same type, such as the three TextViews, could be swapped without a compile error, so this
   * parameter order must stay aligned with bind's call.
   */
  private GroupEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull Button quitButton, @NonNull TextView announcementContent,
      @NonNull LinearLayout moreLayout, @NonNull RelativeLayout changeNameLayout,
      @NonNull ConstraintLayout announcementLayout, @NonNull RelativeLayout msgDisturbLayout,
      @NonNull LinearLayout ownerChangeLayout, @NonNull RecyclerView usersList,
      @NonNull SwitchCompat msgSwitch, @NonNull TextView announcementTitle,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.quitButton = quitButton;
    this.announcementContent = announcementContent;
    this.moreLayout = moreLayout;
    this.changeNameLayout = changeNameLayout;
    this.announcementLayout = announcementLayout;
    this.msgDisturbLayout = msgDisturbLayout;
    this.ownerChangeLayout = ownerChangeLayout;
    this.usersList = usersList;
    this.msgSwitch = msgSwitch;
    this.announcementTitle = announcementTitle;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent without attaching it; attaching is then done by hand, so the returned view is the
    // layout's own root, which bind needs, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: each break jumps past the return, skips the
    // remaining lookups, and leaves id naming the view that was not found.
    missingId: {
      id = R.id.arrowFansGroupAnnouncement;
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      Button quitButton = (Button) rootView.findViewById(id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.fansgroupAnnouncementContent;
      TextView announcementContent = (TextView) rootView.findViewById(id);
      if (announcementContent == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout moreLayout = (LinearLayout) rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.rlChangeName;
      RelativeLayout changeNameLayout = (RelativeLayout) rootView.findViewById(id);
      if (changeNameLayout == null) {
        break missingId;
      }

      id = R.id.rlFansGroupAnnouncement;
      ConstraintLayout announcementLayout = (ConstraintLayout) rootView.findViewById(id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.id.rlMsgDisturb;
      RelativeLayout msgDisturbLayout = (RelativeLayout) rootView.findViewById(id);
      if (msgDisturbLayout == null) {
        break missingId;
      }

      id = R.id.rlOwnerChange;
      LinearLayout ownerChangeLayout = (LinearLayout) rootView.findViewById(id);
      if (ownerChangeLayout == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView usersList = (RecyclerView) rootView.findViewById(id);
      if (usersList == null) {
        break missingId;
      }

      id = R.id.scMsg;
      SwitchCompat msgSwitch = (SwitchCompat) rootView.findViewById(id);
      if (msgSwitch == null) {
        break missingId;
      }

      id = R.id.titleAnnouncment;
      TextView announcementTitle = (TextView) rootView.findViewById(id);
      if (announcementTitle == null) {
        break missingId;
      }

      // If only tvNumber were absent, the eleven earlier lookups succeed, this break fires with id
      // left at R.id.tvNumber, and the message ends in a name of the form package:id/tvNumber.
      id = R.id.tvNumber;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      return new GroupEditBinding((LinearLayout) rootView, arrowImage, quitButton,
          announcementContent, moreLayout, changeNameLayout, announcementLayout, msgDisturbLayout,
          ownerChangeLayout, usersList, msgSwitch, announcementTitle, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
