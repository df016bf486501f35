/*
 * Binds the header of the family hot rank list: a LinearLayout holding three FamilyHotRankView
 * instances plus a time row and its text view. bind looks up the five children in order and builds
 * the binding only if all are present. Otherwise it throws, naming the first missing id. The
 * inflate overloads create the tree and delegate to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.family.rank.FamilyHotRankView;

public final class FamilyHotRankListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three rank views share one custom type and are told apart only by their ids. Which one is
   * first, second or third follows the ids in the layout.
   */
  @NonNull
  public final FamilyHotRankView familyRankViewFirst;

  @NonNull
  public final FamilyHotRankView familyRankViewSecond;

  @NonNull
  public final FamilyHotRankView familyRankViewThird;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView txtTime;

  private FamilyHotRankListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FamilyHotRankView familyRankViewFirst,
      @NonNull FamilyHotRankView familyRankViewSecond,
      @NonNull FamilyHotRankView familyRankViewThird, @NonNull LinearLayout timeLayout,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.familyRankViewFirst = familyRankViewFirst;
    this.familyRankViewSecond = familyRankViewSecond;
    this.familyRankViewThird = familyRankViewThird;
    this.timeLayout = timeLayout;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyHotRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyHotRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below. attachToParent set
    // to true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.family_hot_rank_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyHotRankListHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it names the missing view whenever the block is left by a
    // break.
    int id;
    missingId: {
      id = R.id.familyRankViewFirst;
      FamilyHotRankView familyRankViewFirst = rootView.findViewById(id);
      if (familyRankViewFirst == null) {
        break missingId;
      }

      id = R.id.familyRankViewSecond;
      FamilyHotRankView familyRankViewSecond = rootView.findViewById(id);
      if (familyRankViewSecond == null) {
        break missingId;
      }

      id = R.id.familyRankViewThird;
      FamilyHotRankView familyRankViewThird = rootView.findViewById(id);
      if (familyRankViewThird == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FamilyHotRankListHeaderBinding((LinearLayout) rootView, familyRankViewFirst,
          familyRankViewSecond, familyRankViewThird, timeLayout, txtTime);
    }
    // For example, if timeLayout is found but txtTime is not, id still holds R.id.txtTime, and the
    // message ends in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
