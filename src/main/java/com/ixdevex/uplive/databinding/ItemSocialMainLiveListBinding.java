/*
 * Holds typed references to the fourteen named child views of the item_social_main_live_list
 * layout and its FrameLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up every ID in turn and
 * throws at the first one that is absent; otherwise it passes all views to the private
 * constructor. Every field is final and set once, so an instance always reflects the one tree it
 * was bound to, and binding another view needs a new instance.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemSocialMainLiveListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field names differ from their IDs, for example allLabel comes from R.id.layoutAllLabel and
     * liveImage from R.id.ivLiveImage, so trace a field to the layout by the ID used in bind.
     */
    @NonNull
    public final LinearLayout allLabel;

    @NonNull
    public final LinearLayout country;

    /**
     * Typed as plain View from R.id.viewFillet, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View fillet;

    @NonNull
    public final LinearLayout liveCount;

    @NonNull
    public final TextView liveCountText;

    @NonNull
    public final SimpleDraweeView liveImage;

    @NonNull
    public final SimpleDraweeView liveImageBorder;

    @NonNull
    public final FrameLayout liveImageLayout;

    @NonNull
    public final FrameLayout liveItem;

    @NonNull
    public final TextView liveUserNameText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final RelativeLayout nameDetail;

    @NonNull
    public final ImageView redFlag;

    @NonNull
    public final ImageView roomLimit;

    /**
     * Private so instances come only from bind, after every argument was found; its parameter
     * order differs from bind's lookup order, so a new view must be added to both by name.
     */
    private ItemSocialMainLiveListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout allLabel,
            @NonNull LinearLayout country, @NonNull View fillet, @NonNull LinearLayout liveCount,
            @NonNull TextView liveCountText, @NonNull SimpleDraweeView liveImage,
            @NonNull SimpleDraweeView liveImageBorder, @NonNull FrameLayout liveImageLayout,
            @NonNull FrameLayout liveItem, @NonNull TextView liveUserNameText,
            @NonNull TextView locationText, @NonNull RelativeLayout nameDetail, @NonNull ImageView redFlag,
            @NonNull ImageView roomLimit) {
        this.rootView = rootView;
        this.allLabel = allLabel;
        this.country = country;
        this.fillet = fillet;
        this.liveCount = liveCount;
        this.liveCountText = liveCountText;
        this.liveImage = liveImage;
        this.liveImageBorder = liveImageBorder;
        this.liveImageLayout = liveImageLayout;
        this.liveItem = liveItem;
        this.liveUserNameText = liveUserNameText;
        this.locationText = locationText;
        this.nameDetail = nameDetail;
        this.redFlag = redFlag;
        this.roomLimit = roomLimit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocialMainLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container; use the
        // three-argument form when the parent's layout parameters matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialMainLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns this layout's own root rather than
        // parent, still sized with parent's LayoutParams when parent is non-null; attaching
        // happens next only on request.
        View root = inflater.inflate(R.layout.item_social_main_live_list, parent, false);
        // attachToParent true with a null parent calls addView on null and throws
        // NullPointerException, so pass a parent whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, root has already been added to parent when attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static ItemSocialMainLiveListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup returned null.
        int id;
        // Each step sets id, then breaks on null, so the first absent view ends the search and
        // later IDs are never checked; e.g. if ivRedFlag is absent, liveImage and liveImageBorder
        // were found, id is R.id.ivRedFlag and the message names that entry.
        missingId: {
            id = R.id.ivLiveImage;
            SimpleDraweeView liveImage = rootView.findViewById(id);
            if (liveImage == null) {
                break missingId;
            }

            id = R.id.ivLiveImageBorder;
            SimpleDraweeView liveImageBorder = rootView.findViewById(id);
            if (liveImageBorder == null) {
                break missingId;
            }

            id = R.id.ivRedFlag;
            ImageView redFlag = rootView.findViewById(id);
            if (redFlag == null) {
                break missingId;
            }

            id = R.id.ivRoomLimit;
            ImageView roomLimit = rootView.findViewById(id);
            if (roomLimit == null) {
                break missingId;
            }

            id = R.id.layoutAllLabel;
            LinearLayout allLabel = rootView.findViewById(id);
            if (allLabel == null) {
                break missingId;
            }

            id = R.id.layoutCountry;
            LinearLayout country = rootView.findViewById(id);
            if (country == null) {
                break missingId;
            }

            id = R.id.layoutLiveCount;
            LinearLayout liveCount = rootView.findViewById(id);
            if (liveCount == null) {
                break missingId;
            }

            id = R.id.layoutLiveImage;
            FrameLayout liveImageLayout = rootView.findViewById(id);
            if (liveImageLayout == null) {
                break missingId;
            }

            id = R.id.layoutLiveItem;
            FrameLayout liveItem = rootView.findViewById(id);
            if (liveItem == null) {
                break missingId;
            }

            id = R.id.layoutNameDetail;
            RelativeLayout nameDetail = rootView.findViewById(id);
            if (nameDetail == null) {
                break missingId;
            }

            id = R.id.txtLiveCount;
            TextView liveCountText = rootView.findViewById(id);
            if (liveCountText == null) {
                break missingId;
            }

            id = R.id.txtLiveUserName;
            TextView liveUserNameText = rootView.findViewById(id);
            if (liveUserNameText == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView locationText = rootView.findViewById(id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.viewFillet;
            View fillet = rootView.findViewById(id);
            if (fillet == null) {
                break missingId;
            }

            // The cast needs the bound view to be a FrameLayout; any other root type throws
            // ClassCastException even when every child ID is present.
            return new ItemSocialMainLiveListBinding((FrameLayout) rootView, allLabel, country, fillet,
                    liveCount, liveCountText, liveImage, liveImageBorder, liveImageLayout, liveItem,
                    liveUserNameText, locationText, nameDetail, redFlag, roomLimit);
        }
        // Reached only through a break; getResourceName turns the int ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code catching that type also catches a missing-view
        // failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
