/*
 * Binds the item_recommend_live_title layout, a RelativeLayout root with two TextViews, into a
 * single object. inflate produces the view tree and bind finds both text views by id, in order. It
 * returns a binding only when both exist and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemRecommendLiveTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView livingFlag;

  @NonNull
  public final TextView refreshRecommend;

  private ItemRecommendLiveTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView livingFlag, @NonNull TextView refreshRecommend) {
    this.rootView = rootView;
    this.livingFlag = livingFlag;
    this.refreshRecommend = refreshRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the RelativeLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemRecommendLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment, when asked for, is a separate addView
    // call that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLiveTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one is reported by name.
    int id;
    missingId: {
      // The field livingFlag comes from id txtLivingFlag, and refreshRecommend from
      // txtRefreshRecommend, so error messages use the txt-prefixed ids, not the field names.
      id = R.id.txtLivingFlag;
      TextView livingFlag = rootView.findViewById(id);
      if (livingFlag == null) {
        break missingId;
      }

      id = R.id.txtRefreshRecommend;
      TextView refreshRecommend = rootView.findViewById(id);
      if (refreshRecommend == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException.
      return new ItemRecommendLiveTitleBinding((RelativeLayout) rootView, livingFlag,
          refreshRecommend);
    }
    // Only reached after a failed lookup, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
