/*
 * Gives typed access to the views of a one-to-one chat row: two SimpleDraweeView images for the
 * avatar and a VIP cover, a name container, date, description and name texts, and a badge
 * placeholder. inflate builds the row and delegates to bind; bind can also wrap a root inflated
 * elsewhere. bind resolves seven IDs in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class MessageListItemSinglechatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull

    public final SimpleDraweeView avatar;
    @NonNull

    public final RelativeLayout layoutName;
    /**
     * Resolved from sdVipCover; it is required like every other view, so rows without a cover view
     * cannot be bound.
     */
    @NonNull

    public final SimpleDraweeView vipCover;
    @NonNull

    public final TextView date;
    @NonNull

    public final TextView description;
    @NonNull

    public final TextView name;
    @NonNull

    public final View badgePlaceHolder;

    private MessageListItemSinglechatBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView avatar,
                                             @NonNull RelativeLayout layoutName, @NonNull SimpleDraweeView vipCover, @NonNull TextView date, @NonNull TextView description, @NonNull TextView name, @NonNull View badgePlaceHolder) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.layoutName = layoutName;
        this.vipCover = vipCover;
        this.date = date;
        this.description = description;
        this.name = name;
        this.badgePlaceHolder = badgePlaceHolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static MessageListItemSinglechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static MessageListItemSinglechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached. A true attachToParent adds it afterwards, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.message_list_item_singlechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static MessageListItemSinglechatBinding bind(@NonNull View rootView) {

        int id;
        // id is reassigned before every lookup, so when a check breaks out, the value left in id
        // identifies exactly which view was missing.
        missingId:
        {
            // Lookups run in this order: ivPhoto, layoutName, sdVipCover, txtDate, txtDes,
            // txtName, vBadgePlaceHolder. If both sdVipCover and txtName are missing, only
            // sdVipCover is reported.
            id = R.id.ivPhoto;
            SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.layoutName;
            RelativeLayout layoutName = (RelativeLayout) rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            SimpleDraweeView vipCover = (SimpleDraweeView) rootView.findViewById(id);
            if (vipCover == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView date = (TextView) rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.txtDes;
            TextView description = (TextView) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.vBadgePlaceHolder;
            View badgePlaceHolder = rootView.findViewById(id);
            if (badgePlaceHolder == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a wrong root type surfaces only
            // when all seven IDs exist.
            return new MessageListItemSinglechatBinding((RelativeLayout) rootView, avatar,
                    layoutName, vipCover, date, description, name, badgePlaceHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
