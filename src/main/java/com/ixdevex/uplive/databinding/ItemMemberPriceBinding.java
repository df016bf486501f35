/*
 * Binds the item_member_price layout, exposing a ConstraintLayout container and five text views
 * inside a FrameLayout root. inflate turns the layout into views and calls bind. bind checks the
 * six ids in declaration order and constructs the binding only when every one is found, so no
 * field of a returned instance is null. Callers can also call bind on an existing root, such as a
 * recycled list item view, to reuse the same lookup without inflating again.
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

public final class ItemMemberPriceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout layoutPrice;

    @NonNull
    public final TextView txtConfigTime;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtFirstRecharge;

    @NonNull
    public final TextView txtOriginalPrice;

    @NonNull
    public final TextView txtPrice;

    private ItemMemberPriceBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layoutPrice,
            @NonNull TextView txtConfigTime, @NonNull TextView txtDesc,
            @NonNull TextView txtFirstRecharge, @NonNull TextView txtOriginalPrice,
            @NonNull TextView txtPrice) {
        this.rootView = rootView;
        this.layoutPrice = layoutPrice;
        this.txtConfigTime = txtConfigTime;
        this.txtDesc = txtDesc;
        this.txtFirstRecharge = txtFirstRecharge;
        this.txtOriginalPrice = txtOriginalPrice;
        this.txtPrice = txtPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the XML are not kept, which matters
        // if the view is later put into a list that sizes items by those params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets matching layout params. Attaching stays with the
        // check below, so the inflater is told never to attach.
        View root = inflater.inflate(R.layout.item_member_price, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberPriceBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        // When several ids are absent the order decides the message. A layout lacking
        // txtFirstRecharge and txtPrice reports txtFirstRecharge, because the later lookup never
        // runs.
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

            id = R.id.txtDesc;
            TextView txtDesc = rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txtFirstRecharge;
            TextView txtFirstRecharge = rootView.findViewById(id);
            if (txtFirstRecharge == null) {
                break missingId;
            }

            id = R.id.txtOriginalPrice;
            TextView txtOriginalPrice = rootView.findViewById(id);
            if (txtOriginalPrice == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = rootView.findViewById(id);
            if (txtPrice == null) {
                break missingId;
            }

            // Every local here is non-null, since any null would have left the block before this
            // point. The root must be a FrameLayout for the cast to succeed.
            return new ItemMemberPriceBinding((FrameLayout) rootView, layoutPrice, txtConfigTime,
                    txtDesc, txtFirstRecharge, txtOriginalPrice, txtPrice);
        }
        // id still holds the value assigned just before the failed lookup. getResourceName turns
        // it into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
