/*
 * Binds the activity_friend_circie layout: a ConstraintLayout holding a back container, a publish
 * icon, a TabLayout and a ViewPager. The inflate overloads build the tree and bind resolves the
 * four IDs in order, throwing on the first one missing. The binding only exposes the TabLayout and
 * the ViewPager. Linking them and giving the pager an adapter happen outside this class.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFriendCircieBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A RelativeLayout bound from the ID back, so a click listener set on it covers the whole
     * container, not a single icon.
     */
    @NonNull
    public final RelativeLayout backButton;

    @NonNull
    public final ImageView publishIcon;

    /**
     * A Material TabLayout bound from the ID tabTitle.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * A ViewPager bound from the ID viewpagerProfile.
     */
    @NonNull
    public final ViewPager profilePager;

    private ActivityFriendCircieBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout backButton,
            @NonNull ImageView publishIcon,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager profilePager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.publishIcon = publishIcon;
        this.tabLayout = tabLayout;
        this.profilePager = profilePager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendCircieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendCircieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, and the root is added only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_friend_circie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendCircieBinding bind(@NonNull View view) {
        int id;
        id = R.id.back;
        RelativeLayout backButton = view.findViewById(id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.publishIcon;
        ImageView publishIcon = view.findViewById(id);
        if (publishIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tabTitle;
        TabLayout tabLayout = view.findViewById(id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.viewpagerProfile;
        ViewPager profilePager = view.findViewById(id);
        if (profilePager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ActivityFriendCircieBinding((ConstraintLayout) view, backButton, publishIcon, tabLayout, profilePager);
    }
}
