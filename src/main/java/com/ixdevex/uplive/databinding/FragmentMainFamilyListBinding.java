/*
 * Gives typed access to the views of the fragment_main_family_list layout: a LinearLayout root
 * with an image, an error layout, an included toolbar, a RecyclerView, a VSwipRefreshLayout and
 * two TextViews. The inflate overloads build the tree and pass it to bind, which resolves the
 * seven children in a fixed order, wrapping the toolbar in its own ToolbarBinding, and throws with
 * the resource name of the first child it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMainFamilyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VSwipRefreshLayout refreshLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tryText;

  private FragmentMainFamilyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout errorLayout, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView recyclerView, @NonNull VSwipRefreshLayout refreshLayout,
      @NonNull TextView descriptionText, @NonNull TextView tryText) {
    this.rootView = rootView;
    this.image = image;
    this.errorLayout = errorLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.descriptionText = descriptionText;
    this.tryText = tryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added to parent here, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_main_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFamilyListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id receives that view's ID, so breaking out of the block reports exactly
    // the first missing child. The order is ivImage, layoutError, llToolBar, recyclerCommon,
    // swipeRefreshLayout, txtDes, txtTry.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // layoutError is typed as LinearLayout here, while the group list binding looks up an ID of
      // the same name as a RelativeLayout.
      LinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      View llToolBar = rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }
      // The toolbar binding is created before the remaining lookups, so if a later view such as
      // txtTry is missing, this binding is built and then dropped when the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(llToolBar);

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // A view with this ID that is not a VSwipRefreshLayout throws ClassCastException on
      // assignment rather than causing a break.
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = rootView.findViewById(id);
      if (txtTry == null) {
        break missingId;
      }

      // The fields take different names from the IDs: ivImage becomes image, layoutError becomes
      // errorLayout, llToolBar becomes toolbar, recyclerCommon becomes recyclerView,
      // swipeRefreshLayout becomes refreshLayout, txtDes becomes descriptionText and txtTry
      // becomes tryText. The root must be a LinearLayout for the cast to succeed.
      return new FragmentMainFamilyListBinding((LinearLayout) rootView, ivImage, layoutError,
          binding_toolbar, recyclerCommon, swipeRefreshLayout, txtDes, txtTry);
    }
    // getResourceName converts the numeric ID to its package:id/name form; a missing txtDes, for
    // example, appears by that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
