/*
 * Binds the fragment_news_list layout: a ConstraintLayout with the toolbar include, a
 * NotificationCenterTabLayout for tab titles and a ViewPager. inflate builds the tree and calls
 * bind. bind finds these by id in order, wraps the toolbar view in ToolbarBinding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;

public final class FragmentNewsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Nested binding built from the view with id layoutToolBar; its own fields give access to the
     * views inside that include.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final NotificationCenterTabLayout tabTitle;

    @NonNull
    public final ViewPager viewPager;

    private FragmentNewsListBinding(@NonNull ConstraintLayout root, @NonNull ToolbarBinding toolbar,
            @NonNull NotificationCenterTabLayout tabTitle, @NonNull ViewPager viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.tabTitle = tabTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when attachToParent is true, then added by hand,
        // so a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.layoutToolBar;
            View viewlayoutToolBar = rootView.findViewById(id);
            if (viewlayoutToolBar == null) {
                break missingId;
            }
            // The toolbar's binding is created before tabTitle and viewPager are checked, so that
            // work is discarded when a later lookup fails and the method throws.
            ToolbarBinding toolbar = ToolbarBinding.bind(viewlayoutToolBar);
            id = R.id.tabTitle;
            NotificationCenterTabLayout tabTitle = rootView.findViewById(id);
            if (tabTitle == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            return new FragmentNewsListBinding((ConstraintLayout) rootView, toolbar, tabTitle, viewPager);
        }
        // getResourceName maps the saved id to its full resource name, such as a name ending in
        // id/viewPager when the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
