/*
 * Binds the live_include_more layout: a LinearLayout root with a NestedScrollView, two
 * RecyclerViews, a charge-hint RelativeLayout, a container and two TextViews. inflate creates the
 * tree and defers to bind. bind checks seven child ids in order and builds the holder only when
 * all are present, otherwise it throws with the first missing name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveIncludeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Populated from R.id.llFirstChargeHint; the field name differs from the layout id.
   */
  @NonNull
  public final RelativeLayout firstChargeHintLayout;

  /**
   * The root view itself, cast in bind; it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Populated from R.id.llRechargeHintContainer, not from an id matching the field name.
   */
  @NonNull
  public final LinearLayout rechargeHintContainer;

  @NonNull
  public final NestedScrollView rlMoreContent;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvMore2;

  @NonNull
  public final TextView tvChargeLeftTime;

  @NonNull
  public final TextView txtChargeLeftTimeLabel;

  private LiveIncludeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstChargeHintLayout, @NonNull LinearLayout layout,
      @NonNull LinearLayout rechargeHintContainer, @NonNull NestedScrollView rlMoreContent,
      @NonNull RecyclerView rvMore, @NonNull RecyclerView rvMore2,
      @NonNull TextView tvChargeLeftTime, @NonNull TextView txtChargeLeftTimeLabel) {
    this.rootView = rootView;
    this.firstChargeHintLayout = firstChargeHintLayout;
    this.layout = layout;
    this.rechargeHintContainer = rechargeHintContainer;
    this.rlMoreContent = rlMoreContent;
    this.rvMore = rvMore;
    this.rvMore2 = rvMore2;
    this.tvChargeLeftTime = tvChargeLeftTime;
    this.txtChargeLeftTimeLabel = txtChargeLeftTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params without attaching it. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_include_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeMoreBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
    // Lookup order decides which id the error reports. If both llFirstChargeHint and rvMore2 are
    // missing, only llFirstChargeHint is named, because the block exits at the first null.
    id = R.id.llFirstChargeHint;
    RelativeLayout llFirstChargeHint = rootView.findViewById(id);
    if (llFirstChargeHint == null) {
          break missingId;
      }

    // The cast comes after the first lookup. A root that lacks llFirstChargeHint is reported as
    // missing that view, while a non-LinearLayout root that has it fails here with
    // ClassCastException.
    LinearLayout layout = (LinearLayout) rootView;

    id = R.id.llRechargeHintContainer;
    LinearLayout llRechargeHintContainer = rootView.findViewById(id);
    if (llRechargeHintContainer == null) {
          break missingId;
      }

    id = R.id.rlMoreContent;
    NestedScrollView rlMoreContent = rootView.findViewById(id);
    if (rlMoreContent == null) {
          break missingId;
      }

    id = R.id.rvMore;
    RecyclerView rvMore = rootView.findViewById(id);
    if (rvMore == null) {
          break missingId;
      }

    id = R.id.rvMore2;
    RecyclerView rvMore2 = rootView.findViewById(id);
    if (rvMore2 == null) {
          break missingId;
      }

    id = R.id.tvChargeLeftTime;
    TextView tvChargeLeftTime = rootView.findViewById(id);
    if (tvChargeLeftTime == null) {
          break missingId;
      }

    id = R.id.txtChargeLeftTimeLabel;
    TextView txtChargeLeftTimeLabel = rootView.findViewById(id);
    if (txtChargeLeftTimeLabel == null) {
          break missingId;
      }

      return new LiveIncludeMoreBinding((LinearLayout) rootView, llFirstChargeHint, layout,
              llRechargeHintContainer, rlMoreContent, rvMore, rvMore2, tvChargeLeftTime,
              txtChargeLeftTimeLabel);
    }

      // getResourceName yields the full resource name for the failing id, which is then appended
      // to the fixed message prefix.
      String missingId =
              rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
