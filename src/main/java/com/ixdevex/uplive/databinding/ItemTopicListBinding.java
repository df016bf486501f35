/*
 * Binds the item_topic_list layout, a LinearLayout root holding an image, three text views, a
 * RelativeLayout and a LinearLayout container, a RecyclerView and a ScrollRightLoadMoreView. The
 * inflate overloads create the tree and pass its root to bind. bind resolves the eight IDs in turn
 * and throws on the first missing one; otherwise the private constructor stores them in final
 * fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ScrollRightLoadMoreView;

public final class ItemTopicListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names drop their ID prefixes: empty comes from R.id.layoutEmpty, showMore from
     * R.id.layoutShowMore, recycler from R.id.recyclerTopic and hotFlag from R.id.txtHotFlag.
     */
    @NonNull
    public final RelativeLayout empty;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout showMore;

    /**
     * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView hotFlag;

    /**
     * bind's assignment from findViewById inserts a cast, so the view at R.id.rightLoadMore must
     * be a ScrollRightLoadMoreView or ClassCastException is thrown.
     */
    @NonNull
    public final ScrollRightLoadMoreView rightLoadMore;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView videoCount;

    /**
     * Parameter order differs from bind's lookup order; match arguments by name when adding a
     * view.
     */
    private ItemTopicListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout empty,
            @NonNull ImageView image, @NonNull LinearLayout showMore, @NonNull RecyclerView recycler,
            @NonNull TextView hotFlag, @NonNull ScrollRightLoadMoreView rightLoadMore, @NonNull TextView title,
            @NonNull TextView videoCount) {
        this.rootView = rootView;
        this.empty = empty;
        this.image = image;
        this.showMore = showMore;
        this.recycler = recycler;
        this.hotFlag = hotFlag;
        this.rightLoadMore = rightLoadMore;
        this.title = title;
        this.videoCount = videoCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root, not parent, reaches bind; a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicListBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if the layout lacks R.id.recyclerTopic, the first three lookups succeed, id
        // is left at R.id.recyclerTopic, and the exception names that entry without checking the
        // four remaining IDs.
        missingId: {
            id = R.id.ivImage;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            RelativeLayout empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.layoutShowMore;
            LinearLayout showMore = rootView.findViewById(id);
            if (showMore == null) {
                break missingId;
            }

            id = R.id.recyclerTopic;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rightLoadMore;
            ScrollRightLoadMoreView rightLoadMore = rootView.findViewById(id);
            if (rightLoadMore == null) {
                break missingId;
            }

            id = R.id.txtHotFlag;
            TextView hotFlag = rootView.findViewById(id);
            if (hotFlag == null) {
                break missingId;
            }

            // R.id.txtTitle is also looked up by the social title binding; each binding searches
            // only under its own rootView, so the shared ID does not clash.
            id = R.id.txtTitle;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtVideoCount;
            TextView videoCount = rootView.findViewById(id);
            if (videoCount == null) {
                break missingId;
            }

            // Needs a LinearLayout root; otherwise the cast throws ClassCastException.
            return new ItemTopicListBinding((LinearLayout) rootView, empty, image, showMore, recycler, hotFlag,
                    rightLoadMore, title, videoCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
