/*
 * Binds the gift hint layout, which holds a button, an image and an inner list container, under a
 * LinearLayout root. inflate creates the layout and passes it to bind, and bind looks up the three
 * IDs in turn. The first ID that is not found aborts the binding with an exception naming that ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveGiftHintShowlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowGift;

  @NonNull
  public final ImageView ivGiftHintTre;

  @NonNull
  public final LinearLayout llGiftGuideShowList;

  /**
   * Private, so only bind constructs it, after all three views have been found.
   */
  private LiveGiftHintShowlistBinding(@NonNull LinearLayout rootView, @NonNull Button btnShowGift,
      @NonNull ImageView ivGiftHintTre, @NonNull LinearLayout llGiftGuideShowList) {
    this.rootView = rootView;
    this.btnShowGift = btnShowGift;
    this.ivGiftHintTre = ivGiftHintTre;
    this.llGiftGuideShowList = llGiftGuideShowList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftHintShowlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftHintShowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params, and adding to the
    // parent happens in the next step when asked.
    View root = inflater.inflate(R.layout.live_gift_hint_showlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftHintShowlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block, leaving id set to the failed ID for the error
    // message below.
    missingId: {
      id = R.id.btnShowGift;
      Button btnShowGift = rootView.findViewById(id);
      if (btnShowGift == null) {
        break missingId;
      }

      id = R.id.ivGiftHintTre;
      ImageView ivGiftHintTre = rootView.findViewById(id);
      if (ivGiftHintTre == null) {
        break missingId;
      }

      id = R.id.llGiftGuideShowList;
      LinearLayout llGiftGuideShowList = rootView.findViewById(id);
      if (llGiftGuideShowList == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout fails with
      // ClassCastException after the lookups have passed.
      return new LiveGiftHintShowlistBinding((LinearLayout) rootView, btnShowGift, ivGiftHintTre,
          llGiftGuideShowList);
    }
    // Resolves the numeric ID to its full resource name, for example package:id/btnShowGift when
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
