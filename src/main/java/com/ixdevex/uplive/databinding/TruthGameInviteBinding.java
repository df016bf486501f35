/*
 * Binds the truth game invite layout and exposes its eleven child views, from the bottom button
 * and close icon through to the title, as final fields. inflate reads the layout and passes its
 * root to bind. bind searches each ID in field order and casts each hit to the type its field
 * declares. The first absent ID ends binding with an exception naming it, so the layout must keep
 * all eleven IDs under a ConstraintLayout root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class TruthGameInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAboutToStart;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final ImageView tvPeopleIcon;

  @NonNull
  public final TextView tvPeoples;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, because bind supplies every argument only after confirming it exists; that check is
   * why each field can be marked NonNull.
   */
  private TruthGameInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull ImageView ivClose, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llTime, @NonNull TextView tvAboutToStart, @NonNull TextView tvHint,
      @NonNull TextView tvLeftTime, @NonNull ImageView tvPeopleIcon, @NonNull TextView tvPeoples,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.line2 = line2;
    this.llTime = llTime;
    this.tvAboutToStart = tvAboutToStart;
    this.tvHint = tvHint;
    this.tvLeftTime = tvLeftTime;
    this.tvPeopleIcon = tvPeopleIcon;
    this.tvPeoples = tvPeoples;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.truth_game_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBottom;
      Button btnBottom = (Button) rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // line1 is looked up through com.facebook.R, while line2 and the rest use the imported
      // com.aig.domino.R. The view in the layout must carry whichever ID value this constant
      // holds.
      id = com.facebook.R.id.line1;
      // The two line views are kept as plain View with no cast, so a view of any type under these
      // IDs is accepted.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvAboutToStart;
      TextView tvAboutToStart = (TextView) rootView.findViewById(id);
      if (tvAboutToStart == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = (TextView) rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvPeopleIcon;
      // The hit is cast to ImageView, so a view of another type under this ID throws
      // ClassCastException rather than the missing-view error.
      ImageView tvPeopleIcon = (ImageView) rootView.findViewById(id);
      if (tvPeopleIcon == null) {
        break missingId;
      }

      id = R.id.tvPeoples;
      TextView tvPeoples = (TextView) rootView.findViewById(id);
      if (tvPeoples == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, only after all eleven lookups have succeeded.
      return new TruthGameInviteBinding((ConstraintLayout) rootView, btnBottom, ivClose, line1,
          line2, llTime, tvAboutToStart, tvHint, tvLeftTime, tvPeopleIcon, tvPeoples, tvTitle);
    }
    // For example, if tvHint is missing, btnBottom through tvAboutToStart are found, tvLeftTime
    // onward is never searched, and the message names tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
