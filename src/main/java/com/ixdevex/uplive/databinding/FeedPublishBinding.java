/*
 * Wraps the feed_publish layout: a RelativeLayout root with 23 descendants, among them an
 * UpEditText, a GridView, a RecyclerView, an androidx Toolbar and various image, text and layout
 * views. inflate creates the tree and hands it to bind. bind finds each descendant by id in a
 * fixed order and throws NullPointerException naming the first id it cannot find. The binding is
 * built only when every lookup succeeds, and its public final fields then give typed access with
 * no further searches.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpEditText;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedPublishBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so changing the layout's top element to
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeVideo;

  /**
   * Holds the app's own UpEditText found under editContent. A view with that id of another class
   * fails the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final UpEditText editContent;

  /**
   * Several field names differ from their ids: this one comes from gridShareChannel, photoGrid
   * from gridphoto, gridPhotoLayout from gridphotolayout and photoLayout from ivphotolayout. Keep
   * this in mind when renaming ids in the layout.
   */
  @NonNull
  public final GridView shareChannelGrid;

  @NonNull
  public final RecyclerView photoGrid;

  @NonNull
  public final FrameLayout gridPhotoLayout;

  @NonNull
  public final ImageView addTopicFlag;

  @NonNull
  public final ImageView localPhoto;

  @NonNull
  public final ImageView localVideo;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final ImageView removeTopic;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final ImageView video;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final LinearLayout addTopicLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout bottomTypeLayout;

  /**
   * These text fields come from the ids toolbar_title, tv_left, tv_right, tvTxtInfo, txtAddTopic
   * and txtFeedPlay, in that order, so search the layout for those ids rather than for the field
   * names.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView addTopicText;

  @NonNull
  public final TextView feedPlayText;

  /**
   * An androidx.appcompat Toolbar bound from upToolbar. A platform android.widget.Toolbar under
   * that id would not match the type, and bind would throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only instances come from bind after all 23 lookups succeed. Arguments are
   * positional and must stay in the order bind passes them.
   */
  private FeedPublishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeVideo,
      @NonNull UpEditText editContent, @NonNull GridView shareChannelGrid,
      @NonNull RecyclerView photoGrid, @NonNull FrameLayout gridPhotoLayout,
      @NonNull ImageView addTopicFlag, @NonNull ImageView localPhoto, @NonNull ImageView localVideo,
      @NonNull SimpleDraweeView photo, @NonNull ImageView removeTopic, @NonNull ImageView takePhoto,
      @NonNull ImageView video, @NonNull FrameLayout photoLayout,
      @NonNull LinearLayout addTopicLayout, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout bottomTypeLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull TextView txtInfo,
      @NonNull TextView addTopicText, @NonNull TextView feedPlayText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeVideo = closeVideo;
    this.editContent = editContent;
    this.shareChannelGrid = shareChannelGrid;
    this.photoGrid = photoGrid;
    this.gridPhotoLayout = gridPhotoLayout;
    this.addTopicFlag = addTopicFlag;
    this.localPhoto = localPhoto;
    this.localVideo = localVideo;
    this.photo = photo;
    this.removeTopic = removeTopic;
    this.takePhoto = takePhoto;
    this.video = video;
    this.photoLayout = photoLayout;
    this.addTopicLayout = addTopicLayout;
    this.shareLayout = shareLayout;
    this.bottomTypeLayout = bottomTypeLayout;
    this.toolbarTitle = toolbarTitle;
    this.leftText = leftText;
    this.rightText = rightText;
    this.txtInfo = txtInfo;
    this.addTopicText = addTopicText;
    this.feedPlayText = feedPlayText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView attaches the view when requested, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feed_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name the resource.
    int id;
    // Lookups run top to bottom, and when several views are missing only the first in this order
    // is reported. For example, with both editContent and upToolbar absent, id is left at
    // R.id.editContent.
    missingId: {
      id = R.id.closeVideo;
      // findViewById searches rootView and all its descendants at any depth. rootView must be
      // non-null because nothing checks it first.
      ImageView closeVideo = rootView.findViewById(id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.editContent;
      UpEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.gridShareChannel;
      GridView shareChannelGrid = rootView.findViewById(id);
      if (shareChannelGrid == null) {
        break missingId;
      }

      id = R.id.gridphoto;
      RecyclerView photoGrid = rootView.findViewById(id);
      if (photoGrid == null) {
        break missingId;
      }

      id = R.id.gridphotolayout;
      FrameLayout gridPhotoLayout = rootView.findViewById(id);
      if (gridPhotoLayout == null) {
        break missingId;
      }

      id = R.id.ivAddTopicFlag;
      ImageView addTopicFlag = rootView.findViewById(id);
      if (addTopicFlag == null) {
        break missingId;
      }

      id = R.id.ivLocalPhoto;
      ImageView localPhoto = rootView.findViewById(id);
      if (localPhoto == null) {
        break missingId;
      }

      id = R.id.ivLocalVideo;
      ImageView localVideo = rootView.findViewById(id);
      if (localVideo == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.ivRemoveTopic;
      ImageView removeTopic = rootView.findViewById(id);
      if (removeTopic == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.ivphotolayout;
      FrameLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.layoutAddTopic;
      LinearLayout addTopicLayout = rootView.findViewById(id);
      if (addTopicLayout == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.llBottomType;
      LinearLayout bottomTypeLayout = rootView.findViewById(id);
      if (bottomTypeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTxtInfo;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtAddTopic;
      TextView addTopicText = rootView.findViewById(id);
      if (addTopicText == null) {
        break missingId;
      }

      id = R.id.txtFeedPlay;
      TextView feedPlayText = rootView.findViewById(id);
      if (feedPlayText == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 23 locals are non-null, which backs the @NonNull marks on the
      // fields.
      return new FeedPublishBinding((RelativeLayout) rootView, closeVideo, editContent,
          shareChannelGrid, photoGrid, gridPhotoLayout, addTopicFlag, localPhoto, localVideo, photo,
          removeTopic, takePhoto, video, photoLayout, addTopicLayout, shareLayout, bottomTypeLayout,
          toolbarTitle, leftText, rightText, txtInfo, addTopicText, feedPlayText, toolbar);
    }
    // getResourceName expands the stored id into its package:type/name form, so the exception
    // names the layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
