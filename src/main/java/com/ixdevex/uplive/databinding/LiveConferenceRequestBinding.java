/*
 * Binds the conference request layout: a ConstraintLayout root with a request button, an inner
 * container, a link-request icon, a request label and an included game-icon layout. The included
 * layout is not exposed as a view. It is exposed as a nested LiveGameIconBinding built from the
 * view found at flGameContainer. bind checks the ids in field order and returns the full binding
 * only when every one is found. Otherwise it throws with the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveConferenceRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout requestButton;

  @NonNull
  public final ConstraintLayout conferenceContainer;

  @NonNull
  public final LiveGameIconBinding gameIcon;

  @NonNull
  public final ImageView linkRequestIcon;

  @NonNull
  public final TextView requestText;

  private LiveConferenceRequestBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout requestButton, @NonNull ConstraintLayout conferenceContainer,
      @NonNull LiveGameIconBinding gameIcon, @NonNull ImageView linkRequestIcon,
      @NonNull TextView requestText) {
    this.root = root;
    this.requestButton = requestButton;
    this.conferenceContainer = conferenceContainer;
    this.gameIcon = gameIcon;
    this.linkRequestIcon = linkRequestIcon;
    this.requestText = requestText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveConferenceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveConferenceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflation so bind works on this layout's root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_conference_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveConferenceRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnConferenceRequest;
      ConstraintLayout requestButton = (ConstraintLayout) rootView.findViewById(id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.conferenceContanier;
      ConstraintLayout conferenceContainer = (ConstraintLayout) rootView.findViewById(id);
      if (conferenceContainer == null) {
        break missingId;
      }

      id = R.id.flGameContainer;
      // Kept as a plain View because it only serves as the root handed to the nested bind call
      // below.
      View flGameContainer = rootView.findViewById(id);
      if (flGameContainer == null) {
        break missingId;
      }
      // The nested binding is built before ivLinkRequest and tvRequest are checked. If this call
      // throws, the exception leaves the method directly, bypassing the message below, and the
      // later ids are never looked up.
      LiveGameIconBinding gameIcon = LiveGameIconBinding.bind(flGameContainer);

      id = R.id.ivLinkRequest;
      ImageView linkRequestIcon = (ImageView) rootView.findViewById(id);
      if (linkRequestIcon == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView requestText = (TextView) rootView.findViewById(id);
      if (requestText == null) {
        break missingId;
      }

      return new LiveConferenceRequestBinding((ConstraintLayout) rootView, requestButton,
          conferenceContainer, gameIcon, linkRequestIcon, requestText);
    }
    // Example: if everything up to the game container is present but ivLinkRequest is not, id
    // holds R.id.ivLinkRequest and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
