/*
 * Same structure as IncludeRankMainGuardBinding. inflate adds the include_rank_main_guard_other
 * layout's views into a required parent and binds that parent, and bind resolves the same eight
 * ids in the same order. Because bind checks only ids and view classes, either of the two binding
 * classes can bind a container holding the other's views, as long as each id resolves to a view of
 * the expected class. A failed lookup throws instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

public final class IncludeRankMainGuardOtherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView gridGuardian;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ImageView ivPhotoBg;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  private IncludeRankMainGuardOtherBinding(@NonNull View rootView,
      @NonNull RecyclerView gridGuardian, @NonNull SimpleDraweeView ivPhoto,
      @NonNull ImageView ivPhotoBg, @NonNull LinearLayout layoutInfo,
      @NonNull RelativeLayout layoutPhoto, @NonNull LinearLayout layoutUserInfo,
      @NonNull TextView txtDes, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.gridGuardian = gridGuardian;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBg = ivPhotoBg;
    this.layoutInfo = layoutInfo;
    this.layoutPhoto = layoutPhoto;
    this.layoutUserInfo = layoutUserInfo;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankMainGuardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front with the message "parent"; the next two lines both rely on parent, as
    // the attach target and as the view bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_rank_main_guard_other, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRankMainGuardOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridGuardian;
      // findViewById searches rootView and all its descendants, so the grid is found at any depth
      // inside parent, not just among its direct children.
      RecyclerView gridGuardian = rootView.findViewById(id);
      if (gridGuardian == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoBg;
      ImageView ivPhotoBg = rootView.findViewById(id);
      if (ivPhotoBg == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, so every public field of the result
      // is set.
      return new IncludeRankMainGuardOtherBinding((View) rootView, gridGuardian, ivPhoto, ivPhotoBg,
          layoutInfo, layoutPhoto, layoutUserInfo, txtDes, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
