/*
 * Binds the item_member_detail layout, exposing an image and two text views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds ivMemberDesc, txtDesc and txtTitle in that order and builds the binding only when all
 * three exist. Otherwise it throws, naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemMemberDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivMemberDesc;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found.
     */
    private ItemMemberDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView ivMemberDesc, @NonNull TextView txtDesc,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.ivMemberDesc = ivMemberDesc;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout params from the XML are not applied until the
        // view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching is done below when requested. This
        // keeps the inflater from attaching the view and avoids a double add.
        View root = inflater.inflate(R.layout.item_member_detail, parent, false);
        // With attachToParent true and a null parent, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberDetailBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        // If both txtDesc and txtTitle are absent, only txtDesc is reported, since the lookup
        // stops at the first missing id.
        missingId: {
            id = R.id.ivMemberDesc;
            SimpleDraweeView ivMemberDesc = rootView.findViewById(id);
            if (ivMemberDesc == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            TextView txtDesc = rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout, otherwise
            // this throws ClassCastException.
            return new ItemMemberDetailBinding((ConstraintLayout) rootView, ivMemberDesc, txtDesc,
                    txtTitle);
        }
        // Converts the last id tried into its full resource name so the exception states which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
