/*
 * Gives direct references to the views of the live_treasure layout. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up seven required children by id and either
 * wraps them with the root or throws when one is absent. Instances never change once built, and
 * the root must be a RelativeLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveTreasureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SimpleDraweeView animation;

  @NonNull
  public final View clicker;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final LinearLayout treasureLayout;

  @NonNull
  public final RecyclerView treasuresRecycler;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private LiveTreasureBinding(@NonNull RelativeLayout root, @NonNull SimpleDraweeView animation,
      @NonNull View clicker, @NonNull ImageView placeHolder, @NonNull ImageView switcher,
      @NonNull TextView timeLeft, @NonNull LinearLayout treasureLayout,
      @NonNull RecyclerView treasuresRecycler) {
    this.root = root;
    this.animation = animation;
    this.clicker = clicker;
    this.placeHolder = placeHolder;
    this.switcher = switcher;
    this.timeLeft = timeLeft;
    this.treasureLayout = treasureLayout;
    this.treasuresRecycler = treasuresRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root rather than the parent,
    // which bind needs, while the parent still shapes the root's layout params. Attaching is then
    // done by addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.live_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first child that was not found. findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.animation;
      SimpleDraweeView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.clicker;
      View clicker = rootView.findViewById(id);
      if (clicker == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ImageView placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.switcher;
      ImageView switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.treasureLayout;
      LinearLayout treasureLayout = rootView.findViewById(id);
      if (treasureLayout == null) {
        break missingId;
      }

      id = R.id.treasuresRecycler;
      RecyclerView treasuresRecycler = rootView.findViewById(id);
      if (treasuresRecycler == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new LiveTreasureBinding((RelativeLayout) rootView, animation, clicker, placeHolder,
          switcher, timeLeft, treasureLayout, treasuresRecycler);
    }
    // Reached only through a break; the failing id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
