/*
 * Binds the live_audience_car layout, a LinearLayout root holding one RecyclerView. inflate loads
 * the layout and passes its root to bind, which looks up rvCars and throws if it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveAudienceCarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under the ID rvCars; the code sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView carList;

    private LiveAudienceCarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView carList) {
        this.rootView = rootView;
        this.carList = carList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAudienceCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view; its layout_* attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAudienceCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, parent must be
        // non-null, because addView is then called on it directly.
        View root = inflater.inflate(R.layout.live_audience_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAudienceCarBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a missing rvCars is the only path to the error below.
        missingId: {
            id = R.id.rvCars;
            RecyclerView carList = (RecyclerView) rootView.findViewById(id);
            if (carList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a LinearLayout.
            return new LiveAudienceCarBinding((LinearLayout) rootView, carList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
