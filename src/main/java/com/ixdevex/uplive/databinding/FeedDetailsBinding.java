/*
 * Binds the feed_details layout to typed fields: a LinearLayout root with a RecyclerView, a
 * VSwipRefreshLayout, a ResizeLayout, an EditText and several buttons. inflate creates the views,
 * and bind resolves ten ids in a fixed order, throwing a NullPointerException that names the first
 * id with no view. The toolbar is the one nested binding. The view found under layoutToolBar is
 * wrapped by ToolbarBinding.bind, so callers reach its children through the toolbar field rather
 * than through a plain view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FeedDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts the given view to this type, so a root of
     * another type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLike;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final LinearLayout chatIncludeBottom;

    @NonNull
    public final EditText etInput;

    /**
     * Holds a binding for the included toolbar, not a view, built from the view with id
     * layoutToolBar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Typed only as View, so the binding offers no widget-specific methods for it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ResizeLayout mainLayout;

    @NonNull
    public final RecyclerView recyclerCommon;

    @NonNull
    public final VSwipRefreshLayout swipeRefreshLayout;

    private FeedDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLike,
            @NonNull ImageView btnSend, @NonNull TextView btnShare,
            @NonNull LinearLayout chatIncludeBottom, @NonNull EditText etInput,
            @NonNull ToolbarBinding toolbar, @NonNull View line, @NonNull ResizeLayout mainLayout,
            @NonNull RecyclerView recyclerCommon,
            @NonNull VSwipRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.btnLike = btnLike;
        this.btnSend = btnSend;
        this.btnShare = btnShare;
        this.chatIncludeBottom = chatIncludeBottom;
        this.etInput = etInput;
        this.toolbar = toolbar;
        this.line = line;
        this.mainLayout = mainLayout;
        this.recyclerCommon = recyclerCommon;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent, when given, only provides layout params, and the
        // addView below attaches by hand.
        View root = inflater.inflate(R.layout.feed_details, parent, false);
        // Attaching with a null parent throws at addView, so attachToParent true needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the code after this block, with id still holding the id
        // that was not found.
        missingId: {
            id = R.id.btnLike;
            TextView btnLike = rootView.findViewById(id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ImageView btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btnShare;
            TextView btnShare = rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.chatIncludeBottom;
            LinearLayout chatIncludeBottom = rootView.findViewById(id);
            if (chatIncludeBottom == null) {
                break missingId;
            }

            id = R.id.etInput;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            // The include is found by the id layoutToolBar, which differs from the field name
            // toolbar.
            id = R.id.layoutToolBar;
            View layoutToolBar = rootView.findViewById(id);
            if (layoutToolBar == null) {
                break missingId;
            }
            // The toolbar's children are resolved by ToolbarBinding against the include's root; an
            // exception thrown there propagates directly and does not pass through the error path
            // below.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(layoutToolBar);

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            ResizeLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.recyclerCommon;
            RecyclerView recyclerCommon = rootView.findViewById(id);
            if (recyclerCommon == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed; the cast fixes the root type that getRoot
            // returns.
            return new FeedDetailsBinding((LinearLayout) rootView, btnLike, btnSend, btnShare,
                    chatIncludeBottom, etInput, binding_toolbar, line, mainLayout, recyclerCommon,
                    swipeRefreshLayout);
        }
        // Builds the message from the resource name; for example, a missing etInput view ends the
        // message with :id/etInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
