/*
 * Binds the video_detail layout, a FrameLayout root with six required children. Among them are a
 * LiveAnimationView, a container for ivAnimMp4Container, three LinearLayouts and a
 * VerticalViewPager. inflate builds the layout, attaches it to a parent when asked, and passes the
 * root to bind. bind looks the children up by id in a fixed order. It builds the binding only if
 * all six are present, and otherwise throws naming the first missing one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.widget.snap.VerticalViewPager;

public final class VideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LiveAnimationView ivAnim;

  @NonNull
  public final FrameLayout ivAnimMp4Container;

  @NonNull
  public final LinearLayout layoutChangeVideoHint;

  @NonNull
  public final LinearLayout layoutLeftRightHint;

  @NonNull
  public final LinearLayout layoutVideoLike;

  @NonNull
  public final VerticalViewPager videoListPager;

  /**
   * Private and reached only from bind, so every field is set to a view that was found.
   */
  private VideoDetailBinding(@NonNull FrameLayout root, @NonNull LiveAnimationView ivAnim,
      @NonNull FrameLayout ivAnimMp4Container, @NonNull LinearLayout layoutChangeVideoHint,
      @NonNull LinearLayout layoutLeftRightHint, @NonNull LinearLayout layoutVideoLike,
      @NonNull VerticalViewPager videoListPager) {
    this.root = root;
    this.ivAnim = ivAnim;
    this.ivAnimMp4Container = ivAnimMp4Container;
    this.layoutChangeVideoHint = layoutChangeVideoHint;
    this.layoutLeftRightHint = layoutLeftRightHint;
    this.layoutVideoLike = layoutVideoLike;
    this.videoListPager = videoListPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for it; the attach happens
    // in the next step. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run from ivAnim to videoListPager. The first null breaks out with id set to that
    // view's id, and the return is skipped.
    missingId: {
      id = R.id.ivAnim;
      LiveAnimationView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ivAnimMp4Container;
      FrameLayout ivAnimMp4Container = rootView.findViewById(id);
      if (ivAnimMp4Container == null) {
        break missingId;
      }

      id = R.id.layoutChangeVideoHint;
      LinearLayout layoutChangeVideoHint = rootView.findViewById(id);
      if (layoutChangeVideoHint == null) {
        break missingId;
      }

      id = R.id.layoutLeftRightHint;
      LinearLayout layoutLeftRightHint = rootView.findViewById(id);
      if (layoutLeftRightHint == null) {
        break missingId;
      }

      id = R.id.layoutVideoLike;
      LinearLayout layoutVideoLike = rootView.findViewById(id);
      if (layoutVideoLike == null) {
        break missingId;
      }

      id = R.id.videoListPager;
      VerticalViewPager videoListPager = rootView.findViewById(id);
      if (videoListPager == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root is another
      // ViewGroup type.
      return new VideoDetailBinding((FrameLayout) rootView, ivAnim, ivAnimMp4Container,
          layoutChangeVideoHint, layoutLeftRightHint, layoutVideoLike, videoListPager);
    }
    // For example, if layoutLeftRightHint is absent, the three earlier lookups succeed and the
    // message names R.id.layoutLeftRightHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
