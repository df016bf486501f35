/*
 * Gives typed access to the views of the fragment_lucky_coins layout: a LinearLayout root with one
 * ImageView and four TextViews. The inflate overloads produce the tree and pass it to bind, which
 * looks up the five children in a fixed order and builds the binding only after all are found;
 * otherwise it throws for the first absent ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentLuckyCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final TextView coinsCountText;

  @NonNull
  public final TextView completeTaskText;

  @NonNull
  public final TextView getMoreText;

  @NonNull
  public final TextView titleText;

  private FragmentLuckyCoinsBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinsIcon,
      @NonNull TextView coinsCountText, @NonNull TextView completeTaskText,
      @NonNull TextView getMoreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coinsIcon = coinsIcon;
    this.coinsCountText = coinsCountText;
    this.completeTaskText = completeTaskText;
    this.getMoreText = getMoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lucky_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivCoins, txtCoinsCount, txtCompleteTask, txtGetMore, txtTitle and stop at the
    // first null. If both txtCompleteTask and txtTitle are missing, only txtCompleteTask is
    // reported, because the break happens before txtTitle is searched.
    missingId: {
      id = R.id.ivCoins;
      ImageView ivCoins = rootView.findViewById(id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.txtCoinsCount;
      // A view with this ID that is not a TextView throws ClassCastException on assignment instead
      // of yielding null.
      TextView txtCoinsCount = rootView.findViewById(id);
      if (txtCoinsCount == null) {
        break missingId;
      }

      id = R.id.txtCompleteTask;
      TextView txtCompleteTask = rootView.findViewById(id);
      if (txtCompleteTask == null) {
        break missingId;
      }

      id = R.id.txtGetMore;
      TextView txtGetMore = rootView.findViewById(id);
      if (txtGetMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The IDs become fields as ivCoins to coinsIcon, txtCoinsCount to coinsCountText,
      // txtCompleteTask to completeTaskText, txtGetMore to getMoreText and txtTitle to titleText.
      // The root must be a LinearLayout for the cast to succeed.
      return new FragmentLuckyCoinsBinding((LinearLayout) rootView, ivCoins, txtCoinsCount,
          txtCompleteTask, txtGetMore, txtTitle);
    }
    // The numeric ID is turned into its package:id/name resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
