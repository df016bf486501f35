/*
 * Gives typed access to the four child views of the fansgroup_task_item layout: two image views
 * and two text views under a ConstraintLayout root. inflate builds the layout and passes its root
 * to bind. bind looks the children up in the order taskComplete, taskImage, taskName, taskValue. A
 * binding is returned only when all four exist; otherwise the first missing one is named in a
 * NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FansgroupTaskItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView taskComplete;

    @NonNull
    public final ImageView taskImage;

    @NonNull
    public final TextView taskName;

    @NonNull
    public final TextView taskValue;

    private FansgroupTaskItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView taskComplete, @NonNull ImageView taskImage,
            @NonNull TextView taskName, @NonNull TextView taskValue) {
        this.rootView = rootView;
        this.taskComplete = taskComplete;
        this.taskImage = taskImage;
        this.taskName = taskName;
        this.taskValue = taskValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FansgroupTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FansgroupTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only shapes the layout params, and addView
        // below attaches on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fansgroup_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FansgroupTaskItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A break leaves this block with id set to the failed lookup, so when several views are
        // absent only the first in lookup order is reported.
        missingId: {
            id = R.id.taskComplete;
            ImageView taskComplete = rootView.findViewById(id);
            if (taskComplete == null) {
                break missingId;
            }

            id = R.id.taskImage;
            ImageView taskImage = rootView.findViewById(id);
            if (taskImage == null) {
                break missingId;
            }

            id = R.id.taskName;
            TextView taskName = rootView.findViewById(id);
            if (taskName == null) {
                break missingId;
            }

            id = R.id.taskValue;
            TextView taskValue = rootView.findViewById(id);
            if (taskValue == null) {
                break missingId;
            }

            // The root is cast rather than searched, so passing a view that is not the layout's
            // ConstraintLayout root fails here.
            return new FansgroupTaskItemBinding((ConstraintLayout) rootView, taskComplete,
                    taskImage, taskName, taskValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
