/*
 * Gathers a RelativeLayout-rooted layout with two includes (a toolbar and an anim container), two
 * LinearLayouts and a NestedScrollView. bind finds each child by id in order and turns each
 * include into its own binding right after its null check. It throws with the resource name of the
 * first missing id. inflate only builds the tree, optionally attaches it, and then calls bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentGiftRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Nested binding built from the view with id gift_toolbar rather than layoutToolBar, so the
   * include here must carry that id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Nested binding over the include found under ivAnimContainer.
   */
  @NonNull
  public final IncludeAnimContainerBinding animContainer;

  @NonNull
  public final LinearLayout giftsLayout;

  @NonNull
  public final LinearLayout personalGiftLayout;

  /**
   * Found by the id personal_gift_scroll; it must be a NestedScrollView for the assignment to
   * hold.
   */
  @NonNull
  public final NestedScrollView personalGiftScroll;

  private FragmentGiftRecordLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ToolbarBinding toolbar, @NonNull IncludeAnimContainerBinding animContainer,
      @NonNull LinearLayout giftsLayout, @NonNull LinearLayout personalGiftLayout,
      @NonNull NestedScrollView personalGiftScroll) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.animContainer = animContainer;
    this.giftsLayout = giftsLayout;
    this.personalGiftLayout = personalGiftLayout;
    this.personalGiftScroll = personalGiftScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root stays detached until the check below.
    View root = inflater.inflate(R.layout.fragment_gift_record_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRecordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gift_toolbar;
      View giftToolbar = rootView.findViewById(id);
      if (giftToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the include's root only after it is known to exist.
      ToolbarBinding toolbar = ToolbarBinding.bind(giftToolbar);

      id = R.id.ivAnimContainer;
      View ivAnimContainer = rootView.findViewById(id);
      if (ivAnimContainer == null) {
        break missingId;
      }
      // Built before llGifts is checked, so a missing llGifts still throws and this nested binding
      // is discarded.
      IncludeAnimContainerBinding animContainer = IncludeAnimContainerBinding.bind(ivAnimContainer);

      id = R.id.llGifts;
      LinearLayout giftsLayout = rootView.findViewById(id);
      if (giftsLayout == null) {
        break missingId;
      }

      // Runs only after both includes have been found and wrapped.
      id = R.id.personal_gift_layout;
      LinearLayout personalGiftLayout = rootView.findViewById(id);
      if (personalGiftLayout == null) {
        break missingId;
      }

      id = R.id.personal_gift_scroll;
      NestedScrollView personalGiftScroll = rootView.findViewById(id);
      if (personalGiftScroll == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the root must be a RelativeLayout.
      return new FragmentGiftRecordLayoutBinding((RelativeLayout) rootView, toolbar, animContainer,
          giftsLayout, personalGiftLayout, personalGiftScroll);
    }
    // For example, if personal_gift_layout is absent, id holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
