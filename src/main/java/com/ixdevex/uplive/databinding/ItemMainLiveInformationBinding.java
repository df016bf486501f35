/*
 * Binds item_main_live_information: a LinearLayout root whose only required child is an
 * AutoTextSwither with id mTextSwitcher. inflate passes the inflated root to bind, which either
 * returns a binding holding that child or throws a NullPointerException naming the missing id.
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
import com.ixdevex.uplive.widget.AutoTextSwither;

public final class ItemMainLiveInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoTextSwither textSwitcher;

  private ItemMainLiveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoTextSwither textSwitcher) {
    this.rootView = rootView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps parent's layout
    // params, but parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_live_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveInformationBinding bind(@NonNull View rootView) {
    int id = R.id.mTextSwitcher;
    AutoTextSwither textSwitcher = rootView.findViewById(id);
    if (textSwitcher == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other type fails here with ClassCastException even
    // though mTextSwitcher was found.
    return new ItemMainLiveInformationBinding((LinearLayout) rootView, textSwitcher);
  }
}
