/*
 * Binds the menu popup layout, whose root is a LinearLayout, to five typed child views. inflate
 * creates the tree and delegates to bind, which resolves each id in order and throws on the first
 * absent one, so a returned binding holds no null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BalloonPoppingMenuPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * menuArrow is a plain View, so only View members can be used on it without a cast.
   */
  @NonNull
  public final View menuArrow;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final TextView menuPoolTv;

  @NonNull
  public final TextView menuRecordTv;

  @NonNull
  public final TextView menuRuleTv;

  private BalloonPoppingMenuPopBinding(@NonNull LinearLayout rootView, @NonNull View menuArrow,
      @NonNull LinearLayout menuContent, @NonNull TextView menuPoolTv,
      @NonNull TextView menuRecordTv, @NonNull TextView menuRuleTv) {
    this.rootView = rootView;
    this.menuArrow = menuArrow;
    this.menuContent = menuContent;
    this.menuPoolTv = menuPoolTv;
    this.menuRecordTv = menuRecordTv;
    this.menuRuleTv = menuRuleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that bind receives
    // the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.balloon_popping_menu_pop, parent, false);
    // Because addView is called on parent directly, attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout in the return means rootView must be the layout root itself. A
   * surrounding container would throw ClassCastException even if all five children are found.
   */
  @NonNull
  public static BalloonPoppingMenuPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.menuArrow;
      View menuArrow = rootView.findViewById(id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menuContent;
      LinearLayout menuContent = rootView.findViewById(id);
      if (menuContent == null) {
        break missingId;
      }

      id = R.id.menuPoolTv;
      TextView menuPoolTv = rootView.findViewById(id);
      if (menuPoolTv == null) {
        break missingId;
      }

      id = R.id.menuRecordTv;
      TextView menuRecordTv = rootView.findViewById(id);
      if (menuRecordTv == null) {
        break missingId;
      }

      id = R.id.menuRuleTv;
      TextView menuRuleTv = rootView.findViewById(id);
      if (menuRuleTv == null) {
        break missingId;
      }

      return new BalloonPoppingMenuPopBinding((LinearLayout) rootView, menuArrow, menuContent,
          menuPoolTv, menuRecordTv, menuRuleTv);
    }
    // Example: with menuPoolTv absent, id still holds R.id.menuPoolTv, and menuRecordTv and
    // menuRuleTv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
