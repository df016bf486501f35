/*
 * Binds the guardian_item_guarded layout, rooted at a LinearLayout, to ten required child views,
 * among them two SimpleDraweeViews, five TextViews and a VipGradeTagView. bind walks the ids in a
 * fixed order and keeps the last one tried in id. It then either passes all ten views to the
 * private constructor or converts that id to a name and throws. The inflate overloads only create
 * the tree and then defer to bind.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class GuardianItemGuardedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final SimpleDraweeView guardianBorderImage;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView guardianNameText;

  @NonNull
  public final TextView guardianPayText;

  @NonNull
  public final TextView guardianStarText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeLimitText;

  /**
   * bind casts the found view to VipGradeTagView, so the layout must declare vipGrade with that
   * class or a subclass.
   */
  @NonNull
  public final VipGradeTagView vipGradeView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the five
   * TextView parameters share one type, so nothing but this call's argument order keeps them in
   * the right fields.
   */
  private GuardianItemGuardedBinding(@NonNull LinearLayout rootView, @NonNull ImageView genderImage,
      @NonNull SimpleDraweeView guardianBorderImage, @NonNull SimpleDraweeView avatarImage,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView guardianNameText,
      @NonNull TextView guardianPayText, @NonNull TextView guardianStarText,
      @NonNull TextView nameText, @NonNull TextView timeLimitText,
      @NonNull VipGradeTagView vipGradeView) {
    this.rootView = rootView;
    this.genderImage = genderImage;
    this.guardianBorderImage = guardianBorderImage;
    this.avatarImage = avatarImage;
    this.userInfoLayout = userInfoLayout;
    this.guardianNameText = guardianNameText;
    this.guardianPayText = guardianPayText;
    this.guardianStarText = guardianStarText;
    this.nameText = nameText;
    this.timeLimitText = timeLimitText;
    this.vipGradeView = vipGradeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemGuardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemGuardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the inflated root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.guardian_item_guarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemGuardedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup, and nothing after it runs, so the object is never
    // built from a partial set of views.
    missingId: {
      id = R.id.ivGender;
      ImageView genderImage = (ImageView) rootView.findViewById(id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.ivGuardianBorder;
      SimpleDraweeView guardianBorderImage = (SimpleDraweeView) rootView.findViewById(id);
      if (guardianBorderImage == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      SimpleDraweeView avatarImage = (SimpleDraweeView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout userInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.txtGuardianName;
      TextView guardianNameText = (TextView) rootView.findViewById(id);
      if (guardianNameText == null) {
        break missingId;
      }

      id = R.id.txtGuardianPay;
      TextView guardianPayText = (TextView) rootView.findViewById(id);
      if (guardianPayText == null) {
        break missingId;
      }

      id = R.id.txtGuardianStar;
      TextView guardianStarText = (TextView) rootView.findViewById(id);
      if (guardianStarText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtTimeLimit;
      TextView timeLimitText = (TextView) rootView.findViewById(id);
      if (timeLimitText == null) {
        break missingId;
      }

      // Last check: reaching it means the nine earlier lookups all succeeded, yet a null here
      // still aborts with id at R.id.vipGrade.
      id = R.id.vipGrade;
      VipGradeTagView vipGradeView = (VipGradeTagView) rootView.findViewById(id);
      if (vipGradeView == null) {
        break missingId;
      }

      return new GuardianItemGuardedBinding((LinearLayout) rootView, genderImage,
          guardianBorderImage, avatarImage, userInfoLayout, guardianNameText, guardianPayText,
          guardianStarText, nameText, timeLimitText, vipGradeView);
    }
    // Reached only through a break; the message reads Missing required view with ID: followed by a
    // name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
