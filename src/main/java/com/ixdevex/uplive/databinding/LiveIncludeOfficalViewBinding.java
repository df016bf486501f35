/*
 * Binds the live_include_offical_view layout: a LinearLayout root with an attention Button, four
 * Fresco SimpleDraweeView image views and three TextViews. The inflate overloads build the tree
 * from the layout and delegate to bind. bind resolves eight children in a fixed order and throws,
 * naming the first absent id. The root's type is checked only by the final cast.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveIncludeOfficalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOfficalAttention;

  /**
   * SimpleDraweeView is Fresco's image view. This one and the three after it must all be present,
   * or bind throws.
   */
  @NonNull
  public final SimpleDraweeView sdOffcialAvatar;

  @NonNull
  public final SimpleDraweeView sdOffcialTopAvatar;

  @NonNull
  public final SimpleDraweeView sdOfficalAttention;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView tvOfficalNum;

  @NonNull
  public final TextView tvOfficalTopName;

  @NonNull
  public final TextView tvOfficialName;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. Since the fields
   * are final, all eight child fields stay non-null for the holder's lifetime.
   */
  private LiveIncludeOfficalViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOfficalAttention, @NonNull SimpleDraweeView sdOffcialAvatar,
      @NonNull SimpleDraweeView sdOffcialTopAvatar, @NonNull SimpleDraweeView sdOfficalAttention,
      @NonNull SimpleDraweeView sdVipCover, @NonNull TextView tvOfficalNum,
      @NonNull TextView tvOfficalTopName, @NonNull TextView tvOfficialName) {
    this.rootView = rootView;
    this.btnOfficalAttention = btnOfficalAttention;
    this.sdOffcialAvatar = sdOffcialAvatar;
    this.sdOffcialTopAvatar = sdOffcialTopAvatar;
    this.sdOfficalAttention = sdOfficalAttention;
    this.sdVipCover = sdVipCover;
    this.tvOfficalNum = tvOfficalNum;
    this.tvOfficalTopName = tvOfficalTopName;
    this.tvOfficialName = tvOfficialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeOfficalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent layout params, and the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeOfficalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to inflate, so this method controls attaching itself. A true
    // attachToParent with a null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.live_include_offical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeOfficalViewBinding bind(@NonNull View rootView) {

    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the view that came back
    // null. With btnOfficalAttention and sdOffcialAvatar found but sdOffcialTopAvatar missing, the
    // message names sdOffcialTopAvatar.
    missingId: {
    id = R.id.btnOfficalAttention;
    Button btnOfficalAttention = rootView.findViewById(id);
    if (btnOfficalAttention == null) {
          break missingId;
      }

    id = R.id.sdOffcialAvatar;
    SimpleDraweeView sdOffcialAvatar = rootView.findViewById(id);
    if (sdOffcialAvatar == null) {
          break missingId;
      }

    id = R.id.sdOffcialTopAvatar;
    SimpleDraweeView sdOffcialTopAvatar = rootView.findViewById(id);
    if (sdOffcialTopAvatar == null) {
          break missingId;
      }

    id = R.id.sdOfficalAttention;
    SimpleDraweeView sdOfficalAttention = rootView.findViewById(id);
    if (sdOfficalAttention == null) {
          break missingId;
      }

    id = R.id.sdVipCover;
    SimpleDraweeView sdVipCover = rootView.findViewById(id);
    if (sdVipCover == null) {
          break missingId;
      }

    id = R.id.tvOfficalNum;
    TextView tvOfficalNum = rootView.findViewById(id);
    if (tvOfficalNum == null) {
          break missingId;
      }

    id = R.id.tvOfficalTopName;
    TextView tvOfficalTopName = rootView.findViewById(id);
    if (tvOfficalTopName == null) {
          break missingId;
      }

    id = R.id.tvOfficialName;
    TextView tvOfficialName = rootView.findViewById(id);
    if (tvOfficialName == null) {
          break missingId;
      }

      // The cast comes here, after all lookups. A root of another ViewGroup type with every child
      // present throws ClassCastException at this point.
      return new LiveIncludeOfficalViewBinding((LinearLayout) rootView, btnOfficalAttention,
              sdOffcialAvatar, sdOffcialTopAvatar, sdOfficalAttention, sdVipCover, tvOfficalNum,
              tvOfficalTopName, tvOfficialName);
    }

      String missingId =
              rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
