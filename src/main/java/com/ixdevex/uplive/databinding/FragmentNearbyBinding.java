/*
 * Binds the fragment_nearby layout: a tab layout, the toolbar include, a location text view and a
 * view pager, found by id under a LinearLayout root. inflate creates the view tree and delegates
 * to bind. bind checks the four views in declaration order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;

public final class FragmentNearbyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final NotificationCenterTabLayout tabLayout;

    /**
     * Built from the view with id toolbarLayout, so its inner views are reached through this
     * nested binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView openLocation;

    @NonNull
    public final ViewPager viewPager;

    private FragmentNearbyBinding(@NonNull LinearLayout root,
            @NonNull NotificationCenterTabLayout tabLayout, @NonNull ToolbarBinding toolbar,
            @NonNull TextView openLocation, @NonNull ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.openLocation = openLocation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Any break out of this block leaves id set to the view that was just looked up. The
        // statements after the block run only on such a break, since a complete lookup returns
        // from inside it.
        missingId: {
            id = R.id.tabLayout;
            NotificationCenterTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            View viewtoolbarLayout = rootView.findViewById(id);
            if (viewtoolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(viewtoolbarLayout);
            id = R.id.txtOpenLocation;
            TextView openLocation = rootView.findViewById(id);
            if (openLocation == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // Reaching here means every lookup returned non-null. rootView itself is cast to
            // LinearLayout, which fails with ClassCastException if the layout root has another
            // type.
            return new FragmentNearbyBinding((LinearLayout) rootView, tabLayout, toolbar,
                    openLocation, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
