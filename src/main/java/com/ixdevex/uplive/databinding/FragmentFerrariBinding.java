/*
 * Collects the views of a FrameLayout-rooted layout: a divider, two includes (an anim container
 * and a toolbar), a loading view, a FrameLayout container and a ViewPager. bind resolves them in a
 * fixed order and wraps each include in its own binding as soon as it is found. On the first id
 * that fails it throws with that id's name. inflate only creates the tree and hands its root to
 * bind, and the instance does not change afterwards.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;

public final class FragmentFerrariBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Typed only as View, so any view class under the divier id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Nested binding for the include found under ivAnimContainer.
   */
  @NonNull
  public final IncludeAnimContainerBinding animContainer;

  /**
   * Also a plain View; callers must cast it to use a subclass's methods.
   */
  @NonNull
  public final View animLoading;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout mountEnterLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFerrariBinding(@NonNull FrameLayout rootLayout, @NonNull View divider,
      @NonNull IncludeAnimContainerBinding animContainer, @NonNull View animLoading,
      @NonNull ToolbarBinding toolbar, @NonNull FrameLayout mountEnterLayout,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.animContainer = animContainer;
    this.animLoading = animLoading;
    this.toolbar = toolbar;
    this.mountEnterLayout = mountEnterLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params derived from parent, and is added only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ferrari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFerrariBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup uses the id divier while the field is named divider; the layout must declare
      // the id exactly as written here.
      id = R.id.divier;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View ivAnimContainer = rootView.findViewById(id);
      if (ivAnimContainer == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. A later missing view such as ivAnimLoading
      // still throws, and this nested binding is discarded.
      IncludeAnimContainerBinding animContainer = IncludeAnimContainerBinding.bind(ivAnimContainer);

      id = R.id.ivAnimLoading;
      View animLoading = rootView.findViewById(id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The toolbar include under layoutToolBar is wrapped the same way, only once its root view
      // is known to exist.
      ToolbarBinding toolbar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.llMountEnter;
      FrameLayout mountEnterLayout = rootView.findViewById(id);
      if (mountEnterLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentFerrariBinding((FrameLayout) rootView, divider, animContainer, animLoading,
          toolbar, mountEnterLayout, viewPager);
    }
    // If llMountEnter is absent, for example, id holds that id here and the message ends with its
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
