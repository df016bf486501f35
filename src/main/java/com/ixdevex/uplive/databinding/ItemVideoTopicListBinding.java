/*
 * Gives typed access to the views of the item_video_topic_list layout: a FrameLayout root with a
 * drawee image, a LinearLayout and two text views. inflate creates the tree and passes the root to
 * bind. bind resolves the four children by id in order and either builds the binding or throws
 * NullPointerException naming the first id not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemVideoTopicListBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SimpleDraweeView videoListTopicImage;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final TextView participantsText;

  private ItemVideoTopicListBinding(@NonNull FrameLayout root,
      @NonNull SimpleDraweeView videoListTopicImage, @NonNull LinearLayout topicLayout,
      @NonNull TextView topicText, @NonNull TextView participantsText) {
    this.root = root;
    this.videoListTopicImage = videoListTopicImage;
    this.topicLayout = topicLayout;
    this.topicText = topicText;
    this.participantsText = participantsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation only for layout params. The view joins parent only through the
   * addView call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemVideoTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopicListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each lookup first stores its id, so the throw below reports the one that failed. For
    // example, if ivVideoListTopic resolves but layoutTopic does not, id equals R.id.layoutTopic,
    // and txtTopic and txtTopicParticipants are never searched.
    missingId: {
      id = R.id.ivVideoListTopic;
      SimpleDraweeView videoListTopicImage = rootView.findViewById(id);
      if (videoListTopicImage == null) {
        break missingId;
      }

      id = R.id.layoutTopic;
      LinearLayout topicLayout = rootView.findViewById(id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      TextView topicText = rootView.findViewById(id);
      if (topicText == null) {
        break missingId;
      }

      id = R.id.txtTopicParticipants;
      TextView participantsText = rootView.findViewById(id);
      if (participantsText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a non-FrameLayout root throws
      // ClassCastException here.
      return new ItemVideoTopicListBinding((FrameLayout) rootView, videoListTopicImage,
          topicLayout, topicText, participantsText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
