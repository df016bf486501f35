/*
 * Gives typed access to a layout whose root view is itself a RecyclerView, so there are no child
 * views to look up. inflate builds the view tree and hands it to bind. bind casts the root and
 * stores it twice: once as the root and once as the public list field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ContainerPayConfigBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ContainerPayConfigBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPayConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-based layout params are generated for the root during
    // inflation, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPayConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still lets the parent supply layout params, and attaching is left to
    // addView below. attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.container_pay_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPayConfigBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView. Both fields end up referring to
    // the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ContainerPayConfigBinding((RecyclerView) rootView, recyclerView);
  }
}
