/*
 * Gives typed access to the views of the fansgroup_join layout, a FrameLayout root with ten
 * required child views, including a button and a nested FansGroupInfoView. The inflate overloads
 * build the view tree and hand it to bind. Bind finds each child by id in a fixed order and either
 * returns a complete binding or throws for the first id it could not find. The root is cast to
 * FrameLayout, so the binding holds only for layouts with that root type.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupInfoView;

public final class FansgroupJoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnJoinFansGroup;

  @NonNull
  public final ImageView fansPowerImg1;

  @NonNull
  public final ImageView fansPowerImg2;

  @NonNull
  public final ImageView fansPowerImg3;

  @NonNull
  public final FansGroupInfoView groupInfoView;

  @NonNull
  public final TextView guide;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtFansGroupFlag;

  /**
   * Private so that bind is the only way to build an instance, after every lookup has succeeded.
   */
  private FansgroupJoinBinding(@NonNull FrameLayout rootView, @NonNull Button btnJoinFansGroup,
      @NonNull ImageView fansPowerImg1, @NonNull ImageView fansPowerImg2,
      @NonNull ImageView fansPowerImg3, @NonNull FansGroupInfoView groupInfoView,
      @NonNull TextView guide, @NonNull TextView title, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtFansGroupFlag) {
    this.rootView = rootView;
    this.btnJoinFansGroup = btnJoinFansGroup;
    this.fansPowerImg1 = fansPowerImg1;
    this.fansPowerImg2 = fansPowerImg2;
    this.fansPowerImg3 = fansPowerImg3;
    this.groupInfoView = groupInfoView;
    this.guide = guide;
    this.title = title;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtFansGroupFlag = txtFansGroupFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root itself comes back for bind, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fansgroup_join, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any lookup that returns null breaks out of this block with id set to that view, so lookups
    // after it are not attempted.
    missingId: {
      id = R.id.btnJoinFansGroup;
      Button btnJoinFansGroup = rootView.findViewById(id);
      if (btnJoinFansGroup == null) {
        break missingId;
      }

      // The three image ids use underscore names, while the Java fields use camel case, so a
      // search for the field name in the layout will not match.
      id = R.id.fans_power_img1;
      ImageView fansPowerImg1 = rootView.findViewById(id);
      if (fansPowerImg1 == null) {
        break missingId;
      }

      id = R.id.fans_power_img2;
      ImageView fansPowerImg2 = rootView.findViewById(id);
      if (fansPowerImg2 == null) {
        break missingId;
      }

      id = R.id.fans_power_img3;
      ImageView fansPowerImg3 = rootView.findViewById(id);
      if (fansPowerImg3 == null) {
        break missingId;
      }

      id = R.id.groupInfoView;
      FansGroupInfoView groupInfoView = rootView.findViewById(id);
      if (groupInfoView == null) {
        break missingId;
      }

      id = R.id.guide;
      TextView guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      // This id comes from the com.facebook library's R class, not the app's, so the title view in
      // the layout must carry that library's title id for the lookup to succeed.
      id = com.facebook.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtFansGroupFlag;
      TextView txtFansGroupFlag = rootView.findViewById(id);
      if (txtFansGroupFlag == null) {
        break missingId;
      }

      // Built only after all ten views were found; a non-FrameLayout root fails here with
      // ClassCastException.
      return new FansgroupJoinBinding((FrameLayout) rootView, btnJoinFansGroup, fansPowerImg1,
          fansPowerImg2, fansPowerImg3, groupInfoView, guide, title, txt2, txt3, txtFansGroupFlag);
    }
    // Converts the failing id into its package:type/name resource name for the exception message,
    // e.g. a missing guide view is reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
