/*
 * Gives typed access to the views of the fansgroup_groupinfo layout, a ConstraintLayout root with
 * fourteen required child views. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by id. It returns a binding only when all of them exist, and otherwise throws naming the
 * first id it could not find. After construction the fields never change, so the binding can be
 * kept for the life of the view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMedal;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FansgroupGroupinfoBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind. It is cast to ConstraintLayout there, so a layout whose
   * root has another type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final View bg;

  @NonNull
  public final SimpleDraweeView fansGift;

  @NonNull
  public final FansGroupMedal groupMedal;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final LinearLayout groupMemberGroup;

  @NonNull
  public final SimpleDraweeView hostAvatar;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView monthPoint;

  @NonNull
  public final LinearLayout monthPointGroup;

  @NonNull
  public final TextView monthPointText;

  @NonNull
  public final TextView monthRank;

  @NonNull
  public final LinearLayout monthRankGroup;

  @NonNull
  public final TextView monthRankText;

  /**
   * Private so that bind is the only way to build an instance, which means every field already
   * holds a non-null view.
   */
  private FansgroupGroupinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcement, @NonNull View bg, @NonNull SimpleDraweeView fansGift,
      @NonNull FansGroupMedal groupMedal, @NonNull TextView groupMemberCount,
      @NonNull LinearLayout groupMemberGroup, @NonNull SimpleDraweeView hostAvatar,
      @NonNull TextView memberCountText, @NonNull TextView monthPoint,
      @NonNull LinearLayout monthPointGroup, @NonNull TextView monthPointText,
      @NonNull TextView monthRank, @NonNull LinearLayout monthRankGroup,
      @NonNull TextView monthRankText) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.bg = bg;
    this.fansGift = fansGift;
    this.groupMedal = groupMedal;
    this.groupMemberCount = groupMemberCount;
    this.groupMemberGroup = groupMemberGroup;
    this.hostAvatar = hostAvatar;
    this.memberCountText = memberCountText;
    this.monthPoint = monthPoint;
    this.monthPointGroup = monthPointGroup;
    this.monthPointText = monthPointText;
    this.monthRank = monthRank;
    this.monthRankGroup = monthRankGroup;
    this.monthRankText = monthRankText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes from XML are not resolved against any
   * container, and the caller must add the returned root to the hierarchy itself.
   */
  @NonNull
  public static FansgroupGroupinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupGroupinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, while false keeps
    // inflate returning the layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fansgroup_groupinfo, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupGroupinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The first null lookup breaks out of this block with id still naming that view, and the
    // lookups after it are skipped. For example, if groupMedal is absent, announcement, bg and
    // fansGift are found, the break fires, and the exception reports groupMedal.
    missingId: {
      id = R.id.announcement;
      TextView announcement = rootView.findViewById(id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fansGift;
      SimpleDraweeView fansGift = rootView.findViewById(id);
      if (fansGift == null) {
        break missingId;
      }

      id = R.id.groupMedal;
      FansGroupMedal groupMedal = rootView.findViewById(id);
      if (groupMedal == null) {
        break missingId;
      }

      id = R.id.groupMemberCount;
      TextView groupMemberCount = rootView.findViewById(id);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.groupMemberGroup;
      LinearLayout groupMemberGroup = rootView.findViewById(id);
      if (groupMemberGroup == null) {
        break missingId;
      }

      id = R.id.hostAvatar;
      SimpleDraweeView hostAvatar = rootView.findViewById(id);
      if (hostAvatar == null) {
        break missingId;
      }

      id = R.id.memberCountText;
      TextView memberCountText = rootView.findViewById(id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.monthPoint;
      TextView monthPoint = rootView.findViewById(id);
      if (monthPoint == null) {
        break missingId;
      }

      id = R.id.monthPointGroup;
      LinearLayout monthPointGroup = rootView.findViewById(id);
      if (monthPointGroup == null) {
        break missingId;
      }

      id = R.id.monthPointText;
      TextView monthPointText = rootView.findViewById(id);
      if (monthPointText == null) {
        break missingId;
      }

      id = R.id.monthRank;
      TextView monthRank = rootView.findViewById(id);
      if (monthRank == null) {
        break missingId;
      }

      id = R.id.monthRankGroup;
      LinearLayout monthRankGroup = rootView.findViewById(id);
      if (monthRankGroup == null) {
        break missingId;
      }

      id = R.id.monthRankText;
      TextView monthRankText = rootView.findViewById(id);
      if (monthRankText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FansgroupGroupinfoBinding((ConstraintLayout) rootView, announcement, bg, fansGift,
          groupMedal, groupMemberCount, groupMemberGroup, hostAvatar, memberCountText, monthPoint,
          monthPointGroup, monthPointText, monthRank, monthRankGroup, monthRankText);
    }
    // getResourceName yields the package:type/name form of the id, so the message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
