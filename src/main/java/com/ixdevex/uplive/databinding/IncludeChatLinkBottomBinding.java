/*
 * Binds include_chat_link_bottom by inflating it straight into a required parent and binding to
 * that parent. As a result getRoot returns the parent rather than a view of the layout's own, and
 * lookups search the whole parent subtree. bind needs an ImageView with id iconMore and a TextView
 * with id txtMore, and throws a NullPointerException naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class IncludeChatLinkBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final TextView txtMore;

  private IncludeChatLinkBottomBinding(@NonNull View rootView, @NonNull ImageView iconMore,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatLinkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and what it returns is
    // ignored, because bind works on the parent instead.
    inflater.inflate(R.layout.include_chat_link_bottom, parent);
    // Binding to parent means findViewById searches everything under it. If the parent already
    // contains another view with the id iconMore or txtMore, the lookup may return that view
    // instead.
    return bind(parent);
  }

  @NonNull
  public static IncludeChatLinkBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconMore;
      ImageView iconMore = (ImageView) rootView.findViewById(id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = (TextView) rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      // rootView here is whatever view bind was given; when called from inflate that is the
      // parent, not the included layout.
      return new IncludeChatLinkBottomBinding(rootView, iconMore, txtMore);
    }
    // id holds iconMore or txtMore, checked in that order, so the first one absent is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
