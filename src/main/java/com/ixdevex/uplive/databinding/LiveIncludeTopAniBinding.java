/*
 * Holds typed references to the views of the live_include_top_ani layout, whose root is a
 * RelativeLayout. Either inflate overload reads the layout and passes the new root to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only once all five
 * are found. The first absent id stops the lookups and is reported by its resource name in a
 * NullPointerException. rootContainer and the private root are the same RelativeLayout object, so
 * either reference reaches the same view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.MarqueeLayout;

public final class LiveIncludeTopAniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final MarqueeLayout flMarquee;

  @NonNull
  public final FrameLayout flMarqueeRankChange;

  @NonNull
  public final LinearLayout llMarqueeContainer;

  @NonNull
  public final LinearLayout llRankChangeContainer;

  /**
   * A ViewStub leaves the hierarchy once it is inflated, so this reference stays the stub itself,
   * and a later bind on the same root would no longer find it.
   */
  @NonNull
  public final ViewStub loudSpeakInclude;

  @NonNull
  public final RelativeLayout rootContainer;

  private LiveIncludeTopAniBinding(@NonNull RelativeLayout root, @NonNull MarqueeLayout flMarquee,
      @NonNull FrameLayout flMarqueeRankChange, @NonNull LinearLayout llMarqueeContainer,
      @NonNull LinearLayout llRankChangeContainer, @NonNull ViewStub loudSpeakInclude,
      @NonNull RelativeLayout rootContainer) {
    this.root = root;
    this.flMarquee = flMarquee;
    this.flMarqueeRankChange = flMarqueeRankChange;
    this.llMarqueeContainer = llMarqueeContainer;
    this.llRankChangeContainer = llRankChangeContainer;
    this.loudSpeakInclude = loudSpeakInclude;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveIncludeTopAniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root rather than the parent, and
    // the parent only supplies layout parameters; parent must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.live_include_top_ani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopAniBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.flMarquee;
      MarqueeLayout flMarquee = rootView.findViewById(id);
      if (flMarquee == null) {
        break missingId;
      }

      id = R.id.flMarqueeRankChange;
      FrameLayout flMarqueeRankChange = rootView.findViewById(id);
      if (flMarqueeRankChange == null) {
        break missingId;
      }

      id = R.id.llMarqueeContainer;
      LinearLayout llMarqueeContainer = rootView.findViewById(id);
      if (llMarqueeContainer == null) {
        break missingId;
      }

      id = R.id.llRankChangeContainer;
      LinearLayout llRankChangeContainer = rootView.findViewById(id);
      if (llRankChangeContainer == null) {
        break missingId;
      }

      id = R.id.loudSpeakInclude;
      ViewStub loudSpeakInclude = rootView.findViewById(id);
      if (loudSpeakInclude == null) {
        break missingId;
      }

      // Same object as root; the cast throws ClassCastException if the bound view is not a
      // RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new LiveIncludeTopAniBinding((RelativeLayout) rootView, flMarquee,
          flMarqueeRankChange, llMarqueeContainer, llRankChangeContainer, loudSpeakInclude,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
