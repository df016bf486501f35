/*
 * Gives typed access to the views of the item_video_recommend_topic layout: a FrameLayout root
 * holding a drawee background image, a LinearLayout and three text views. inflate creates the tree
 * and passes it to bind. bind resolves the five children by id in a fixed order and either returns
 * a binding that holds them or throws NullPointerException naming the first id that found nothing.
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

public final class ItemVideoRecommendTopicBinding implements ViewBinding {
  /**
   * The view bind was given, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SimpleDraweeView topicBgImage;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView moreTopicText;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final TextView participantsText;

  private ItemVideoRecommendTopicBinding(@NonNull FrameLayout root,
      @NonNull SimpleDraweeView topicBgImage, @NonNull LinearLayout topicLayout,
      @NonNull TextView moreTopicText, @NonNull TextView topicText,
      @NonNull TextView participantsText) {
    this.root = root;
    this.topicBgImage = topicBgImage;
    this.topicLayout = topicLayout;
    this.moreTopicText = moreTopicText;
    this.topicText = topicText;
    this.participantsText = participantsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only supplies layout params during inflation. When it is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemVideoRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the attach happens first, a failed lookup in bind leaves the view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommendTopicBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id keeps the last attempted id when a break exits the block. For example, if ivTopicBg and
    // layoutTopic resolve but txtMoreTopic does not, the message names txtMoreTopic, and txtTopic
    // is never searched.
    missingId: {
      id = R.id.ivTopicBg;
      SimpleDraweeView topicBgImage = rootView.findViewById(id);
      if (topicBgImage == null) {
        break missingId;
      }

      id = R.id.layoutTopic;
      LinearLayout topicLayout = rootView.findViewById(id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.txtMoreTopic;
      TextView moreTopicText = rootView.findViewById(id);
      if (moreTopicText == null) {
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

      // The root cast happens only after all lookups succeed, so a root that is not a FrameLayout
      // but has every child throws ClassCastException here.
      return new ItemVideoRecommendTopicBinding((FrameLayout) rootView, topicBgImage, topicLayout,
          moreTopicText, topicText, participantsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
