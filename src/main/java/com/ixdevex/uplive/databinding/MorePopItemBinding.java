/*
 * Binds one entry of a pop-up list of items: a badge image, a clickable item container, an icon
 * and a name label inside a LinearLayout root. inflate builds the entry and hands the root to
 * bind, which resolves the four child IDs in order and reuses the root as the layout field. The
 * first missing ID is reported by resource name in a NullPointerException; otherwise all
 * references are stored once in the constructor.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class MorePopItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull

    public final android.widget.ImageView badge;
    @NonNull

    public final android.widget.LinearLayout layout;
    @NonNull

    public final android.widget.LinearLayout item;
    @NonNull

    public final com.facebook.drawee.view.SimpleDraweeView icon;
    @NonNull

    public final android.widget.TextView name;

    private MorePopItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView badge, @NonNull android.widget.LinearLayout layout, @NonNull android.widget.LinearLayout item, @NonNull com.facebook.drawee.view.SimpleDraweeView icon, @NonNull android.widget.TextView name) {
        this.rootView = rootView;
        this.badge = badge;
        this.layout = layout;
        this.item = item;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static MorePopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static MorePopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view only when asked, so attachToParent true with a null
        // parent throws in addView.
        View root = inflater.inflate(R.layout.more_pop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static MorePopItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The badge is checked before the root cast below, so a missing ivBadge is reported
            // even when the root has the wrong type.
            id = R.id.ivBadge;
            android.widget.ImageView badge = (android.widget.ImageView) rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            // Casting the root cannot break out of the block; a non-LinearLayout root throws a
            // ClassCastException instead of the missing-view error.
            android.widget.LinearLayout layout = (android.widget.LinearLayout) rootView;

            // llItem is an inner LinearLayout distinct from the root layout; both are required to
            // bind.
            id = R.id.llItem;
            android.widget.LinearLayout item = (android.widget.LinearLayout) rootView.findViewById(id);
            if (item == null) {
                break missingId;
            }

            id = R.id.sdIcon;
            com.facebook.drawee.view.SimpleDraweeView icon = (com.facebook.drawee.view.SimpleDraweeView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvName;
            android.widget.TextView name = (android.widget.TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            return new MorePopItemBinding((android.widget.LinearLayout) rootView, badge, layout,
                    item, icon, name);
        }
        // For example, an entry lacking sdIcon but holding ivBadge and llItem reports the sdIcon
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
