/*
 * Gives typed access to the views of the item_video_topic layout: a LinearLayout root containing a
 * LinearLayout and a RecyclerView. inflate creates the tree and calls bind. bind resolves both
 * children by id and either builds the binding or throws NullPointerException naming the first id
 * it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemVideoTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout topicMoreLayout;

  @NonNull
  public final RecyclerView videoTopicRecycler;

  private ItemVideoTopicBinding(@NonNull LinearLayout root, @NonNull LinearLayout topicMoreLayout,
      @NonNull RecyclerView videoTopicRecycler) {
    this.root = root;
    this.topicMoreLayout = topicMoreLayout;
    this.videoTopicRecycler = videoTopicRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_video_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopicBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // With two lookups there are two ways out. If layoutTopicMore is absent, id stays
    // R.id.layoutTopicMore and recyclerVideoTopic is never searched; otherwise a failure names
    // recyclerVideoTopic.
    missingId: {
      id = R.id.layoutTopicMore;
      LinearLayout topicMoreLayout = rootView.findViewById(id);
      if (topicMoreLayout == null) {
        break missingId;
      }

      id = R.id.recyclerVideoTopic;
      RecyclerView videoTopicRecycler = rootView.findViewById(id);
      if (videoTopicRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have already succeeded.
      return new ItemVideoTopicBinding((LinearLayout) rootView, topicMoreLayout, videoTopicRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
