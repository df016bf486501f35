/*
 * Binds the fragment_my_fansgroup_header layout, a LinearLayout root, to typed fields for a
 * FansGroupInfoView, an avatar RecyclerView with a separate groupAvatarRecyclerClicker view, a
 * member section and hint texts. The errorView child is an included layout, so bind wraps it in
 * its own CommonErrorFixedheightBinding and the header exposes that binding instead of a raw view.
 * Both inflate overloads finish in bind, which checks the eight required children in order and
 * throws for the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupInfoView;

public final class FragmentMyFansgroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the errorView child, so its views are reached through this
   * field rather than by searching the root.
   */
  @NonNull
  public final CommonErrorFixedheightBinding errorView;

  @NonNull
  public final RecyclerView groupAvatarRecycler;

  @NonNull
  public final View groupAvatarRecyclerClicker;

  @NonNull
  public final FansGroupInfoView groupInfoView;

  @NonNull
  public final ConstraintLayout memberInfoViewGroup;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView rankResetHint;

  @NonNull
  public final View split;

  private FragmentMyFansgroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonErrorFixedheightBinding errorView,
      @NonNull RecyclerView groupAvatarRecycler, @NonNull View groupAvatarRecyclerClicker,
      @NonNull FansGroupInfoView groupInfoView, @NonNull ConstraintLayout memberInfoViewGroup,
      @NonNull TextView memberTitle, @NonNull TextView rankResetHint, @NonNull View split) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.groupAvatarRecycler = groupAvatarRecycler;
    this.groupAvatarRecyclerClicker = groupAvatarRecyclerClicker;
    this.groupInfoView = groupInfoView;
    this.memberInfoViewGroup = memberInfoViewGroup;
    this.memberTitle = memberTitle;
    this.rankResetHint = rankResetHint;
    this.split = split;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFansgroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFansgroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind; parent still supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_fansgroup_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFansgroupHeaderBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.errorView;
      // errorView is fetched as a plain View because its contents are bound by the nested binding
      // on the next step rather than by this class.
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check passes, so it is never handed null, and it
      // runs before the remaining lookups, so a problem inside the included layout surfaces before
      // any later missing id here would be reported.
      CommonErrorFixedheightBinding binding_errorView = CommonErrorFixedheightBinding.bind(errorView);

      id = R.id.groupAvatarRecycler;
      RecyclerView groupAvatarRecycler = rootView.findViewById(id);
      if (groupAvatarRecycler == null) {
        break missingId;
      }

      id = R.id.groupAvatarRecyclerClicker;
      View groupAvatarRecyclerClicker = rootView.findViewById(id);
      if (groupAvatarRecyclerClicker == null) {
        break missingId;
      }

      id = R.id.groupInfoView;
      FansGroupInfoView groupInfoView = rootView.findViewById(id);
      if (groupInfoView == null) {
        break missingId;
      }

      id = R.id.memberInfoViewGroup;
      ConstraintLayout memberInfoViewGroup = rootView.findViewById(id);
      if (memberInfoViewGroup == null) {
        break missingId;
      }

      id = R.id.member_title;
      TextView memberTitle = rootView.findViewById(id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.rankResetHint;
      TextView rankResetHint = rootView.findViewById(id);
      if (rankResetHint == null) {
        break missingId;
      }

      id = R.id.split;
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested binding is stored as built.
      return new FragmentMyFansgroupHeaderBinding((LinearLayout) rootView, binding_errorView,
          groupAvatarRecycler, groupAvatarRecyclerClicker, groupInfoView, memberInfoViewGroup,
          memberTitle, rankResetHint, split);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
