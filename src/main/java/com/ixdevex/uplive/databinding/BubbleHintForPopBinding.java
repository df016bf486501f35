/*
 * Binds the bubble_hint_for_pop layout, a LinearLayout root wrapping one BubbleTextView. inflate
 * reads the layout, may attach it to a parent, and passes the root to bind. bind finds the bubble
 * by id and returns a holder, or throws NullPointerException naming the id if the bubble is
 * absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class BubbleHintForPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id popup_bubble and cast to BubbleTextView, so the layout's view must be that type.
   */
  @NonNull
  public final BubbleTextView popupBubble;

  private BubbleHintForPopBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleTextView popupBubble) {
    this.rootView = rootView;
    this.popupBubble = popupBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleHintForPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleHintForPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bubble_hint_for_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleHintForPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, id can only be popup_bubble when the error path runs.
    missingId: {
      id = R.id.popup_bubble;
      BubbleTextView popupBubble = (BubbleTextView) rootView.findViewById(id);
      if (popupBubble == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the bubble lookup. A root of another type
      // throws ClassCastException at this point.
      return new BubbleHintForPopBinding((LinearLayout) rootView, popupBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
