/*
 * Gives typed access to the views of the fansgroup_join_layout layout, a RelativeLayout root with
 * eight required child views. It has the same button, image, title and text ids as the join
 * binding but no guide text or group info view. The inflate overloads build the view tree and pass
 * it to bind. Bind looks up each child in order and returns a binding only when none is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FansgroupJoinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoinFansGroup;

  @NonNull
  public final ImageView fansPowerImg1;

  @NonNull
  public final ImageView fansPowerImg2;

  @NonNull
  public final ImageView fansPowerImg3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtFansGroupFlag;

  /**
   * Private so that bind is the only way to build an instance, with every field already checked as
   * non-null.
   */
  private FansgroupJoinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnJoinFansGroup, @NonNull ImageView fansPowerImg1,
      @NonNull ImageView fansPowerImg2, @NonNull ImageView fansPowerImg3, @NonNull TextView title,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txtFansGroupFlag) {
    this.rootView = rootView;
    this.btnJoinFansGroup = btnJoinFansGroup;
    this.fansPowerImg1 = fansPowerImg1;
    this.fansPowerImg2 = fansPowerImg2;
    this.fansPowerImg3 = fansPowerImg3;
    this.title = title;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtFansGroupFlag = txtFansGroupFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is the layout root itself;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fansgroup_join_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupJoinLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A null result breaks out with id naming the view just searched. For example, if txt3 is
    // absent, the search stops there, and txtFansGroupFlag is never looked up.
    missingId: {
      id = R.id.btnJoinFansGroup;
      Button btnJoinFansGroup = rootView.findViewById(id);
      if (btnJoinFansGroup == null) {
        break missingId;
      }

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

      // The title id is taken from the com.facebook library's R class, so the layout's title view
      // must use that id.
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

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException
      // after all lookups succeeded.
      return new FansgroupJoinLayoutBinding((RelativeLayout) rootView, btnJoinFansGroup,
          fansPowerImg1, fansPowerImg2, fansPowerImg3, title, txt2, txt3, txtFansGroupFlag);
    }
    // The resource name of the id that was not found goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
