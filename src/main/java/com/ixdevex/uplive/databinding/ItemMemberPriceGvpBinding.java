/*
 * Binds item_member_price_gvp, exposing a ConstraintLayout container and two text views inside a
 * FrameLayout root. Its ids layoutPrice, txtConfigTime and txtPrice are the same names
 * ItemMemberPriceBinding uses, but this class inflates its own layout, so the fields refer to
 * different views. The inflate overloads inflate the layout and call bind. bind finds the three
 * ids in order and throws on the first one absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemMemberPriceGvpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout layoutPrice;

    @NonNull
    public final TextView txtConfigTime;

    @NonNull
    public final TextView txtPrice;

    /**
     * Reached only from bind, after all three lookups have returned non-null views.
     */
    private ItemMemberPriceGvpBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout layoutPrice, @NonNull TextView txtConfigTime,
            @NonNull TextView txtPrice) {
        this.rootView = rootView;
        this.layoutPrice = layoutPrice;
        this.txtConfigTime = txtConfigTime;
        this.txtPrice = txtPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberPriceGvpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's XML layout params are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberPriceGvpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params, and the attach decision is made
        // separately below.
        View root = inflater.inflate(R.layout.item_member_price_gvp, parent, false);
        // A true attachToParent with a null parent throws NullPointerException on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberPriceGvpBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        // The fixed order means a layout missing both txtConfigTime and txtPrice reports
        // txtConfigTime only.
        missingId: {
            id = R.id.layoutPrice;
            ConstraintLayout layoutPrice = rootView.findViewById(id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.txtConfigTime;
            TextView txtConfigTime = rootView.findViewById(id);
            if (txtConfigTime == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = rootView.findViewById(id);
            if (txtPrice == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a different top element fails here with
            // ClassCastException.
            return new ItemMemberPriceGvpBinding((FrameLayout) rootView, layoutPrice, txtConfigTime,
                    txtPrice);
        }
        // Reports the first missing id by its resource name, built from the id left over when the
        // block was exited.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
