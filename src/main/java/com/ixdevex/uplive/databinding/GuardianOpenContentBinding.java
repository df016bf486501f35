/*
 * Binds the guardian_open_content layout, a LinearLayout root holding a confirm button, five
 * GuardianPrivilegeView entries, a GridLayout, a nested LinearLayout and two UpGridView grids.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up the
 * ten children one by one in a fixed order; the first null result ends the search and triggers an
 * exception naming that ID. When all ten are found, they are stored in final fields of a new
 * binding tied to that single tree. Callers read the public fields directly; the class itself
 * holds no other state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.guardian.open.GuardianPrivilegeView;
import com.ixdevex.uplive.widget.UpGridView;

public final class GuardianOpenContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * One of five GuardianPrivilegeView fields, each bound to its own ID: badge, barrage, chat,
   * rights and mount.
   */
  @NonNull
  public final GuardianPrivilegeView badgePrivilege;

  @NonNull
  public final GuardianPrivilegeView barragePrivilege;

  @NonNull
  public final GuardianPrivilegeView chatPrivilege;

  @NonNull
  public final GuardianPrivilegeView rightsPrivilege;

  @NonNull
  public final GuardianPrivilegeView mountPrivilege;

  /**
   * This type comes from androidx.gridlayout rather than android.widget, so the layout must
   * declare that same class for the lookup to match.
   */
  @NonNull
  public final GridLayout privilegeGrid;

  @NonNull
  public final LinearLayout guardLayout;

  /**
   * Level and price grids are separate UpGridView instances found by layoutGuardLevel and
   * layoutGuardPrice.
   */
  @NonNull
  public final UpGridView guardLevelGrid;

  @NonNull
  public final UpGridView guardPriceGrid;

  /**
   * The parameter order matches the order in which bind looks the views up, so a new view must be
   * added to both places in the same position.
   */
  private GuardianOpenContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull GuardianPrivilegeView badgePrivilege,
      @NonNull GuardianPrivilegeView barragePrivilege,
      @NonNull GuardianPrivilegeView chatPrivilege,
      @NonNull GuardianPrivilegeView rightsPrivilege,
      @NonNull GuardianPrivilegeView mountPrivilege, @NonNull GridLayout privilegeGrid,
      @NonNull LinearLayout guardLayout, @NonNull UpGridView guardLevelGrid,
      @NonNull UpGridView guardPriceGrid) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.badgePrivilege = badgePrivilege;
    this.barragePrivilege = barragePrivilege;
    this.chatPrivilege = chatPrivilege;
    this.rightsPrivilege = rightsPrivilege;
    this.mountPrivilege = mountPrivilege;
    this.privilegeGrid = privilegeGrid;
    this.guardLayout = guardLayout;
    this.guardLevelGrid = guardLevelGrid;
    this.guardPriceGrid = guardPriceGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianOpenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianOpenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. Attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guardian_open_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianOpenContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ten lookups run in sequence. If guardChat is absent, for example, id holds R.id.guardChat at
    // the break, the message names it, and guardRights through layoutGuardPrice are never
    // searched.
    missingId: {
      id = R.id.btnConfirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guardBadge;
      GuardianPrivilegeView badgePrivilege = rootView.findViewById(id);
      if (badgePrivilege == null) {
        break missingId;
      }

      id = R.id.guardBarrage;
      GuardianPrivilegeView barragePrivilege = rootView.findViewById(id);
      if (barragePrivilege == null) {
        break missingId;
      }

      id = R.id.guardChat;
      GuardianPrivilegeView chatPrivilege = rootView.findViewById(id);
      if (chatPrivilege == null) {
        break missingId;
      }

      id = R.id.guardRights;
      GuardianPrivilegeView rightsPrivilege = rootView.findViewById(id);
      if (rightsPrivilege == null) {
        break missingId;
      }

      id = R.id.guardianMount;
      GuardianPrivilegeView mountPrivilege = rootView.findViewById(id);
      if (mountPrivilege == null) {
        break missingId;
      }

      id = R.id.guardianPrivilege;
      GridLayout privilegeGrid = rootView.findViewById(id);
      if (privilegeGrid == null) {
        break missingId;
      }

      id = R.id.layoutGuard;
      LinearLayout guardLayout = rootView.findViewById(id);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.layoutGuardLevel;
      UpGridView guardLevelGrid = rootView.findViewById(id);
      if (guardLevelGrid == null) {
        break missingId;
      }

      id = R.id.layoutGuardPrice;
      UpGridView guardPriceGrid = rootView.findViewById(id);
      if (guardPriceGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GuardianOpenContentBinding((LinearLayout) rootView, confirmButton, badgePrivilege,
          barragePrivilege, chatPrivilege, rightsPrivilege, mountPrivilege, privilegeGrid,
          guardLayout, guardLevelGrid, guardPriceGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
