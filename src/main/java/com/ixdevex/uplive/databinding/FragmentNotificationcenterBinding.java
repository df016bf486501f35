/*
 * Wraps the notification center layout, R.layout.fragment_notificationcenter, in an object with
 * typed fields for eight of its child views plus the root. inflate builds the view tree and passes
 * it to bind. bind finds each child by id, in a fixed order, and gives them to the private
 * constructor. Every field is final and set once. bind throws a NullPointerException naming the
 * first id it cannot find, so it never returns a partly filled binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentNotificationcenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearMessageButton;

  @NonNull
  public final ImageView contactsButton;

  @NonNull
  public final ConstraintLayout scrollToolBarLayout;

  @NonNull
  public final FrameLayout messageListContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView badgeText;

  private FragmentNotificationcenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView clearMessageButton,
      @NonNull ImageView contactsButton, @NonNull ConstraintLayout scrollToolBarLayout,
      @NonNull FrameLayout messageListContainer, @NonNull RelativeLayout titleLayout,
      @NonNull TextView title, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearMessageButton = clearMessageButton;
    this.contactsButton = contactsButton;
    this.scrollToolBarLayout = scrollToolBarLayout;
    this.messageListContainer = messageListContainer;
    this.titleLayout = titleLayout;
    this.title = title;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notificationcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationcenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. For
      // example, if the layout lacks btnContacts, back and btnClearMessage are found first and the
      // block exits with id = R.id.btnContacts.
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnClearMessage;
      ImageView clearMessageButton = rootView.findViewById(id);
      if (clearMessageButton == null) {
        break missingId;
      }

      id = R.id.btnContacts;
      ImageView contactsButton = rootView.findViewById(id);
      if (contactsButton == null) {
        break missingId;
      }

      id = R.id.layoutScrollToolBar;
      ConstraintLayout scrollToolBarLayout = rootView.findViewById(id);
      if (scrollToolBarLayout == null) {
        break missingId;
      }

      id = R.id.messageListContainer;
      FrameLayout messageListContainer = rootView.findViewById(id);
      if (messageListContainer == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This id is read from com.facebook.R, not the app's R, so the TextView must carry that id
      // in the layout.
      id = com.facebook.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentNotificationcenterBinding((ConstraintLayout) rootView, backButton,
          clearMessageButton, contactsButton, scrollToolBarLayout, messageListContainer,
          titleLayout, title, badgeText);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
