/*
 * Binds the live_audience_title_jump layout: a LinearLayout root with a top spacer, left and right
 * texts, and an arrow ImageView. bind looks up four views by ID and reuses the root as container.
 * inflate ends in bind, so any absent ID makes inflation throw a NullPointerException that names
 * it.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveAudienceTitleJumpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    /**
     * Holds the root view itself rather than a child found by ID, so it equals getRoot.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Kept as a plain View, so the marginTop element's type is never checked by a cast.
     */
    @NonNull
    public final View topMargin;

    private LiveAudienceTitleJumpBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrowIcon, @NonNull LinearLayout container,
            @NonNull TextView leftText, @NonNull TextView rightText, @NonNull View topMargin) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.container = container;
        this.leftText = leftText;
        this.rightText = rightText;
        this.topMargin = topMargin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAudienceTitleJumpBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view; the caller attaches getRoot where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAudienceTitleJumpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view here. When attachToParent is true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.live_audience_title_jump, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAudienceTitleJumpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in the order ivArrowIcon, marginTop, tvLeft, tvRight. Only the first
            // missing one is reported.
            id = R.id.ivArrowIcon;
            ImageView arrowIcon = (ImageView) rootView.findViewById(id);
            if (arrowIcon == null) {
                break missingId;
            }

            // The cast comes after the arrow lookup. A missing ivArrowIcon is therefore reported
            // even when the root is also of the wrong type, and otherwise a non-LinearLayout root
            // throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.marginTop;
            View topMargin = rootView.findViewById(id);
            if (topMargin == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView leftText = (TextView) rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView rightText = (TextView) rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            // The root fills both rootView and container. The other arguments follow the
            // constructor's order, not the lookup order.
            return new LiveAudienceTitleJumpBinding((LinearLayout) rootView, arrowIcon, container,
                    leftText, rightText, topMargin);
        }
        // For a missing ivArrowIcon, the message ends in id/ivArrowIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
