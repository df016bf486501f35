/*
 * Binds the live_include_translate layout, a LinearLayout root with fourteen required descendants:
 * three FrameLayouts, seven LinearLayouts and four TextViews. inflate passes the inflated root to
 * bind, which looks up each id in a fixed order and builds the instance only when every one is
 * found. The first null result stops the lookups and is reported by its resource name in a
 * NullPointerException. The root is stored both as the private root and as container.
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

public final class LiveIncludeTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flTransShow;

  @NonNull
  public final FrameLayout flTransWatch;

  @NonNull
  public final LinearLayout llCloseTrans;

  @NonNull
  public final LinearLayout llCloseTransWatch;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTransWatchIcon;

  /**
   * The root LinearLayout itself, not a child found by id; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llTranslateIcon;

  @NonNull
  public final LinearLayout llTranslateVoice;

  @NonNull
  public final LinearLayout rlTransResult;

  @NonNull
  public final FrameLayout rlTransWatchResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransResult;

  @NonNull
  public final TextView tvTransResultWatch;

  @NonNull
  public final TextView tvVoiceReco;

  /**
   * The parameter order must match the argument order in bind; many neighbouring parameters share
   * a type (eight LinearLayouts, four TextViews), so a swap would still compile and wire fields to
   * the wrong views.
   */
  private LiveIncludeTranslateBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout flTransShow, @NonNull FrameLayout flTransWatch,
      @NonNull LinearLayout llCloseTrans, @NonNull LinearLayout llCloseTransWatch,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTransWatchIcon,
      @NonNull LinearLayout container, @NonNull LinearLayout llTranslateIcon,
      @NonNull LinearLayout llTranslateVoice, @NonNull LinearLayout rlTransResult,
      @NonNull FrameLayout rlTransWatchResult, @NonNull TextView tvTime,
      @NonNull TextView tvTransResult, @NonNull TextView tvTransResultWatch,
      @NonNull TextView tvVoiceReco) {
    this.root = root;
    this.flTransShow = flTransShow;
    this.flTransWatch = flTransWatch;
    this.llCloseTrans = llCloseTrans;
    this.llCloseTransWatch = llCloseTransWatch;
    this.llTime = llTime;
    this.llTransWatchIcon = llTransWatchIcon;
    this.container = container;
    this.llTranslateIcon = llTranslateIcon;
    this.llTranslateVoice = llTranslateVoice;
    this.rlTransResult = rlTransResult;
    this.rlTransWatchResult = rlTransWatchResult;
    this.tvTime = tvTime;
    this.tvTransResult = tvTransResult;
    this.tvTransResultWatch = tvTransResultWatch;
    this.tvVoiceReco = tvVoiceReco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveIncludeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is this layout's root; the parent, if given, only
    // lends layout parameters, and it must be non-null when attachToParent is true because addView
    // is called on it.
    View root = inflater.inflate(R.layout.live_include_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only reads the hierarchy; the views are not changed, and a failed lookup leaves no binding
   * built.
   */
  @NonNull
  public static LiveIncludeTranslateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.flTransShow;
      // findViewById takes its return type from the variable, so a view found under this id but of
      // another class throws ClassCastException here, not the missing-view NullPointerException.
      FrameLayout flTransShow = rootView.findViewById(id);
      if (flTransShow == null) {
        break missingId;
      }

      id = R.id.flTransWatch;
      FrameLayout flTransWatch = rootView.findViewById(id);
      if (flTransWatch == null) {
        break missingId;
      }

      id = R.id.llCloseTrans;
      LinearLayout llCloseTrans = rootView.findViewById(id);
      if (llCloseTrans == null) {
        break missingId;
      }

      id = R.id.llCloseTransWatch;
      LinearLayout llCloseTransWatch = rootView.findViewById(id);
      if (llCloseTransWatch == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTransWatchIcon;
      LinearLayout llTransWatchIcon = rootView.findViewById(id);
      if (llTransWatchIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first six ids are found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.llTranslateIcon;
      LinearLayout llTranslateIcon = rootView.findViewById(id);
      if (llTranslateIcon == null) {
        break missingId;
      }

      id = R.id.llTranslateVoice;
      LinearLayout llTranslateVoice = rootView.findViewById(id);
      if (llTranslateVoice == null) {
        break missingId;
      }

      id = R.id.rlTransResult;
      LinearLayout rlTransResult = rootView.findViewById(id);
      if (rlTransResult == null) {
        break missingId;
      }

      id = R.id.rlTransWatchResult;
      FrameLayout rlTransWatchResult = rootView.findViewById(id);
      if (rlTransWatchResult == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTransResult;
      TextView tvTransResult = rootView.findViewById(id);
      if (tvTransResult == null) {
        break missingId;
      }

      id = R.id.tvTransResultWatch;
      TextView tvTransResultWatch = rootView.findViewById(id);
      if (tvTransResultWatch == null) {
        break missingId;
      }

      id = R.id.tvVoiceReco;
      TextView tvVoiceReco = rootView.findViewById(id);
      if (tvVoiceReco == null) {
        break missingId;
      }

      return new LiveIncludeTranslateBinding((LinearLayout) rootView, flTransShow, flTransWatch,
          llCloseTrans, llCloseTransWatch, llTime, llTransWatchIcon, container, llTranslateIcon,
          llTranslateVoice, rlTransResult, rlTransWatchResult, tvTime, tvTransResult,
          tvTransResultWatch, tvVoiceReco);
    }
    // Example: with llTranslateVoice absent but the earlier ids present, id holds
    // R.id.llTranslateVoice at the break, so the message ends with that id's full
    // package:id/llTranslateVoice name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
