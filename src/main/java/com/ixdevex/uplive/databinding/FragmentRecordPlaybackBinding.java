/*
 * Binds the record-playback screen's view tree to typed fields so callers reach the back button,
 * cover and save panels, toolbar, button row, hint text and video surface without repeated
 * lookups. Callers either use inflate, which builds the RelativeLayout-rooted layout and hands it
 * to bind, or call bind on a view tree they already have. bind resolves every child id in turn and
 * builds the instance only after all of them are found, so any constructed binding holds all eight
 * children. getRoot returns the top view to place in a fragment or activity.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.player.TextureRenderView;

public final class FragmentRecordPlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout cover;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * Typed as a plain View, so no cast is applied and any view class may carry the next id.
   */
  @NonNull
  public final View next;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView tvCoverHint;

  /**
   * The custom TextureRenderView from the player package, cast directly from the lookup.
   */
  @NonNull
  public final TextureRenderView videoView;

  private FragmentRecordPlaybackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout cover, @NonNull RelativeLayout layoutToolBar,
      @NonNull LinearLayout llBtns, @NonNull View next,
      @NonNull LinearLayout save, @NonNull TextView tvCoverHint,
      @NonNull TextureRenderView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.cover = cover;
    this.layoutToolBar = layoutToolBar;
    this.llBtns = llBtns;
    this.next = next;
    this.save = save;
    this.tvCoverHint = tvCoverHint;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached so attaching happens only below. With attachToParent true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_record_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordPlaybackBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when the block is left early it names the view
    // that was missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null, and only reaching the return
    // means every required view exists. If both save and videoView are absent, only save is
    // reported because it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover;
      LinearLayout cover = (LinearLayout) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      RelativeLayout layoutToolBar = (RelativeLayout) rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = (LinearLayout) rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.next;
      View next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = (LinearLayout) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvCoverHint;
      TextView tvCoverHint = (TextView) rootView.findViewById(id);
      if (tvCoverHint == null) {
        break missingId;
      }

      id = R.id.videoView;
      TextureRenderView videoView = (TextureRenderView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The casts assume the root is a RelativeLayout and each id sits on a view of the declared
      // type. A mismatch throws ClassCastException rather than the missing-view error.
      return new FragmentRecordPlaybackBinding((RelativeLayout) rootView, back, cover,
          layoutToolBar, llBtns, next, save, tvCoverHint, videoView);
    }
    // Reached only through a break. For example, a layout without tvCoverHint passes the first
    // seven lookups and reports the full resource name of tvCoverHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
