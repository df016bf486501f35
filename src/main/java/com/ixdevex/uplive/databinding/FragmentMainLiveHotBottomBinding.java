/*
 * Binds the fragment_main_live_hot_bottom layout, whose root is one TextView with no looked-up
 * children. bind does no id search and stores that same view as both the root and textView.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class FragmentMainLiveHotBottomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private FragmentMainLiveHotBottomBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveHotBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveHotBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so the TextView itself is returned even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_main_live_hot_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveHotBottomBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is "rootView", before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Any view passed in that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    // The same object is passed for both arguments, so getRoot() and textView are one view.
    return new FragmentMainLiveHotBottomBinding(textView, textView);
  }
}
