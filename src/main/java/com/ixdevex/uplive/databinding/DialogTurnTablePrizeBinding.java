/*
 * Binds the dialog_turn_table_prize layout, a RelativeLayout root, to seven child views. These are
 * a ConstraintLayout content area, three LinearLayouts named first, second and third, a Guideline,
 * a header ImageView and a TextView. inflate always ends in bind, which checks each id in a fixed
 * order. bind either returns a fully populated binding through the private constructor or throws
 * naming the first absent view. An instance only hands out these view references and keeps no
 * other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogTurnTablePrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed LinearLayout: the view with this id in the layout must be a LinearLayout, or the
   * assignment in bind throws ClassCastException. The same holds for secondUserRl and thirdUserRl.
   */
  @NonNull
  public final LinearLayout firstUserRl;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is still looked up and required like the
   * others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final TextView moreRankingsTv;

  @NonNull
  public final LinearLayout secondUserRl;

  @NonNull
  public final LinearLayout thirdUserRl;

  private DialogTurnTablePrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout firstUserRl,
      @NonNull Guideline guideline, @NonNull ImageView headIconIv,
      @NonNull TextView moreRankingsTv, @NonNull LinearLayout secondUserRl,
      @NonNull LinearLayout thirdUserRl) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstUserRl = firstUserRl;
    this.guideline = guideline;
    this.headIconIv = headIconIv;
    this.moreRankingsTv = moreRankingsTv;
    this.secondUserRl = secondUserRl;
    this.thirdUserRl = thirdUserRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurnTablePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurnTablePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached in every case. When attachToParent is true, it is added
    // afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_turn_table_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurnTablePrizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: contentLayout, firstUserRl, guideline, headIconIv,
    // moreRankingsTv, secondUserRl, thirdUserRl. If both guideline and thirdUserRl are missing,
    // the break at guideline fires first, and only guideline is named in the error.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.firstUserRl;
      LinearLayout firstUserRl = rootView.findViewById(id);
      if (firstUserRl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = rootView.findViewById(id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.moreRankingsTv;
      TextView moreRankingsTv = rootView.findViewById(id);
      if (moreRankingsTv == null) {
        break missingId;
      }

      id = R.id.secondUserRl;
      LinearLayout secondUserRl = rootView.findViewById(id);
      if (secondUserRl == null) {
        break missingId;
      }

      id = R.id.thirdUserRl;
      LinearLayout thirdUserRl = rootView.findViewById(id);
      if (thirdUserRl == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the cast requires the bound root to be a
      // RelativeLayout.
      return new DialogTurnTablePrizeBinding((RelativeLayout) rootView, contentLayout, firstUserRl,
          guideline, headIconIv, moreRankingsTv, secondUserRl, thirdUserRl);
    }
    // id still holds the lookup that failed, and getResourceName converts it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
