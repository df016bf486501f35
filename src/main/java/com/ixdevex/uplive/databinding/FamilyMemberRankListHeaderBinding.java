/*
 * Binds family_member_rank_list_header: a LinearLayout root containing three FamilyMemberRankView
 * children and a time row made of a LinearLayout and a TextView. bind looks them up in the order
 * first, second, third, timeLayout, txtTime. It builds the holder only when all five exist;
 * otherwise it throws with the name of the first absent id. inflate inflates the resource and
 * delegates to bind.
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
import com.ixdevex.uplive.family.rank.FamilyMemberRankView;

public final class FamilyMemberRankListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three rank views are separate fields, each checked separately. A layout holding only two
   * of them fails at the third, and the error names memberRankViewThird.
   */
  @NonNull
  public final FamilyMemberRankView memberRankViewFirst;

  @NonNull
  public final FamilyMemberRankView memberRankViewSecond;

  @NonNull
  public final FamilyMemberRankView memberRankViewThird;

  /**
   * timeLayout and txtTime are looked up independently from the root, so txtTime need not sit
   * inside timeLayout for bind to succeed; findViewById searches the whole tree under the root.
   */
  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView txtTime;

  private FamilyMemberRankListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FamilyMemberRankView memberRankViewFirst,
      @NonNull FamilyMemberRankView memberRankViewSecond,
      @NonNull FamilyMemberRankView memberRankViewThird, @NonNull LinearLayout timeLayout,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.memberRankViewFirst = memberRankViewFirst;
    this.memberRankViewSecond = memberRankViewSecond;
    this.memberRankViewThird = memberRankViewThird;
    this.timeLayout = timeLayout;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's LayoutParams apply. addView then
    // attaches the root only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.family_member_rank_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberRankListHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.memberRankViewFirst;
      FamilyMemberRankView memberRankViewFirst = rootView.findViewById(id);
      if (memberRankViewFirst == null) {
        break missingId;
      }

      id = R.id.memberRankViewSecond;
      FamilyMemberRankView memberRankViewSecond = rootView.findViewById(id);
      if (memberRankViewSecond == null) {
        break missingId;
      }

      id = R.id.memberRankViewThird;
      FamilyMemberRankView memberRankViewThird = rootView.findViewById(id);
      if (memberRankViewThird == null) {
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

      return new FamilyMemberRankListHeaderBinding((LinearLayout) rootView, memberRankViewFirst,
          memberRankViewSecond, memberRankViewThird, timeLayout, txtTime);
    }
    // If getResourceName cannot resolve the id it throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
