/*
 * Gives typed access to the views of the live_anniversary_box_icon layout, whose root is a
 * LinearLayout, so callers can skip repeated lookups. Both inflate overloads end in bind. bind
 * finds each of the six children by ID, stops at the first one that is absent, and only then calls
 * the private constructor. The resulting holder never changes, and getRoot hands back the same
 * root that bind received.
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
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.FocusTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveAnniversaryBoxIconBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, which returns it as a LinearLayout
     * rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView boxIcon;

    @NonNull
    public final ComboNumberTextView boxCount;

    @NonNull
    public final CircleProgressView boxProgress;

    @NonNull
    public final TextView bottomBoxText;

    @NonNull
    public final FocusTextView descText;

    @NonNull
    public final ImageView closeButton;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LiveAnniversaryBoxIconBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView boxIcon, @NonNull ComboNumberTextView boxCount,
            @NonNull CircleProgressView boxProgress, @NonNull TextView bottomBoxText,
            @NonNull FocusTextView descText, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.boxIcon = boxIcon;
        this.boxCount = boxCount;
        this.boxProgress = boxProgress;
        this.bottomBoxText = bottomBoxText;
        this.descText = descText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAnniversaryBoxIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root's layout_* attributes are therefore not resolved
        // against any container, and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAnniversaryBoxIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches afterwards, so the view given to bind
        // is the layout root itself, never the parent. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.live_anniversary_box_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAnniversaryBoxIconBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to one shared error path. id still
        // holds the last ID tried, so the error names the first missing view in the order cpBox,
        // sdBoxIcon, sdClose, tvBottomBox, tvBoxCount, tvDesc.
        missingId: {
            id = R.id.cpBox;
            CircleProgressView boxProgress = (CircleProgressView) rootView.findViewById(id);
            if (boxProgress == null) {
                break missingId;
            }

            id = R.id.sdBoxIcon;
            SimpleDraweeView boxIcon = (SimpleDraweeView) rootView.findViewById(id);
            if (boxIcon == null) {
                break missingId;
            }

            id = R.id.sdClose;
            ImageView closeButton = (ImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.tvBottomBox;
            TextView bottomBoxText = (TextView) rootView.findViewById(id);
            if (bottomBoxText == null) {
                break missingId;
            }

            id = R.id.tvBoxCount;
            ComboNumberTextView boxCount = (ComboNumberTextView) rootView.findViewById(id);
            if (boxCount == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            FocusTextView descText = (FocusTextView) rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new LiveAnniversaryBoxIconBinding((LinearLayout) rootView, boxIcon, boxCount,
                    boxProgress, bottomBoxText, descText, closeButton);
        }
        // getResourceName returns the full package:type/entry name. A missing cpBox therefore
        // gives a message ending in id/cpBox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
