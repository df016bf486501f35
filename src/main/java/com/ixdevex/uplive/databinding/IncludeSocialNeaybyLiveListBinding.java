/*
 * Binds the six child views of the include_social_neayby_live_list layout and its LinearLayout
 * root to typed fields. The root comes either from inflate, which builds the layout and passes it
 * on, or directly from the caller. bind checks each of the six ids in turn and returns the binding
 * only when none is missing; otherwise it throws with the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class IncludeSocialNeaybyLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  /**
   * Although its id is layoutEmpty, bind casts this view to TextView, so the layout must declare a
   * TextView or a subclass there.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout showMoreLayout;

  /**
   * Bound from id recyclerLanguageLiveList. bind sets neither an adapter nor a layout manager on
   * it; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView liveListRecycler;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  private IncludeSocialNeaybyLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView emptyText,
      @NonNull LinearLayout showMoreLayout, @NonNull RecyclerView liveListRecycler,
      @NonNull TextView moreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.emptyText = emptyText;
    this.showMoreLayout = showMoreLayout;
    this.liveListRecycler = liveListRecycler;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to produce params
   * from.
   */
  @NonNull
  public static IncludeSocialNeaybyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSocialNeaybyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_social_neayby_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSocialNeaybyLiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order btnConfirm, layoutEmpty, layoutShowMore, recyclerLanguageLiveList, txtMore,
    // txtTitle decides the reported id: with txtMore and txtTitle both absent, txtMore is named.
    missingId: {
      id = R.id.btnConfirm;
      TextView confirmButton = (TextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.layoutShowMore;
      LinearLayout showMoreLayout = (LinearLayout) rootView.findViewById(id);
      if (showMoreLayout == null) {
        break missingId;
      }

      id = R.id.recyclerLanguageLiveList;
      RecyclerView liveListRecycler = (RecyclerView) rootView.findViewById(id);
      if (liveListRecycler == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView moreText = (TextView) rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all six children were found.
      return new IncludeSocialNeaybyLiveListBinding((LinearLayout) rootView, confirmButton,
          emptyText, showMoreLayout, liveListRecycler, moreText, titleText);
    }
    // Gives the package:type/entry name, so a missing title yields a message ending in
    // ":id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
