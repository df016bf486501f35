/*
 * Holds typed references to the five required views of the item_focus_recommend_user layout under
 * a LinearLayout root. inflate builds the tree and hands it to bind, which looks each view up in a
 * fixed order and builds the holder only when all five are present. The first absent view stops
 * the lookups, and its id, turned into a resource name, goes into a NullPointerException.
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

public final class ItemFocusRecommendUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * attention is bound from the id btnAttention and held as a LinearLayout, so that view in the
   * layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout attention;

  /**
   * liveFlag and photo share the SimpleDraweeView type, so the ids ivLiveFlag and ivPhoto must
   * stay distinct in the layout.
   */
  @NonNull
  public final SimpleDraweeView liveFlag;

  @NonNull
  public final SimpleDraweeView photo;

  /**
   * Here focus is a TextView from txtFocus, while the item_focus_list holder binds an id of the
   * same name as an ImageView.
   */
  @NonNull
  public final TextView focus;

  @NonNull
  public final TextView userName;

  private ItemFocusRecommendUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attention, @NonNull SimpleDraweeView liveFlag,
      @NonNull SimpleDraweeView photo, @NonNull TextView focus, @NonNull TextView userName) {
    this.rootView = rootView;
    this.attention = attention;
    this.liveFlag = liveFlag;
    this.photo = photo;
    this.focus = focus;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent supplies only layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_focus_recommend_user, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusRecommendUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Example: if ivPhoto is absent, btnAttention and ivLiveFlag are found, id holds
      // R.id.ivPhoto at the break, and txtFocus and txtUserName are never looked up.
      id = R.id.btnAttention;
      LinearLayout attention = rootView.findViewById(id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.ivLiveFlag;
      SimpleDraweeView liveFlag = rootView.findViewById(id);
      if (liveFlag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      TextView focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown
      // after all lookups pass.
      return new ItemFocusRecommendUserBinding((LinearLayout) rootView, attention, liveFlag, photo,
          focus, userName);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
