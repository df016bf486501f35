/*
 * Binds the views of a group chat row: a RecyclerView of avatars, a name container, date,
 * description and name texts, and a badge placeholder. Callers get an instance from inflate, which
 * inflates the row layout and hands the root to bind, or from bind on an existing root. bind
 * searches six IDs in a fixed order and returns only when all six are found. The first missing one
 * ends the search and is reported by resource name in a NullPointerException, so later gaps stay
 * unreported until it is present.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class MessageListItemGroupchatBinding implements ViewBinding {
    @NonNull

    public final androidx.recyclerview.widget.RecyclerView avatarRecycler;
    @NonNull

    public final android.widget.RelativeLayout layoutName;
    @NonNull

    public final android.widget.TextView date;
    @NonNull

    public final android.widget.TextView description;
    @NonNull

    public final android.widget.TextView name;
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull

    public final android.view.View badgePlaceHolder;

    private MessageListItemGroupchatBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView avatarRecycler,
                                            @NonNull android.widget.RelativeLayout layoutName, @NonNull android.widget.TextView date, @NonNull android.widget.TextView description, @NonNull android.widget.TextView name, @NonNull android.view.View badgePlaceHolder) {
        this.rootView = rootView;
        this.avatarRecycler = avatarRecycler;
        this.layoutName = layoutName;
        this.date = date;
        this.description = description;
        this.name = name;
        this.badgePlaceHolder = badgePlaceHolder;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static MessageListItemGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static MessageListItemGroupchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflate time. Adding to it is a separate
        // step that needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.message_list_item_groupchat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static MessageListItemGroupchatBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of this labelled block skips the return, and control falls through to the
        // error path with id still set to the failed lookup.
        missingId:
        {
            id = R.id.avatarRecycler;
            androidx.recyclerview.widget.RecyclerView avatarRecycler = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(id);
            if (avatarRecycler == null) {
                break missingId;
            }

            id = R.id.layoutName;
            android.widget.RelativeLayout layoutName = (android.widget.RelativeLayout) rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            // Field names drop the txt prefix of their IDs: txtDate feeds date, txtDes feeds
            // description and txtName feeds name. Renaming an ID therefore changes only the lookup
            // here, not the public field.
            id = R.id.txtDate;
            android.widget.TextView date = (android.widget.TextView) rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.txtDes;
            android.widget.TextView description = (android.widget.TextView) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.txtName;
            android.widget.TextView name = (android.widget.TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The badge slot is looked up as a bare View, so any view type under this ID satisfies
            // the check.
            id = R.id.vBadgePlaceHolder;
            android.view.View badgePlaceHolder = rootView.findViewById(id);
            if (badgePlaceHolder == null) {
                break missingId;
            }

            return new MessageListItemGroupchatBinding((android.widget.RelativeLayout) rootView, avatarRecycler,
                    layoutName, date, description, name, badgePlaceHolder);
        }
        // For example, a layout missing txtDes but holding the other five views throws with the
        // txtDes resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
