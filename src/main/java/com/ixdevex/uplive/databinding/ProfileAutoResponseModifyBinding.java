/*
 * Binds the profile_auto_response_modify layout, a LinearLayout root holding an EditText, a save
 * Button, an add slot and three numbered picture slots. Each numbered slot is a RelativeLayout
 * with a SimpleDraweeView image and an ImageView close control, and the trailing digit ties the
 * three views of a slot together. The inflate overloads inflate the layout and delegate to bind.
 * bind checks thirteen child ids one by one and builds the binding only when all of them resolve.
 * Otherwise it throws a NullPointerException naming the first id that failed, so the order of
 * lookups decides which id gets reported when several are missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ProfileAutoResponseModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText autoResponseEdit;

  /**
   * This is the image of the add slot; addLayout is its RelativeLayout container.
   */
  @NonNull
  public final SimpleDraweeView addImage;

  /**
   * The closeButtonN, imageN and picLayoutN fields with the same N belong to the same picture
   * slot, matching the ids ivCloseN, ivImageN and layoutPicN.
   */
  @NonNull
  public final ImageView closeButton1;

  @NonNull
  public final ImageView closeButton2;

  @NonNull
  public final ImageView closeButton3;

  @NonNull
  public final SimpleDraweeView image1;

  @NonNull
  public final SimpleDraweeView image2;

  @NonNull
  public final SimpleDraweeView image3;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final RelativeLayout picLayout1;

  @NonNull
  public final RelativeLayout picLayout2;

  @NonNull
  public final RelativeLayout picLayout3;

  /**
   * This Button is looked up through the id txtSaveResponseSetting.
   */
  @NonNull
  public final Button saveButton;

  private ProfileAutoResponseModifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText autoResponseEdit, @NonNull SimpleDraweeView addImage,
      @NonNull ImageView closeButton1, @NonNull ImageView closeButton2,
      @NonNull ImageView closeButton3, @NonNull SimpleDraweeView image1,
      @NonNull SimpleDraweeView image2, @NonNull SimpleDraweeView image3,
      @NonNull RelativeLayout addLayout, @NonNull RelativeLayout picLayout1,
      @NonNull RelativeLayout picLayout2, @NonNull RelativeLayout picLayout3,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.autoResponseEdit = autoResponseEdit;
    this.addImage = addImage;
    this.closeButton1 = closeButton1;
    this.closeButton2 = closeButton2;
    this.closeButton3 = closeButton3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.addLayout = addLayout;
    this.picLayout1 = picLayout1;
    this.picLayout2 = picLayout2;
    this.picLayout3 = picLayout3;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAutoResponseModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAutoResponseModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, shapes the root's layout params, but attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.profile_auto_response_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAutoResponseModifyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: edit, add image, the three close views, the three images,
    // the add layout, the three picture layouts, then save. Each null breaks out at once, so the
    // later views are not searched.
    missingId: {
      id = R.id.editAutoResponse;
      EditText autoResponseEdit = rootView.findViewById(id);
      if (autoResponseEdit == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      SimpleDraweeView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.ivClose1;
      ImageView closeButton1 = rootView.findViewById(id);
      if (closeButton1 == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView closeButton2 = rootView.findViewById(id);
      if (closeButton2 == null) {
        break missingId;
      }

      id = R.id.ivClose3;
      ImageView closeButton3 = rootView.findViewById(id);
      if (closeButton3 == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      SimpleDraweeView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      SimpleDraweeView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      SimpleDraweeView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      RelativeLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.layoutPic1;
      RelativeLayout picLayout1 = rootView.findViewById(id);
      if (picLayout1 == null) {
        break missingId;
      }

      id = R.id.layoutPic2;
      RelativeLayout picLayout2 = rootView.findViewById(id);
      if (picLayout2 == null) {
        break missingId;
      }

      id = R.id.layoutPic3;
      RelativeLayout picLayout3 = rootView.findViewById(id);
      if (picLayout3 == null) {
        break missingId;
      }

      id = R.id.txtSaveResponseSetting;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two views of the
      // same type, such as image1 and image2, would still compile but would wire the fields to the
      // wrong views.
      return new ProfileAutoResponseModifyBinding((LinearLayout) rootView, autoResponseEdit,
          addImage, closeButton1, closeButton2, closeButton3, image1, image2, image3, addLayout,
          picLayout1, picLayout2, picLayout3, saveButton);
    }
    // For example, if ivClose2 is absent, id still holds R.id.ivClose2 at the break, and the
    // message reads "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
