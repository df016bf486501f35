/*
 * Wraps the guest language selection item, whose layout is a single TextView, so the root and the
 * text field are one object. inflate builds the view and passes it to bind, which only checks and
 * casts it.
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

public final class ItemGuestSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemGuestSelectLanguageBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from the parent; it is attached only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guest_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestSelectLanguageBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null view is rejected here with a NullPointerException naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up; a view that is not a TextView throws ClassCastException
    // here.
    TextView text = (TextView) rootView;

    return new ItemGuestSelectLanguageBinding((TextView) rootView, text);
  }
}
