/*
 * Binds the live_audience_title layout: a LinearLayout root with a top spacer view and left and
 * right texts. bind takes container from the root itself and looks up the other three views by ID.
 * inflate always goes through bind, so a layout missing any of those IDs fails when inflated.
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

public final class LiveAudienceTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by ID; bind assigns the root here. getRoot and container therefore return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Typed as a plain View, so the marginTop element may be any view type without failing a cast.
     */
    @NonNull
    public final View topMargin;

    private LiveAudienceTitleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView leftText,
            @NonNull TextView rightText, @NonNull View topMargin) {
        this.rootView = rootView;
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
    public static LiveAudienceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAudienceTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attachment happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.live_audience_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAudienceTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a LinearLayout therefore fails
            // with ClassCastException before any missing-ID check.
            LinearLayout container = (LinearLayout) rootView;

            // The lookups run in the order marginTop, tvLeft, tvRight. The first one that is
            // absent ends the block.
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

            // The root is passed both as rootView and as container, so the two fields share one
            // reference.
            return new LiveAudienceTitleBinding((LinearLayout) rootView, container, leftText,
                    rightText, topMargin);
        }
        // For a missing tvLeft, the message ends in id/tvLeft.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
