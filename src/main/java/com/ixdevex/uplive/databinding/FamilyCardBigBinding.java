/*
 * Binds the family_card_big layout, a ConstraintLayout card with an avatar, texts for name, id,
 * owner and description, three count rows each paired with a text view, an iconMore image and an
 * inner pai block with its own flag and name. bind looks up fifteen children in a fixed order and
 * stops at the first absent one; the root itself becomes contentLayout. FamilyApplyBinding also
 * builds this binding from its included card view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FamilyCardBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under id avatar must be a SimpleDraweeView or subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView desc;

  /**
   * Not a separate child: bind stores the root here, so contentLayout is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView familyOwner;

  /**
   * Each count row is bound both as its LinearLayout container and as its text view
   * (fireCountText, memberCountText, topCountText), giving separate handles for the row and its
   * label.
   */
  @NonNull
  public final LinearLayout fireCount;

  @NonNull
  public final TextView fireCountText;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final LinearLayout memberCount;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView name;

  /**
   * pai is a nested ConstraintLayout whose own children paiFlag and paiName are bound as separate
   * fields; findViewById reaches them because it searches all descendants of the root, not only
   * direct children.
   */
  @NonNull
  public final ConstraintLayout pai;

  @NonNull
  public final ImageView paiFlag;

  @NonNull
  public final TextView paiName;

  @NonNull
  public final LinearLayout topCount;

  @NonNull
  public final TextView topCountText;

  @NonNull
  public final TextView txtId;

  private FamilyCardBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView desc,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView familyOwner,
      @NonNull LinearLayout fireCount, @NonNull TextView fireCountText,
      @NonNull ImageView iconMore, @NonNull LinearLayout memberCount,
      @NonNull TextView memberCountText, @NonNull TextView name, @NonNull ConstraintLayout pai,
      @NonNull ImageView paiFlag, @NonNull TextView paiName, @NonNull LinearLayout topCount,
      @NonNull TextView topCountText, @NonNull TextView txtId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.contentLayout = contentLayout;
    this.familyOwner = familyOwner;
    this.fireCount = fireCount;
    this.fireCountText = fireCountText;
    this.iconMore = iconMore;
    this.memberCount = memberCount;
    this.memberCountText = memberCountText;
    this.name = name;
    this.pai = pai;
    this.paiFlag = paiFlag;
    this.paiName = paiName;
    this.topCount = topCount;
    this.topCountText = topCountText;
    this.txtId = txtId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_card_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCardBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // The cast sits between the desc and familyOwner lookups, so a root of the wrong type throws
      // ClassCastException only after avatar and desc were found; if avatar is missing, the
      // NullPointerException comes first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.familyOwner;
      TextView familyOwner = rootView.findViewById(id);
      if (familyOwner == null) {
        break missingId;
      }

      id = R.id.fireCount;
      LinearLayout fireCount = rootView.findViewById(id);
      if (fireCount == null) {
        break missingId;
      }

      id = R.id.fireCountText;
      TextView fireCountText = rootView.findViewById(id);
      if (fireCountText == null) {
        break missingId;
      }

      id = R.id.iconMore;
      ImageView iconMore = rootView.findViewById(id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.memberCount;
      LinearLayout memberCount = rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.memberCountText;
      TextView memberCountText = rootView.findViewById(id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pai;
      ConstraintLayout pai = rootView.findViewById(id);
      if (pai == null) {
        break missingId;
      }

      // These two ids use the layout names pai_flag and pai_name while the fields use camelCase;
      // renaming them in the layout means changing these two R.id references.
      id = R.id.pai_flag;
      ImageView paiFlag = rootView.findViewById(id);
      if (paiFlag == null) {
        break missingId;
      }

      id = R.id.pai_name;
      TextView paiName = rootView.findViewById(id);
      if (paiName == null) {
        break missingId;
      }

      id = R.id.topCount;
      LinearLayout topCount = rootView.findViewById(id);
      if (topCount == null) {
        break missingId;
      }

      id = R.id.topCountText;
      TextView topCountText = rootView.findViewById(id);
      if (topCountText == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = rootView.findViewById(id);
      if (txtId == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; desc, familyOwner, name, paiName,
      // topCountText and txtId all share the TextView type, so swapping two of them still compiles
      // but binds the wrong views.
      return new FamilyCardBigBinding((ConstraintLayout) rootView, avatar, desc, contentLayout,
          familyOwner, fireCount, fireCountText, iconMore, memberCount, memberCountText, name, pai,
          paiFlag, paiName, topCount, topCountText, txtId);
    }
    // If every view except txtId is present, all fourteen earlier checks pass, id ends as
    // R.id.txtId and the message ends with id/txtId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
