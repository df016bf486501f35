/*
 * Binds the activity_follow_cloaking layout: a LinearLayout root holding a count label, a
 * RecyclerView and a plain View marker. Both inflate overloads delegate to bind. bind resolves the
 * three IDs in order, throws a NullPointerException with the resource name at the first one
 * missing, and then casts the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityFollowCloakingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cloakingCount;

    /**
     * A plain RecyclerView with no adapter or layout manager set here. It shows no items until
     * code elsewhere supplies both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound from the ID redline as a bare View, so only View methods are available without
     * casting.
     */
    @NonNull
    public final View redLine;

    private ActivityFollowCloakingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cloakingCount,
            @NonNull RecyclerView recyclerView,
            @NonNull View redLine) {
        this.rootView = rootView;
        this.cloakingCount = cloakingCount;
        this.recyclerView = recyclerView;
        this.redLine = redLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowCloakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowCloakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, so the layout root is returned. It is added to parent
        // only when attachToParent is true, and then a null parent throws.
        View root = inflater.inflate(R.layout.activity_follow_cloaking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowCloakingBinding bind(@NonNull View view) {
        int id;
        id = R.id.cloakingCount;
        TextView cloakingCount = view.findViewById(id);
        if (cloakingCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.redline;
        View redLine = view.findViewById(id);
        if (redLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new ActivityFollowCloakingBinding((LinearLayout) view, cloakingCount, recyclerView, redLine);
    }
}
