/*
 * Wraps a row whose only bound child is a LinearLayout container, under a ConstraintLayout root.
 * inflate builds the layout and passes it to bind, which looks up the container and throws a
 * NullPointerException with the ID's resource name if it is absent. Rows presumably get their
 * content added into that container by the caller, since this class puts nothing in it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class MessagelistItemOfficialListBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull

    public final android.widget.LinearLayout container;

    private MessagelistItemOfficialListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static MessagelistItemOfficialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static MessagelistItemOfficialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, a non-null parent is required
        // for addView.
        View root = inflater.inflate(R.layout.messagelist_item_official_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static MessagelistItemOfficialListBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.llContainer;
            android.widget.LinearLayout container = (android.widget.LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The root cast runs only after the container is found; a root that is not a
            // ConstraintLayout throws a ClassCastException here.
            return new MessagelistItemOfficialListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container);
        }
        // Reached only by the single break above, so id always equals llContainer at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
