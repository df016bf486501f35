/*
 * Holds typed references to the eight required views of the item_ferrari_my_guard layout under a
 * LinearLayout root, including a RecyclerView. inflate builds the tree and passes it to bind,
 * which looks the views up in order and either returns a complete holder or throws a
 * NullPointerException naming the first absent id. This holder sets no adapter or layout manager
 * on the RecyclerView; callers do that after binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemFerrariMyGuardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ferrariExpire;

  @NonNull
  public final SimpleDraweeView ferrariImg;

  @NonNull
  public final TextView ferrariName;

  /**
   * Typed as LinearLayout here, while the info field of the item_ferrari_my holder is a
   * RelativeLayout; each bind assigns the lookup to its own layout's type.
   */
  @NonNull
  public final LinearLayout info;

  /**
   * The field drops the iv prefix of its id, ivGuardInfoShowFlag, so search the layout by the id
   * rather than by the field name.
   */
  @NonNull
  public final ImageView guardInfoShowFlag;

  /**
   * Found like any other child view; until a caller sets an adapter and layout manager it shows no
   * items.
   */
  @NonNull
  public final RecyclerView layoutHostInfo;

  @NonNull
  public final LinearLayout layoutHostUserInfo;

  @NonNull
  public final TextView txtEnterAniFree;

  private ItemFerrariMyGuardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ferrariExpire, @NonNull SimpleDraweeView ferrariImg,
      @NonNull TextView ferrariName, @NonNull LinearLayout info,
      @NonNull ImageView guardInfoShowFlag, @NonNull RecyclerView layoutHostInfo,
      @NonNull LinearLayout layoutHostUserInfo, @NonNull TextView txtEnterAniFree) {
    this.rootView = rootView;
    this.ferrariExpire = ferrariExpire;
    this.ferrariImg = ferrariImg;
    this.ferrariName = ferrariName;
    this.info = info;
    this.guardInfoShowFlag = guardInfoShowFlag;
    this.layoutHostInfo = layoutHostInfo;
    this.layoutHostUserInfo = layoutHostUserInfo;
    this.txtEnterAniFree = txtEnterAniFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrariMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrariMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_ferrari_my_guard, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrariMyGuardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ferrariExpire;
      TextView ferrariExpire = rootView.findViewById(id);
      if (ferrariExpire == null) {
        break missingId;
      }

      id = R.id.ferrariImg;
      SimpleDraweeView ferrariImg = rootView.findViewById(id);
      if (ferrariImg == null) {
        break missingId;
      }

      id = R.id.ferrariName;
      TextView ferrariName = rootView.findViewById(id);
      if (ferrariName == null) {
        break missingId;
      }

      // The id comes from com.facebook.R, so the layout's info view must carry that id value.
      id = com.facebook.R.id.info;
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // Example: if ivGuardInfoShowFlag is absent, the four earlier lookups succeed, id is left as
      // R.id.ivGuardInfoShowFlag, and layoutHostInfo is never looked up.
      id = R.id.ivGuardInfoShowFlag;
      ImageView guardInfoShowFlag = rootView.findViewById(id);
      if (guardInfoShowFlag == null) {
        break missingId;
      }

      id = R.id.layoutHostInfo;
      RecyclerView layoutHostInfo = rootView.findViewById(id);
      if (layoutHostInfo == null) {
        break missingId;
      }

      id = R.id.layoutHostUserInfo;
      LinearLayout layoutHostUserInfo = rootView.findViewById(id);
      if (layoutHostUserInfo == null) {
        break missingId;
      }

      id = R.id.txtEnterAniFree;
      TextView txtEnterAniFree = rootView.findViewById(id);
      if (txtEnterAniFree == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown after the lookups.
      return new ItemFerrariMyGuardBinding((LinearLayout) rootView, ferrariExpire, ferrariImg,
          ferrariName, info, guardInfoShowFlag, layoutHostInfo, layoutHostUserInfo,
          txtEnterAniFree);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
