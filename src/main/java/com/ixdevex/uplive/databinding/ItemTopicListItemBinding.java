/*
 * Binds the item_topic_list_item layout, a FrameLayout root with one SimpleDraweeView, so bind
 * makes a single lookup before constructing the binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemTopicListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Comes from R.id.ivVideo and is the only child view this binding exposes.
     */
    @NonNull
    public final SimpleDraweeView video;

    private ItemTopicListItemBinding(@NonNull FrameLayout rootView,
            @NonNull SimpleDraweeView video) {
        this.rootView = rootView;
        this.video = video;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent because attachToRoot is false; attaching
        // happens only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_topic_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicListItemBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, reaching the throw always means R.id.ivVideo was not found under
        // rootView.
        missingId: {
            id = R.id.ivVideo;
            SimpleDraweeView video = rootView.findViewById(id);
            if (video == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new ItemTopicListItemBinding((FrameLayout) rootView, video);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
