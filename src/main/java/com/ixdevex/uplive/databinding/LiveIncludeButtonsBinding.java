/*
 * Binds the live_include_buttons layout, a RelativeLayout holding a chat button, a show-more image
 * with a badge and two linear containers. It can be used on its own through inflate, or, as
 * LiveIncludeBottomBinding does, by calling bind on an already inflated rlBtns view inside a
 * larger layout. bind looks up the five required descendants in a fixed order, throws on the first
 * one that is missing, and keeps the root twice: as the private root and as outerLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveIncludeButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chatButton;

  /**
   * Found under id btnShowMore but typed as a SimpleDraweeView rather than a Button.
   */
  @NonNull
  public final SimpleDraweeView showMoreButton;

  @NonNull
  public final ImageView moreBadge;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout chatContainer;

  /**
   * Same object as the root view.
   */
  @NonNull
  public final RelativeLayout outerLayout;

  private LiveIncludeButtonsBinding(@NonNull RelativeLayout rootView, @NonNull Button chatButton,
      @NonNull SimpleDraweeView showMoreButton, @NonNull ImageView moreBadge,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout chatContainer,
      @NonNull RelativeLayout outerLayout) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.showMoreButton = showMoreButton;
    this.moreBadge = moreBadge;
    this.buttonsLayout = buttonsLayout;
    this.chatContainer = chatContainer;
    this.outerLayout = outerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so only the parent's layout parameters are used. The addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_include_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeButtonsBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing id, so a layout lacking both btnChat and llBtns reports
    // only btnChat. A view of another type under one of these ids fails the cast with
    // ClassCastException instead.
    Button chatButton = (Button) rootView.findViewById(R.id.btnChat);
    if (chatButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btnChat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    SimpleDraweeView showMoreButton = (SimpleDraweeView) rootView.findViewById(R.id.btnShowMore);
    if (showMoreButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btnShowMore);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    ImageView moreBadge = (ImageView) rootView.findViewById(R.id.ivMoreBadge);
    if (moreBadge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivMoreBadge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    LinearLayout buttonsLayout = (LinearLayout) rootView.findViewById(R.id.llBtns);
    if (buttonsLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llBtns);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // When LiveIncludeBottomBinding binds this class, a failure here also surfaces from that
    // class's bind.
    LinearLayout chatContainer = (LinearLayout) rootView.findViewById(R.id.llChatContatiner);
    if (chatContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llChatContatiner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast happens after all lookups, so a root of the wrong type with all children present
    // fails only here.
    RelativeLayout outerLayout = (RelativeLayout) rootView;

    return new LiveIncludeButtonsBinding((RelativeLayout) rootView, chatButton, showMoreButton,
        moreBadge, buttonsLayout, chatContainer, outerLayout);
  }
}
