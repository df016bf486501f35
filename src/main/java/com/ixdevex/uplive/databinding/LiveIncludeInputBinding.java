/*
 * Binds the live_include_input layout, exposing as fields the send button, the custom
 * LiveEnterEditText, two RecyclerViews and several ConstraintLayout containers. The inflate
 * overloads produce the tree from the layout resource and pass it to bind. bind checks ten child
 * ids in a fixed order, then either builds the holder or throws, naming the first absent view. The
 * root itself appears twice: as rootView behind getRoot, and as the public layout field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.LiveEnterEditText;

public final class LiveIncludeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * Not a child: bind assigns the cast root here, so layout and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout clInputBtn;

  @NonNull
  public final ConstraintLayout clInputContent;

  @NonNull
  public final LiveEnterEditText etInput;

  @NonNull
  public final ConstraintLayout flLoudSpeakConfig;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ConstraintLayout llInput;

  /**
   * Typed as a plain View, so any widget carrying R.id.loudSpeakHint satisfies bind. Callers that
   * need more than View methods must cast it.
   */
  @NonNull
  public final View loudSpeakHint;

  @NonNull
  public final RecyclerView rvLoudSpeakConfig;

  @NonNull
  public final RecyclerView rvSendText;

  private LiveIncludeInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout clInputBtn,
      @NonNull ConstraintLayout clInputContent, @NonNull LiveEnterEditText etInput,
      @NonNull ConstraintLayout flLoudSpeakConfig, @NonNull ImageView ivAll,
      @NonNull ConstraintLayout llInput, @NonNull View loudSpeakHint,
      @NonNull RecyclerView rvLoudSpeakConfig, @NonNull RecyclerView rvSendText) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.layout = layout;
    this.clInputBtn = clInputBtn;
    this.clInputContent = clInputContent;
    this.etInput = etInput;
    this.flLoudSpeakConfig = flLoudSpeakConfig;
    this.ivAll = ivAll;
    this.llInput = llInput;
    this.loudSpeakHint = loudSpeakHint;
    this.rvLoudSpeakConfig = rvLoudSpeakConfig;
    this.rvSendText = rvSendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached, and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done by the explicit addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeInputBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
    id = R.id.btnSend;
    Button btnSend = rootView.findViewById(id);
    if (btnSend == null) {
          break missingId;
      }

    // The cast sits between lookups. A missing btnSend is reported as a missing view, but a
    // non-ConstraintLayout root that does contain btnSend fails here with ClassCastException
    // before the later ids are checked.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    id = R.id.clInputBtn;
    ConstraintLayout clInputBtn = rootView.findViewById(id);
    if (clInputBtn == null) {
          break missingId;
      }

    id = R.id.clInputContent;
    ConstraintLayout clInputContent = rootView.findViewById(id);
    if (clInputContent == null) {
          break missingId;
      }

    id = R.id.etInput;
    // findViewById is generic, so a view with R.id.etInput that is not a LiveEnterEditText fails
    // with ClassCastException at this assignment, not at the null check.
    LiveEnterEditText etInput = rootView.findViewById(id);
    if (etInput == null) {
          break missingId;
      }

    id = R.id.flLoudSpeakConfig;
    ConstraintLayout flLoudSpeakConfig = rootView.findViewById(id);
    if (flLoudSpeakConfig == null) {
          break missingId;
      }

    id = R.id.ivAll;
    ImageView ivAll = rootView.findViewById(id);
    if (ivAll == null) {
          break missingId;
      }

    id = R.id.llInput;
    ConstraintLayout llInput = rootView.findViewById(id);
    if (llInput == null) {
          break missingId;
      }

    id = R.id.loudSpeakHint;
    View loudSpeakHint = rootView.findViewById(id);
    if (loudSpeakHint == null) {
          break missingId;
      }

    id = R.id.rvLoudSpeakConfig;
    RecyclerView rvLoudSpeakConfig = rootView.findViewById(id);
    if (rvLoudSpeakConfig == null) {
          break missingId;
      }

    id = R.id.rvSendText;
    RecyclerView rvSendText = rootView.findViewById(id);
    if (rvSendText == null) {
          break missingId;
      }

      return new LiveIncludeInputBinding((ConstraintLayout) rootView, btnSend, layout, clInputBtn,
              clInputContent, etInput, flLoudSpeakConfig, ivAll, llInput, loudSpeakHint,
              rvLoudSpeakConfig, rvSendText);
    }

      // Reached only by break; id is the last one assigned, which is the lookup that returned
      // null.
      String missingId =
              rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
