/*
 * Binds item_nearby_user_list, exposing a distance container and two text views under a
 * RelativeLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up layoutDistance, txtDistance and txtTime in that order and returns a binding only when all
 * three are present. Otherwise it throws naming the first absent id. Callers can also call bind on
 * an already inflated root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemNearbyUserListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutDistance;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtTime;

    /**
     * Private, so bind is the only way to build an instance, and it supplies only views it has
     * found.
     */
    private ItemNearbyUserListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutDistance, @NonNull TextView txtDistance,
            @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.layoutDistance = layoutDistance;
        this.txtDistance = txtDistance;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout params are discarded, so prefer the
        // three-argument form for list items.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is left to the following
        // step.
        View root = inflater.inflate(R.layout.item_nearby_user_list, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyUserListBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        // When txtDistance and txtTime are both absent, txtDistance is reported, since the lookups
        // stop at the first null.
        missingId: {
            id = R.id.layoutDistance;
            LinearLayout layoutDistance = rootView.findViewById(id);
            if (layoutDistance == null) {
                break missingId;
            }

            id = R.id.txtDistance;
            TextView txtDistance = rootView.findViewById(id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout top element, otherwise ClassCastException is
            // thrown here.
            return new ItemNearbyUserListBinding((RelativeLayout) rootView, layoutDistance,
                    txtDistance, txtTime);
        }
        // Names the first missing view by its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
