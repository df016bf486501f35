/*
 * Binds the live_include_hint layout, a RelativeLayout root holding two gift buttons and two
 * LinearLayout guide containers, to typed fields. inflate creates the tree and hands it to bind,
 * which finds the four children and fails at once with the resource name of the first one that is
 * absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveIncludeHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelctGift;

  @NonNull
  public final Button btnSendGiftHint;

  @NonNull
  public final LinearLayout llGiftGuideClick;

  @NonNull
  public final LinearLayout llGiftGuideSend;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null
   * arguments only.
   */
  private LiveIncludeHintBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelctGift,
      @NonNull Button btnSendGiftHint, @NonNull LinearLayout llGiftGuideClick,
      @NonNull LinearLayout llGiftGuideSend) {
    this.rootView = rootView;
    this.btnSelctGift = btnSelctGift;
    this.btnSendGiftHint = btnSendGiftHint;
    this.llGiftGuideClick = llGiftGuideClick;
    this.llGiftGuideSend = llGiftGuideSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent still gives the root layout params
    // from that parent. addView then attaches the root when requested.
    View root = inflater.inflate(R.layout.live_include_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeHintBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run in field order and stop at the first null. id holds the id being searched at
    // each step, so the code after the block reports exactly that view.
    missingId: {
    id = R.id.btnSelctGift;
    Button btnSelctGift = rootView.findViewById(id);
    if (btnSelctGift == null) {
          break missingId;
      }

    id = R.id.btnSendGiftHint;
    Button btnSendGiftHint = rootView.findViewById(id);
    if (btnSendGiftHint == null) {
          break missingId;
      }

    id = R.id.llGiftGuideClick;
    LinearLayout llGiftGuideClick = rootView.findViewById(id);
    if (llGiftGuideClick == null) {
          break missingId;
      }

    id = R.id.llGiftGuideSend;
    LinearLayout llGiftGuideSend = rootView.findViewById(id);
    if (llGiftGuideSend == null) {
          break missingId;
      }

      // The RelativeLayout cast happens only after all four children are found. A root of another
      // type that has every child present therefore fails here with ClassCastException instead of
      // the missing-view exception.
      return new LiveIncludeHintBinding((RelativeLayout) rootView, btnSelctGift, btnSendGiftHint,
              llGiftGuideClick, llGiftGuideSend);
    }

      String missingId =
              rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
