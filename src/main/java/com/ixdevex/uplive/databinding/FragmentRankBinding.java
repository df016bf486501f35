/*
 * Holds typed references to the views of the fragment_rank layout, whose root is a LinearLayout
 * holding a toolbar and five groups of background images, pagers, tab layouts and labels numbered
 * 1 to 5. Both inflate overloads inflate the layout without attaching it, add it to a parent if
 * asked, and delegate to bind. bind resolves each view by id in a fixed order. It either throws a
 * NullPointerException naming the first missing id or builds the binding through the private
 * constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls, so an
 * instance always refers to one complete view tree.
 */
public final class FragmentRankBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(); no public field refers to the root.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnGameLink;
    /**
     * Declared as CheckBox, so the view at R.id.btnSelectRank must be a CheckBox or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final CheckBox btnSelectRank;
    /**
     * ivBg1 through ivBg5 are each bound to the id of the same name.
     */
    @NonNull
    public final SimpleDraweeView ivBg1;
    @NonNull
    public final SimpleDraweeView ivBg2;
    @NonNull
    public final SimpleDraweeView ivBg3;
    @NonNull
    public final SimpleDraweeView ivBg4;
    @NonNull
    public final SimpleDraweeView ivBg5;
    /**
     * The FrameLayout fields are layout1, layout2, layout3, layout5 and layoutRank4, each bound to
     * the id of the same name.
     */
    @NonNull
    public final FrameLayout layout1;
    @NonNull
    public final FrameLayout layout2;
    @NonNull
    public final FrameLayout layout3;
    @NonNull
    public final FrameLayout layout5;
    @NonNull
    public final RelativeLayout layoutRank;
    @NonNull
    public final FrameLayout layoutRank4;
    /**
     * The five pagerRank fields use the project's UpViewPager type, so the views at those ids must
     * be UpViewPager instances for the casts in bind to succeed.
     */
    @NonNull
    public final UpViewPager pagerRank1;
    @NonNull
    public final UpViewPager pagerRank2;
    @NonNull
    public final UpViewPager pagerRank3;
    @NonNull
    public final UpViewPager pagerRank4;
    @NonNull
    public final UpViewPager pagerRank5;
    @NonNull
    public final TabLayout rankTab1;
    @NonNull
    public final TabLayout rankTab2;
    @NonNull
    public final TabLayout rankTab3;
    @NonNull
    public final TabLayout rankTab4;
    @NonNull
    public final TabLayout rankTab5;
    /**
     * Plain View with no cast in bind, so any view type at R.id.toolDivider is accepted.
     */
    @NonNull
    public final View toolDivider;
    /**
     * Bound to R.id.toolbar_title, and tvRight to R.id.tv_right: these ids use underscores while
     * the fields use camel case.
     */
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView txtLabel1;
    @NonNull
    public final TextView txtLabel2;
    @NonNull
    public final TextView txtLabel3;
    @NonNull
    public final TextView txtLabel4;
    @NonNull
    public final TextView txtLabel5;
    /**
     * The androidx.appcompat Toolbar type: a platform android.widget.Toolbar at R.id.upToolbar
     * would fail the cast in bind.
     */
    @NonNull
    public final Toolbar upToolbar;

    /**
     * Reached only from bind once all 32 lookups succeeded. Long runs of same-typed parameters
     * (five SimpleDraweeViews, five UpViewPagers, five TabLayouts, five label TextViews) mean a
     * reordering mistake in bind's call would compile and bind views to the wrong fields.
     */
    private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull Button btnGameLink,
            @NonNull CheckBox btnSelectRank, @NonNull SimpleDraweeView ivBg1,
            @NonNull SimpleDraweeView ivBg2, @NonNull SimpleDraweeView ivBg3,
            @NonNull SimpleDraweeView ivBg4, @NonNull SimpleDraweeView ivBg5,
            @NonNull FrameLayout layout1, @NonNull FrameLayout layout2,
            @NonNull FrameLayout layout3, @NonNull FrameLayout layout5,
            @NonNull RelativeLayout layoutRank, @NonNull FrameLayout layoutRank4,
            @NonNull UpViewPager pagerRank1, @NonNull UpViewPager pagerRank2,
            @NonNull UpViewPager pagerRank3, @NonNull UpViewPager pagerRank4,
            @NonNull UpViewPager pagerRank5, @NonNull TabLayout rankTab1,
            @NonNull TabLayout rankTab2, @NonNull TabLayout rankTab3, @NonNull TabLayout rankTab4,
            @NonNull TabLayout rankTab5, @NonNull View toolDivider, @NonNull TextView toolbarTitle,
            @NonNull TextView tvRight, @NonNull TextView txtLabel1, @NonNull TextView txtLabel2,
            @NonNull TextView txtLabel3, @NonNull TextView txtLabel4, @NonNull TextView txtLabel5,
            @NonNull Toolbar upToolbar) {
        this.rootView = rootView;
        this.btnGameLink = btnGameLink;
        this.btnSelectRank = btnSelectRank;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivBg3 = ivBg3;
        this.ivBg4 = ivBg4;
        this.ivBg5 = ivBg5;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout5 = layout5;
        this.layoutRank = layoutRank;
        this.layoutRank4 = layoutRank4;
        this.pagerRank1 = pagerRank1;
        this.pagerRank2 = pagerRank2;
        this.pagerRank3 = pagerRank3;
        this.pagerRank4 = pagerRank4;
        this.pagerRank5 = pagerRank5;
        this.rankTab1 = rankTab1;
        this.rankTab2 = rankTab2;
        this.rankTab3 = rankTab3;
        this.rankTab4 = rankTab4;
        this.rankTab5 = rankTab5;
        this.toolDivider = toolDivider;
        this.toolbarTitle = toolbarTitle;
        this.tvRight = tvRight;
        this.txtLabel1 = txtLabel1;
        this.txtLabel2 = txtLabel2;
        this.txtLabel3 = txtLabel3;
        this.txtLabel4 = txtLabel4;
        this.txtLabel5 = txtLabel5;
        this.upToolbar = upToolbar;
    }

    /**
     * Returns the LinearLayout that bind received, the top of the inflated layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root gets no LayoutParams from a container here and is returned
     * detached.
     */
    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false during inflation so the inflater returns the layout's root,
     * which bind later casts to LinearLayout. parent is still passed so the root's layout
     * attributes become LayoutParams suited to it.
     */
    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rank, parent, false);
        // The view is attached only after inflation; a true attachToParent with a null parent
        // throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups in bind search only root's own subtree, not the parent it may now belong to.
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so a break leaves id naming the view that was not
     * found. A view of the wrong type under a right id fails at its cast with ClassCastException
     * instead.
     */
    @NonNull
    public static FragmentRankBinding bind(@NonNull View rootView) {
        // Seeded with the first lookup's id so that a break on the first check reports it
        // correctly.
        int id = R.id.btnGameLink;
        // Leaving this block means a required view was not found; id names it.
        missingId: {
            // Example: if both rankTab2 and txtLabel3 are missing, only rankTab2 is reported,
            // because the block exits at the first null and the later lookups never run.
            Button btnGameLink = (Button) rootView.findViewById(R.id.btnGameLink);
            if (btnGameLink == null) {
                break missingId;
            }

            id = R.id.btnSelectRank;
            CheckBox btnSelectRank = (CheckBox) rootView.findViewById(R.id.btnSelectRank);
            if (btnSelectRank == null) {
                break missingId;
            }

            id = R.id.ivBg1;
            SimpleDraweeView ivBg1 = (SimpleDraweeView) rootView.findViewById(R.id.ivBg1);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.ivBg2;
            SimpleDraweeView ivBg2 = (SimpleDraweeView) rootView.findViewById(R.id.ivBg2);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.ivBg3;
            SimpleDraweeView ivBg3 = (SimpleDraweeView) rootView.findViewById(R.id.ivBg3);
            if (ivBg3 == null) {
                break missingId;
            }

            id = R.id.ivBg4;
            SimpleDraweeView ivBg4 = (SimpleDraweeView) rootView.findViewById(R.id.ivBg4);
            if (ivBg4 == null) {
                break missingId;
            }

            id = R.id.ivBg5;
            SimpleDraweeView ivBg5 = (SimpleDraweeView) rootView.findViewById(R.id.ivBg5);
            if (ivBg5 == null) {
                break missingId;
            }

            id = R.id.layout1;
            FrameLayout layout1 = (FrameLayout) rootView.findViewById(R.id.layout1);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            FrameLayout layout2 = (FrameLayout) rootView.findViewById(R.id.layout2);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            FrameLayout layout3 = (FrameLayout) rootView.findViewById(R.id.layout3);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout5;
            FrameLayout layout5 = (FrameLayout) rootView.findViewById(R.id.layout5);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.layoutRank;
            RelativeLayout layoutRank = (RelativeLayout) rootView.findViewById(R.id.layoutRank);
            if (layoutRank == null) {
                break missingId;
            }

            id = R.id.layoutRank4;
            FrameLayout layoutRank4 = (FrameLayout) rootView.findViewById(R.id.layoutRank4);
            if (layoutRank4 == null) {
                break missingId;
            }

            id = R.id.pagerRank1;
            UpViewPager pagerRank1 = (UpViewPager) rootView.findViewById(R.id.pagerRank1);
            if (pagerRank1 == null) {
                break missingId;
            }

            id = R.id.pagerRank2;
            UpViewPager pagerRank2 = (UpViewPager) rootView.findViewById(R.id.pagerRank2);
            if (pagerRank2 == null) {
                break missingId;
            }

            id = R.id.pagerRank3;
            UpViewPager pagerRank3 = (UpViewPager) rootView.findViewById(R.id.pagerRank3);
            if (pagerRank3 == null) {
                break missingId;
            }

            id = R.id.pagerRank4;
            UpViewPager pagerRank4 = (UpViewPager) rootView.findViewById(R.id.pagerRank4);
            if (pagerRank4 == null) {
                break missingId;
            }

            id = R.id.pagerRank5;
            UpViewPager pagerRank5 = (UpViewPager) rootView.findViewById(R.id.pagerRank5);
            if (pagerRank5 == null) {
                break missingId;
            }

            id = R.id.rankTab1;
            TabLayout rankTab1 = (TabLayout) rootView.findViewById(R.id.rankTab1);
            if (rankTab1 == null) {
                break missingId;
            }

            id = R.id.rankTab2;
            TabLayout rankTab2 = (TabLayout) rootView.findViewById(R.id.rankTab2);
            if (rankTab2 == null) {
                break missingId;
            }

            id = R.id.rankTab3;
            TabLayout rankTab3 = (TabLayout) rootView.findViewById(R.id.rankTab3);
            if (rankTab3 == null) {
                break missingId;
            }

            id = R.id.rankTab4;
            TabLayout rankTab4 = (TabLayout) rootView.findViewById(R.id.rankTab4);
            if (rankTab4 == null) {
                break missingId;
            }

            id = R.id.rankTab5;
            TabLayout rankTab5 = (TabLayout) rootView.findViewById(R.id.rankTab5);
            if (rankTab5 == null) {
                break missingId;
            }

            id = R.id.toolDivider;
            // No cast, so this lookup can only fail by returning null.
            View toolDivider = rootView.findViewById(R.id.toolDivider);
            if (toolDivider == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.txtLabel1;
            TextView txtLabel1 = (TextView) rootView.findViewById(R.id.txtLabel1);
            if (txtLabel1 == null) {
                break missingId;
            }

            id = R.id.txtLabel2;
            TextView txtLabel2 = (TextView) rootView.findViewById(R.id.txtLabel2);
            if (txtLabel2 == null) {
                break missingId;
            }

            id = R.id.txtLabel3;
            TextView txtLabel3 = (TextView) rootView.findViewById(R.id.txtLabel3);
            if (txtLabel3 == null) {
                break missingId;
            }

            id = R.id.txtLabel4;
            TextView txtLabel4 = (TextView) rootView.findViewById(R.id.txtLabel4);
            if (txtLabel4 == null) {
                break missingId;
            }

            id = R.id.txtLabel5;
            TextView txtLabel5 = (TextView) rootView.findViewById(R.id.txtLabel5);
            if (txtLabel5 == null) {
                break missingId;
            }

            id = R.id.upToolbar;
            Toolbar upToolbar = (Toolbar) rootView.findViewById(R.id.upToolbar);
            if (upToolbar == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a root that is not
            // a LinearLayout throws ClassCastException only when all 32 views are present; a
            // missing view is reported first.
            return new FragmentRankBinding((LinearLayout) rootView, btnGameLink, btnSelectRank,
                    ivBg1, ivBg2, ivBg3, ivBg4, ivBg5,
                    layout1, layout2, layout3, layout5, layoutRank, layoutRank4, pagerRank1, pagerRank2, pagerRank3, pagerRank4, pagerRank5,
                    rankTab1, rankTab2, rankTab3, rankTab4, rankTab5, toolDivider, toolbarTitle, tvRight, txtLabel1, txtLabel2, txtLabel3, txtLabel4,
                    txtLabel5, upToolbar);
        }
        // Reached only through a break. getResourceName yields the package:type/entry form, for
        // example ending in id/upToolbar, and throws Resources.NotFoundException if the id cannot
        // be resolved.
        String resourceName = rootView.getResources().getResourceName(id);
        // No partly filled binding escapes: any missing required view ends bind with this
        // unchecked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
