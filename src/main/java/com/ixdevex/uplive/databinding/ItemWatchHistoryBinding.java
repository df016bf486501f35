/*
 * Gives typed access to the views of the item_watch_history layout: a LinearLayout root with two
 * drawee views, two text views and a plain ImageView. inflate creates the tree and passes it to
 * bind. bind resolves the five children by id in a fixed order and either builds the binding or
 * throws NullPointerException naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemWatchHistoryBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleDraweeView historyIcon;

  @NonNull
  public final TextView historyNameText;

  @NonNull
  public final TextView historyTimeText;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final SimpleDraweeView liveFlagImage;

  private ItemWatchHistoryBinding(@NonNull LinearLayout root, @NonNull SimpleDraweeView historyIcon,
      @NonNull TextView historyNameText, @NonNull TextView historyTimeText,
      @NonNull ImageView genderImage, @NonNull SimpleDraweeView liveFlagImage) {
    this.root = root;
    this.historyIcon = historyIcon;
    this.historyNameText = historyNameText;
    this.historyTimeText = historyTimeText;
    this.genderImage = genderImage;
    this.liveFlagImage = liveFlagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the new root stays detached, and its layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   * A later failure in bind then leaves the view already attached.
   */
  @NonNull
  public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id keeps the last attempted id when a break leaves the block. For example, if
    // item_history_icon, item_history_name and item_history_time resolve but ivGender does not,
    // the message names ivGender, and ivLiveFlag is never searched.
    missingId: {
      id = R.id.item_history_icon;
      SimpleDraweeView historyIcon = rootView.findViewById(id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.item_history_name;
      TextView historyNameText = rootView.findViewById(id);
      if (historyNameText == null) {
        break missingId;
      }

      id = R.id.item_history_time;
      TextView historyTimeText = rootView.findViewById(id);
      if (historyTimeText == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderImage = rootView.findViewById(id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.ivLiveFlag;
      SimpleDraweeView liveFlagImage = rootView.findViewById(id);
      if (liveFlagImage == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemWatchHistoryBinding((LinearLayout) rootView, historyIcon, historyNameText,
          historyTimeText, genderImage, liveFlagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
