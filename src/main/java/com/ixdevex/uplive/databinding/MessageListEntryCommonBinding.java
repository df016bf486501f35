/*
 * Holds typed references to the views of one message list entry layout, so callers can fill in
 * content, date, image and title without repeated lookups. inflate builds the view tree and passes
 * its root to bind; bind can also be called on a root that is already inflated. bind looks up each
 * child by ID in a fixed order and stops at the first one that is absent, then throws a
 * NullPointerException naming that ID's resource. The layout field and the root returned by
 * getRoot are the same ConstraintLayout object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class MessageListEntryCommonBinding implements ViewBinding {
    @NonNull

    public final android.widget.TextView content;
    @NonNull

    public final android.widget.TextView date;
    @NonNull

    public final android.widget.ImageView image;
    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull

    public final android.widget.TextView title;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull

    public final android.view.View badgePlaceHolder;

    private MessageListEntryCommonBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView content,
                                          @NonNull android.widget.TextView date, @NonNull android.widget.ImageView image, @NonNull androidx.constraintlayout.widget.ConstraintLayout layout, @NonNull android.widget.TextView title, @NonNull android.view.View badgePlaceHolder) {
        this.rootView = rootView;
        this.content = content;
        this.date = date;
        this.image = image;
        // layout is the root itself, as bind passes the cast root twice, so it and rootView always
        // refer to one object.
        this.layout = layout;
        this.title = title;
        this.badgePlaceHolder = badgePlaceHolder;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static MessageListEntryCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static MessageListEntryCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(com.aig.domino.R.layout.message_list_entry_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static MessageListEntryCommonBinding bind(@NonNull View rootView) {

        int id;
        // Each step sets id before it searches, so after a break id still holds the ID that
        // failed. The code after the block turns that ID into a resource name.
        missingId:
        {
            id = R.id.content;
            android.widget.TextView content = (android.widget.TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = com.aig.domino.R.id.date;
            android.widget.TextView date = (android.widget.TextView) rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.image;
            android.widget.ImageView image = (android.widget.ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ConstraintLayout fails
            // here with a ClassCastException instead of the missing-view message.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.title;
            android.widget.TextView title = (android.widget.TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = com.aig.domino.R.id.vBadgePlaceHolder;
            android.view.View badgePlaceHolder = rootView.findViewById(id);
            if (badgePlaceHolder == null) {
                break missingId;
            }

            return new MessageListEntryCommonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, content, date,
                    image, layout, title, badgePlaceHolder);
        }
        // getResourceName turns the failing numeric ID into its package:type/entry name. For
        // example, a row lacking its title view reports the title ID's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
