/*
 * Binds the guardian_item_my_guardian layout, rooted at a FrameLayout, to ten required child
 * views, including three SimpleDraweeViews, two LinearLayouts and a VipGradeTagView. Views arrive
 * through inflate, which creates the tree and defers to bind, or straight through bind for a tree
 * that already exists. bind resolves the ids in the same order as the fields and builds the object
 * only when all ten are present. A layout change that removes or renames one of them therefore
 * shows up as an exception on the first bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class GuardianItemMyGuardianBinding implements ViewBinding {
  /**
   * Exposed through getRoot as FrameLayout; bind's cast requires the layout root to be a
   * FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView borderAvatarImage;

  @NonNull
  public final SimpleDraweeView borderAvatarStarImage;

  @NonNull
  public final LinearLayout guardRankLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView guardianStarText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeLimitText;

  @NonNull
  public final VipGradeTagView vipGradeView;

  /**
   * Private and called only from bind, which has already checked each view; three SimpleDraweeView
   * parameters sit next to each other, so only the matching call keeps their order right.
   */
  private GuardianItemMyGuardianBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView genderImage, @NonNull SimpleDraweeView avatarImage,
      @NonNull SimpleDraweeView borderAvatarImage, @NonNull SimpleDraweeView borderAvatarStarImage,
      @NonNull LinearLayout guardRankLayout, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView guardianStarText, @NonNull TextView nameText,
      @NonNull TextView timeLimitText, @NonNull VipGradeTagView vipGradeView) {
    this.rootView = rootView;
    this.genderImage = genderImage;
    this.avatarImage = avatarImage;
    this.borderAvatarImage = borderAvatarImage;
    this.borderAvatarStarImage = borderAvatarStarImage;
    this.guardRankLayout = guardRankLayout;
    this.userInfoLayout = userInfoLayout;
    this.guardianStarText = guardianStarText;
    this.nameText = nameText;
    this.timeLimitText = timeLimitText;
    this.vipGradeView = vipGradeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemMyGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemMyGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching here would make inflate return parent
    // instead of the item root.
    View root = inflater.inflate(R.layout.guardian_item_my_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemMyGuardianBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ten lookups in field order; the first null breaks out with id naming that view, and the
    // later views are never looked up.
    missingId: {
      id = R.id.ivGender;
      ImageView genderImage = (ImageView) rootView.findViewById(id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      SimpleDraweeView avatarImage = (SimpleDraweeView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivUserBorderAvatar;
      SimpleDraweeView borderAvatarImage = (SimpleDraweeView) rootView.findViewById(id);
      if (borderAvatarImage == null) {
        break missingId;
      }

      // If ivUserBorderAvatarStar is missing, ivGender, ivUserAvatar and ivUserBorderAvatar pass,
      // this check breaks, and the exception names ivUserBorderAvatarStar.
      id = R.id.ivUserBorderAvatarStar;
      SimpleDraweeView borderAvatarStarImage = (SimpleDraweeView) rootView.findViewById(id);
      if (borderAvatarStarImage == null) {
        break missingId;
      }

      id = R.id.layoutGuardRank;
      LinearLayout guardRankLayout = (LinearLayout) rootView.findViewById(id);
      if (guardRankLayout == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout userInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (userInfoLayout == null) {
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

      id = R.id.vipGrade;
      VipGradeTagView vipGradeView = (VipGradeTagView) rootView.findViewById(id);
      if (vipGradeView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all ten views are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new GuardianItemMyGuardianBinding((FrameLayout) rootView, genderImage, avatarImage,
          borderAvatarImage, borderAvatarStarImage, guardRankLayout, userInfoLayout,
          guardianStarText, nameText, timeLimitText, vipGradeView);
    }
    // getResourceName gives the full package:type/entry name for id, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
