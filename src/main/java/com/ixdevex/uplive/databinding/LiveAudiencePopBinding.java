/*
 * Binds the live_audience_pop layout: a LinearLayout root holding an inner container, a TabLayout
 * and a ViewPager. inflate loads the layout and passes its root to bind. bind looks up the three
 * children by ID and hands them to the private constructor, throwing with the ID's name if any is
 * absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

public final class LiveAudiencePopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found under llContainer, so it is a different object from the root returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Found under vpAudience. The code does not connect it to tabLayout; any pairing is done
     * outside this binding.
     */
    @NonNull
    public final ViewPager viewPager;

    private LiveAudiencePopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAudiencePopBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached, with its layout_* attributes unresolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAudiencePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached by the inflater; attaching is done below, and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.live_audience_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAudiencePopBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order llContainer, tlAudience, vpAudience. The first one missing
        // exits this block, and id still holds its value.
        missingId: {
            id = R.id.llContainer;
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tlAudience;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vpAudience;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new LiveAudiencePopBinding((LinearLayout) rootView, container, tabLayout,
                    viewPager);
        }
        // Builds the error from the resource name of id, so a missing vpAudience gives a message
        // ending in id/vpAudience.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
