/*
 * Holds typed references to the views of the feedlist layout, whose root is a LinearLayout,
 * including a RecyclerView and a SwipeRefreshLayout. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves fourteen child ids one
 * after another and only then calls the private constructor. Every public field is therefore
 * non-null once an instance exists. A missing id instead ends in a NullPointerException that names
 * it, and no instance is created.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FeedlistBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; unlike the public fields it is not looked up by id,
     * only cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.feedToolBar, a LinearLayout distinct from the toolbar field, which comes
     * from R.id.upToolbar.
     */
    @NonNull
    public final LinearLayout feedToolBar;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout filterHeaderLayout;

    /**
     * Bound from R.id.publishBtn; publishIcon and publishLayout are looked up separately, so all
     * three ids must exist in the layout for bind to succeed.
     */
    @NonNull
    public final Button publishButton;

    @NonNull
    public final ImageView publishIcon;

    @NonNull
    public final LinearLayout publishLayout;

    @NonNull
    public final RecyclerView feedRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Bound from R.id.tv_right, while toolbarTitle comes from R.id.toolbar_title.
     */
    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView allText;

    @NonNull
    public final TextView hotText;

    /**
     * The AndroidX Toolbar, bound from R.id.upToolbar. A view of another Toolbar class at that id
     * fails the typed assignment in bind with ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    private FeedlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedToolBar,
            @NonNull ImageView moreImage, @NonNull LinearLayout filterLayout,
            @NonNull LinearLayout filterHeaderLayout, @NonNull Button publishButton,
            @NonNull ImageView publishIcon, @NonNull LinearLayout publishLayout,
            @NonNull RecyclerView feedRecyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView toolbarTitle,
            @NonNull TextView rightText, @NonNull TextView allText, @NonNull TextView hotText,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.feedToolBar = feedToolBar;
        this.moreImage = moreImage;
        this.filterLayout = filterLayout;
        this.filterHeaderLayout = filterHeaderLayout;
        this.publishButton = publishButton;
        this.publishIcon = publishIcon;
        this.publishLayout = publishLayout;
        this.feedRecyclerView = feedRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarTitle = toolbarTitle;
        this.rightText = rightText;
        this.allText = allText;
        this.hotText = hotText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching.
     */
    @NonNull
    public static FeedlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent but never attached by the inflater, so the addView below is
        // the only attach path. That path needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.feedlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedlistBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // A break from any check below leaves this block with id holding the id that just failed,
        // so the constructor is skipped and the throw after the block reports that id. Checks run
        // top to bottom, so if both R.id.publishBtn and R.id.txtHot are missing, only publishBtn
        // is named.
        missingId: {
            id = R.id.feedToolBar;
            LinearLayout feedToolBar = rootView.findViewById(id);
            if (feedToolBar == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.layoutFilter;
            LinearLayout filterLayout = rootView.findViewById(id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.layoutFilterHeader;
            LinearLayout filterHeaderLayout = rootView.findViewById(id);
            if (filterHeaderLayout == null) {
                break missingId;
            }

            id = R.id.publishBtn;
            Button publishButton = rootView.findViewById(id);
            if (publishButton == null) {
                break missingId;
            }

            id = R.id.publishIcon;
            ImageView publishIcon = rootView.findViewById(id);
            if (publishIcon == null) {
                break missingId;
            }

            id = R.id.publishLayout;
            LinearLayout publishLayout = rootView.findViewById(id);
            if (publishLayout == null) {
                break missingId;
            }

            id = R.id.rvFeed;
            // Each check here only tests for null, so a view of another type at R.id.rvFeed
            // surfaces as ClassCastException at this assignment, not as the missing-view error.
            RecyclerView feedRecyclerView = rootView.findViewById(id);
            if (feedRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView rightText = rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.txtAll;
            TextView allText = rootView.findViewById(id);
            if (allText == null) {
                break missingId;
            }

            id = R.id.txtHot;
            TextView hotText = rootView.findViewById(id);
            if (hotText == null) {
                break missingId;
            }

            id = R.id.upToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments are positional and must follow the constructor's parameter order. Four of
            // them are TextViews and four are LinearLayouts, so a swapped same-typed pair would
            // still compile but bind the wrong views.
            return new FeedlistBinding((LinearLayout) rootView, feedToolBar,
                    moreImage, filterLayout, filterHeaderLayout,
                     publishButton, publishIcon, publishLayout,
                    feedRecyclerView, swipeRefreshLayout, toolbarTitle, rightText,
                    allText, hotText, toolbar);
        }
        // Reached only through a break; resolves the numeric id of the failed lookup to its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
