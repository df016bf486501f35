/*
 * Binds one live_audience_car_item row: a LinearLayout root holding two SimpleDraweeView icons and
 * a name TextView. inflate loads the layout, optionally adds it to a parent, and passes the root
 * to bind. bind checks each child and builds the holder, throwing on the first absent ID.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveAudienceCarItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under sdFerryItem.
     */
    @NonNull
    public final SimpleDraweeView ferryIcon;

    @NonNull
    public final TextView nameText;

    /**
     * Found under sdVip. This is a separate SimpleDraweeView from ferryIcon even though both have
     * the same type.
     */
    @NonNull
    public final SimpleDraweeView vipIcon;

    private LiveAudienceCarItemBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView ferryIcon, @NonNull TextView nameText,
            @NonNull SimpleDraweeView vipIcon) {
        this.rootView = rootView;
        this.ferryIcon = ferryIcon;
        this.nameText = nameText;
        this.vipIcon = vipIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAudienceCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAudienceCarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the view, so bind receives the row
        // root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.live_audience_car_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAudienceCarItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order sdFerryItem, sdVip, tvName, which differs from the
        // constructor's argument order. When several views are absent, only the first in lookup
        // order is named.
        missingId: {
            id = R.id.sdFerryItem;
            SimpleDraweeView ferryIcon = (SimpleDraweeView) rootView.findViewById(id);
            if (ferryIcon == null) {
                break missingId;
            }

            id = R.id.sdVip;
            SimpleDraweeView vipIcon = (SimpleDraweeView) rootView.findViewById(id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // Arguments are passed in constructor order, with ferryIcon, nameText, vipIcon
            // following the root. The root cast fails with ClassCastException if the root is not a
            // LinearLayout.
            return new LiveAudienceCarItemBinding((LinearLayout) rootView, ferryIcon, nameText,
                    vipIcon);
        }
        // For a missing sdVip, the NullPointerException message ends in id/sdVip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
