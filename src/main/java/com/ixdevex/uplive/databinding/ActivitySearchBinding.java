/*
 * Binds the seven child views of activity_search, under a LinearLayout root, to typed final
 * fields. Callers inflate through either inflate method, both of which hand the new view to bind,
 * or call bind on a tree that already holds the layout. bind checks each id in order and throws
 * with the name of the first one missing, so a constructed binding never holds a null field.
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
import com.ixdevex.uplive.widget.UpEditText;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

/**
 * ActivitySearchBinding.java
 * ViewBinding layout file for R.layout.activity_search.
 *
 * @see ViewBinding
 */
public final class ActivitySearchBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so the layout root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * Typed as the app's UpEditText, so the view with this id must be that class or a subclass, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final UpEditText editSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final RecyclerView recyclerCommon;

    @NonNull
    public final TextView search;

    @NonNull
    public final VSwipRefreshLayout swipeRefreshLayout;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null.
     */
    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull UpEditText editSearch, @NonNull ImageView ivBack, @NonNull ImageView ivCancel,
            @NonNull RecyclerView recyclerCommon, @NonNull TextView search,
            @NonNull VSwipRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.close = close;
        this.editSearch = editSearch;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.recyclerCommon = recyclerCommon;
        this.search = search;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Returns the layout's outermost LinearLayout, typed so that callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root unattached and without parent layout params.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only shapes layout params, then adds the
     * root itself; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // Adding after inflation keeps root pointing at the layout root rather than the parent,
        // which bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants and returns the first match, so
     * rootView must be this layout's root.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks to the throw below with id still set to the missing id;
        // finishing the block means all views were found.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.editSearch;
            UpEditText editSearch = rootView.findViewById(id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.recyclerCommon;
            RecyclerView recyclerCommon = rootView.findViewById(id);
            if (recyclerCommon == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivitySearchBinding((LinearLayout) rootView, close, editSearch, ivBack, ivCancel,
                    recyclerCommon, search, swipeRefreshLayout);
        }
        // Names the missing id, such as <package>:id/search, in the exception; an id with no
        // resource makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
