/*
 * Wraps the small family card layout in typed view fields so callers can skip repeated
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the immutable binding only when
 * every lookup succeeds. The root ConstraintLayout is also stored as group, so those two fields
 * hold the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FamilyCardSmallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so this must be the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final TextView fireCount;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameFlag;

  @NonNull
  public final ConstraintLayout pai;

  @NonNull
  public final ImageView paiArrow;

  @NonNull
  public final ImageView paiFlag;

  @NonNull
  public final TextView paiName;

  private FamilyCardSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView desc, @NonNull ConstraintLayout group,
      @NonNull TextView fireCount, @NonNull View line, @NonNull TextView name,
      @NonNull ImageView nameFlag, @NonNull ConstraintLayout pai, @NonNull ImageView paiArrow,
      @NonNull ImageView paiFlag, @NonNull TextView paiName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.group = group;
    this.fireCount = fireCount;
    this.line = line;
    this.name = name;
    this.nameFlag = nameFlag;
    this.pai = pai;
    this.paiArrow = paiArrow;
    this.paiFlag = paiFlag;
    this.paiName = paiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no layout params from a
    // container. Use the three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below instead. Passing
    // parent still lets the inflater build layout params suited to it. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.family_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCardSmallBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // id of the first view that was not found.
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

      // No lookup is made here, so this step can never break out. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout group = (ConstraintLayout) rootView;

      id = R.id.fire_count;
      TextView fireCount = rootView.findViewById(id);
      if (fireCount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_flag;
      ImageView nameFlag = rootView.findViewById(id);
      if (nameFlag == null) {
        break missingId;
      }

      id = R.id.pai;
      ConstraintLayout pai = rootView.findViewById(id);
      if (pai == null) {
        break missingId;
      }

      id = R.id.pai_arrow;
      ImageView paiArrow = rootView.findViewById(id);
      if (paiArrow == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups returned non-null views.
      return new FamilyCardSmallBinding((ConstraintLayout) rootView, avatar, desc, group, fireCount,
          line, name, nameFlag, pai, paiArrow, paiFlag, paiName);
    }
    // The numeric id becomes its full resource name. For example, if avatar and desc are found but
    // fire_count is not, the message ends in id/fire_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
