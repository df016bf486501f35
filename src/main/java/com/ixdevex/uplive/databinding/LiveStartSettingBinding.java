/*
 * Wraps the live_start_setting layout in an object whose fields point straight at fifteen of its
 * child views plus the root ConstraintLayout. Both inflate overloads build the view tree and then
 * hand it to bind. Bind is the only caller of the private constructor, so every instance comes out
 * with all of its fields filled. Lookups happen once, in bind; after that the fields are plain
 * references into the same tree, so changes made through them show on screen.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class LiveStartSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoNewLineLayout anlCountry;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clVipLimit;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final TextView tvLimitVip;

  @NonNull
  public final TextView tvLimitVipTitle;

  @NonNull
  public final TextView tvTitleCountry;

  /**
   * Typed as ImageView, so the view carrying this id in the layout must be an ImageView or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvVipArrow;

  /**
   * Only bind calls this, after checking each argument for null, so the constructor itself does no
   * checks.
   */
  private LiveStartSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoNewLineLayout anlCountry, @NonNull ConstraintLayout clCountry,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clVipLimit,
      @NonNull EditText etCountry, @NonNull ImageView ivSearch, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llBack, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llLine2, @NonNull TextView tvLimitVip,
      @NonNull TextView tvLimitVipTitle, @NonNull TextView tvTitleCountry,
      @NonNull ImageView tvVipArrow) {
    this.rootView = rootView;
    this.anlCountry = anlCountry;
    this.clCountry = clCountry;
    this.clSearch = clSearch;
    this.clVipLimit = clVipLimit;
    this.etCountry = etCountry;
    this.ivSearch = ivSearch;
    this.line1 = line1;
    this.line2 = line2;
    this.llBack = llBack;
    this.llClear = llClear;
    this.llLine2 = llLine2;
    this.tvLimitVip = tvLimitVip;
    this.tvLimitVipTitle = tvLimitVipTitle;
    this.tvTitleCountry = tvTitleCountry;
    this.tvVipArrow = tvVipArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching always off and adds the view by hand afterwards. The parent is still
    // passed so the root gets layout parameters from it. When attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.live_start_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block: each failed lookup breaks out with id still set to that view's id, and the
    // method returns from inside the block only when all fifteen lookups succeed. Lookups run in
    // field order, so when several views are missing only the first, for example anlCountry, is
    // reported.
    missingId: {
      id = R.id.anlCountry;
      AutoNewLineLayout anlCountry = rootView.findViewById(id);
      if (anlCountry == null) {
        break missingId;
      }

      id = R.id.clCountry;
      ConstraintLayout clCountry = rootView.findViewById(id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clVipLimit;
      ConstraintLayout clVipLimit = rootView.findViewById(id);
      if (clVipLimit == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.facebook.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llClear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llLine2;
      LinearLayout llLine2 = rootView.findViewById(id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.tvLimitVip;
      TextView tvLimitVip = rootView.findViewById(id);
      if (tvLimitVip == null) {
        break missingId;
      }

      id = R.id.tvLimitVipTitle;
      TextView tvLimitVipTitle = rootView.findViewById(id);
      if (tvLimitVipTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCountry;
      TextView tvTitleCountry = rootView.findViewById(id);
      if (tvTitleCountry == null) {
        break missingId;
      }

      id = R.id.tvVipArrow;
      ImageView tvVipArrow = rootView.findViewById(id);
      if (tvVipArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new LiveStartSettingBinding((ConstraintLayout) rootView, anlCountry, clCountry,
          clSearch, clVipLimit, etCountry, ivSearch, line1, line2, llBack, llClear, llLine2,
          tvLimitVip, tvLimitVipTitle, tvTitleCountry, tvVipArrow);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
