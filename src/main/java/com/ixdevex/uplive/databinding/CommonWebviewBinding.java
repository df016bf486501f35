/*
 * Inflates or wraps the common_webview layout, whose root is a FrameLayout, and exposes its child
 * views as final fields typed to match the layout. Both inflate overloads end in bind. bind looks
 * up every child by id with findViewById on the root, in a fixed order, and builds the instance
 * through the private constructor only after every lookup has succeeded. The first id that cannot
 * be found ends the search and is reported by its resource name in a NullPointerException, so bind
 * never returns a half-filled binding. The view under ivAnimContainer is wrapped in its own
 * binding class rather than kept as a plain View.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.CropLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CommonWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View divier;

  @NonNull
  public final FrameLayout flConfirm;

  /**
   * Holds a binding object, not a View: bind passes the view found under ivAnimContainer to
   * IncludeAnimContainerBinding.bind, so that view's children are reached through the returned
   * object's fields.
   */
  @NonNull
  public final IncludeAnimContainerBinding ivAnimContainer;

  @NonNull
  public final View ivAnimLoading;

  @NonNull
  public final SimpleDraweeView ivRight;

  @NonNull
  public final SimpleDraweeView ivRight1;

  @NonNull
  public final CropLinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout llMountEnter;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final RelativeLayout manorAddressBook;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * Captured while still a ViewStub; ViewStub.inflate removes the stub from its parent, so after
   * inflation this field still refers to the detached stub, not to the inflated content.
   */
  @NonNull
  public final ViewStub webViewStub;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references and does no lookups of its own.
   */
  private CommonWebviewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull View divier, @NonNull FrameLayout flConfirm,
      @NonNull IncludeAnimContainerBinding ivAnimContainer, @NonNull View ivAnimLoading,
      @NonNull SimpleDraweeView ivRight, @NonNull SimpleDraweeView ivRight1,
      @NonNull CropLinearLayout layoutDetail, @NonNull LinearLayout layoutTitle,
      @NonNull FrameLayout llMountEnter, @NonNull LinearLayout llToolBar,
      @NonNull RelativeLayout manorAddressBook, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlContainer, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRight, @NonNull Toolbar upToolbar, @NonNull ViewStub webViewStub) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divier = divier;
    this.flConfirm = flConfirm;
    this.ivAnimContainer = ivAnimContainer;
    this.ivAnimLoading = ivAnimLoading;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.llMountEnter = llMountEnter;
    this.llToolBar = llToolBar;
    this.manorAddressBook = manorAddressBook;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
    this.webViewStub = webViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params for the root; same as the
   * three-argument form called with null and false.
   */
  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so root is the layout's
    // own root rather than parent. Passing parent still lets the inflater build matching layout
    // params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static CommonWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks to the code after it
    // and skips the return. Example: if btnConfirm and divier are found but flConfirm is not, id
    // still equals R.id.flConfirm, that name is reported, and the later views are never searched.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divier;
      View divier = rootView.findViewById(id);
      if (divier == null) {
        break missingId;
      }

      id = R.id.flConfirm;
      FrameLayout flConfirm = rootView.findViewById(id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View ivAnimContainer = rootView.findViewById(id);
      if (ivAnimContainer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception thrown by
      // IncludeAnimContainerBinding.bind propagates before ivAnimLoading and the rest are checked.
      IncludeAnimContainerBinding binding_ivAnimContainer = IncludeAnimContainerBinding.bind(ivAnimContainer);

      id = R.id.ivAnimLoading;
      View ivAnimLoading = rootView.findViewById(id);
      if (ivAnimLoading == null) {
        break missingId;
      }

      id = R.id.ivRight;
      SimpleDraweeView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      SimpleDraweeView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      CropLinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llMountEnter;
      FrameLayout llMountEnter = rootView.findViewById(id);
      if (llMountEnter == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.manorAddressBook;
      RelativeLayout manorAddressBook = rootView.findViewById(id);
      if (manorAddressBook == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.webViewStub;
      ViewStub webViewStub = rootView.findViewById(id);
      if (webViewStub == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast only here, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new CommonWebviewBinding((FrameLayout) rootView, btnConfirm, divier, flConfirm,
          binding_ivAnimContainer, ivAnimLoading, ivRight, ivRight1, layoutDetail, layoutTitle,
          llMountEnter, llToolBar, manorAddressBook, progressBar, rlContainer, toolbarTitle, tvRight,
          upToolbar, webViewStub);
    }
    // getResourceName turns the numeric id into a readable resource name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
