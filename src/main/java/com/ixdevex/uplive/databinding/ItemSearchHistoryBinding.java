/*
 * Wraps the item_search_history layout, a ConstraintLayout root with a clear button, a title, a
 * flag view and an AutoNewLineLayout, in an object with one final field each. inflate creates the
 * tree and delegates to bind. bind looks up the four children in a fixed order. It returns a
 * binding only when all exist and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearHistoryButton;

  @NonNull
  public final TextView historyTitle;

  /**
   * Typed as plain View, so any view type with the ivFlag id satisfies bind.
   */
  @NonNull
  public final View ivFlag;

  @NonNull
  public final AutoNewLineLayout searchHistoryLayout;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearHistoryButton, @NonNull TextView historyTitle, @NonNull View ivFlag,
      @NonNull AutoNewLineLayout searchHistoryLayout) {
    this.rootView = rootView;
    this.clearHistoryButton = clearHistoryButton;
    this.historyTitle = historyTitle;
    this.ivFlag = ivFlag;
    this.searchHistoryLayout = searchHistoryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root receives ConstraintLayout-independent parameters from it.
    // Attaching is done by addView only when requested and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one is reported by name.
    int id;
    missingId: {
      // The field clearHistoryButton is bound from id clearHistory, and searchHistoryLayout from
      // layoutSearchHistory, so failures report those ids.
      id = R.id.clearHistory;
      ImageView clearHistoryButton = rootView.findViewById(id);
      if (clearHistoryButton == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      View ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutSearchHistory;
      // The view found here must be an AutoNewLineLayout, or the assignment throws
      // ClassCastException instead of reaching the null check.
      AutoNewLineLayout searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, clearHistoryButton,
          historyTitle, ivFlag, searchHistoryLayout);
    }
    // id still holds the failed lookup. If historyTitle were missing, the message would name
    // historyTitle, since clearHistory had already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
