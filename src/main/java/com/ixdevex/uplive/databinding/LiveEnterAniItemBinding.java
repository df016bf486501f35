/*
 * Wraps the live_enter_ani_item layout, a LinearLayout root with an icon image and a text view, in
 * a binding with typed fields. Inflation goes through bind, which looks up sdEnterIcon and then
 * tvEnterItemNormal. It throws NullPointerException naming the first id it cannot find.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveEnterAniItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SimpleDraweeView enterIcon;

  @NonNull
  public final TextView enterItemText;

  private LiveEnterAniItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull SimpleDraweeView enterIcon, @NonNull TextView enterItemText) {
    this.rootLayout = rootLayout;
    this.enterIcon = enterIcon;
    this.enterItemText = enterItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveEnterAniItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEnterAniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand only when asked means bind always receives the
    // layout root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.live_enter_ani_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEnterAniItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdEnterIcon;
      SimpleDraweeView enterIcon = rootView.findViewById(id);
      if (enterIcon == null) {
        break missingId;
      }

      // This layout uses the text id tvEnterItemNormal, while the VIP item binding looks for
      // tvEnterItem. The icon id sdEnterIcon is the same in both.
      id = R.id.tvEnterItemNormal;
      TextView enterItemText = rootView.findViewById(id);
      if (enterItemText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after both children were found.
      return new LiveEnterAniItemBinding((LinearLayout) rootView, enterIcon, enterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
