/*
 * Gives direct references to the views of the live_vip_info layout, whose root must be a
 * ScrollView. inflate builds the view tree and hands the root to bind. bind treats the root itself
 * as the scrollView field and looks up seven required children by id, throwing with the first
 * missing child's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveVipInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * Refers to the same object as the private root, exposed publicly under this name.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView vipExpire;

  @NonNull
  public final TextView vipGrade;

  @NonNull
  public final TextView vipGradeMax;

  @NonNull
  public final TextView vipGradeMin;

  @NonNull
  public final TextView vipMonthRecharge;

  @NonNull
  public final TextView vipStatusTitle;

  private LiveVipInfoBinding(@NonNull ScrollView root, @NonNull ScrollView scrollView,
      @NonNull ProgressBar progress, @NonNull TextView vipExpire, @NonNull TextView vipGrade,
      @NonNull TextView vipGradeMax, @NonNull TextView vipGradeMin,
      @NonNull TextView vipMonthRecharge, @NonNull TextView vipStatusTitle) {
    this.root = root;
    this.scrollView = scrollView;
    this.progress = progress;
    this.vipExpire = vipExpire;
    this.vipGrade = vipGrade;
    this.vipGradeMax = vipGradeMax;
    this.vipGradeMin = vipGradeMin;
    this.vipMonthRecharge = vipMonthRecharge;
    this.vipStatusTitle = vipStatusTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LiveVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent. A true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVipInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ScrollView fails with ClassCastException
      // before any child lookup.
      ScrollView scrollView = (ScrollView) rootView;

      // From here on, each id is stored before its lookup, so a break leaves id naming the first
      // missing child.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.vipExpire;
      TextView vipExpire = rootView.findViewById(id);
      if (vipExpire == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      TextView vipGrade = rootView.findViewById(id);
      if (vipGrade == null) {
        break missingId;
      }

      id = R.id.vipGradeMax;
      TextView vipGradeMax = rootView.findViewById(id);
      if (vipGradeMax == null) {
        break missingId;
      }

      id = R.id.vipGradeMin;
      TextView vipGradeMin = rootView.findViewById(id);
      if (vipGradeMin == null) {
        break missingId;
      }

      id = R.id.vipMonthRecharge;
      TextView vipMonthRecharge = rootView.findViewById(id);
      if (vipMonthRecharge == null) {
        break missingId;
      }

      id = R.id.vipStatusTitle;
      TextView vipStatusTitle = rootView.findViewById(id);
      if (vipStatusTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as root and once as scrollView, so both
      // fields hold the same instance.
      return new LiveVipInfoBinding((ScrollView) rootView, scrollView, progress, vipExpire,
          vipGrade, vipGradeMax, vipGradeMin, vipMonthRecharge, vipStatusTitle);
    }
    // Reached only by a break; the stored id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
