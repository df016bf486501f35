/*
 * Binds the activity_checkin layout, whose root is a LinearLayout, exposing the check-in day text
 * and a list container. Both inflate overloads build the tree and delegate to bind, which needs
 * both IDs and throws a NullPointerException naming the first one missing.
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

import com.aig.domino.R;

public final class ActivityCheckinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkinDays;

    /**
     * Bound from layoutCheckList; as a LinearLayout it has no adapter, so its children come from
     * the layout or from code that adds views to it.
     */
    @NonNull
    public final LinearLayout checkList;

    private ActivityCheckinBinding(@NonNull LinearLayout rootView,
            @NonNull TextView checkinDays,
            @NonNull LinearLayout checkList) {
        this.rootView = rootView;
        this.checkinDays = checkinDays;
        this.checkList = checkList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, and the root is added only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_checkin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckinBinding bind(@NonNull View view) {
        int id;
        id = R.id.checkinDays;
        TextView checkinDays = view.findViewById(id);
        if (checkinDays == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.layoutCheckList;
        LinearLayout checkList = view.findViewById(id);
        if (checkList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root cast throws ClassCastException unless the layout root is a LinearLayout.
        return new ActivityCheckinBinding((LinearLayout) view, checkinDays, checkList);
    }
}
