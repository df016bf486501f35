/*
 * Binds a control panel for one author: a FrameLayout root, a RecyclerView of controls, an avatar
 * image and name and status texts. inflate builds the layout and passes its root to bind, which
 * casts the root first and then resolves the remaining IDs in order. A missing view ends binding
 * with a NullPointerException naming the ID; a root of another type fails earlier with a
 * ClassCastException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class MultiAuthorControlBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull

    public final FrameLayout layout;
    @NonNull

    public final RecyclerView control;
    @NonNull

    public final SimpleDraweeView avatar;
    @NonNull

    public final TextView name;
    @NonNull

    public final TextView status;

    private MultiAuthorControlBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
                                      @NonNull RecyclerView control, @NonNull SimpleDraweeView avatar, @NonNull TextView name, @NonNull TextView status) {
        this.rootView = rootView;
        this.layout = layout;
        this.control = control;
        this.avatar = avatar;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static MultiAuthorControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static MultiAuthorControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params at inflation. Attaching is done separately, and
        // it needs a non-null parent.
        View root = inflater.inflate(R.layout.multi_author_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static MultiAuthorControlBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The cast comes before any lookup, so a wrong root type is caught before any ID is
            // checked. id is not yet assigned, and no break can occur before it is.
            FrameLayout layout = (FrameLayout) rootView;

            id = R.id.rvControl;
            RecyclerView control = (RecyclerView) rootView.findViewById(id);
            if (control == null) {
                break missingId;
            }

            // Resolved from the sdAvater ID; the lookup depends on that exact spelling.
            id = R.id.sdAvater;
            SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView status = (TextView) rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            return new MultiAuthorControlBinding((FrameLayout) rootView, layout, control,
                    avatar, name, status);
        }
        // For example, a panel lacking tvStatus but holding rvControl, sdAvater and tvName reports
        // tvStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
