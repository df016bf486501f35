/*
 * Shows a horizontal row of posts being published inside one feed row. setDatas copies the
 * FeedItem's publishingItems into the holder's own list and redraws the inner adapter. For each
 * model, PublishItemHolder shows either progress or the error buttons, depending on isPublish, and
 * keeps the model for its clicks. Send goes to EventBusHelper with the model, and remove goes to
 * the manager as message 27, so the holder never edits the list on a click.
 */
package com.ixdevex.uplive.feed.common;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.DynamicTypeUtils;
import unnamed.EventBusHelper;
import unnamed.FeedItem;

/**
 * The posts being published, at the head of the feed (common_list_recycler_view): each with its
 * cover, a video mark, and its upload progress, or, once publishing stopped, the buttons to send
 * it again (handed on to the home screen's publisher like a new post) or to remove it (27 with
 * the post).
 */
public class FeedPublishListHolder extends FeedBaseHolder {
    public static final int MSG_DELETE_LOCAL_PUBLISH = 27;

    /**
     * Backing list of the inner adapter. Only setDatas fills it, so its contents change with each
     * bind of this row.
     */
    private final List<FeedPublishLocalModel> items = new ArrayList<>();
    private final RecyclerView.Adapter<PublishItemHolder> adapter;

    public FeedPublishListHolder(BaseDialogView manager, View view) {
        super(manager, view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // The adapter is built even when the layout has no recyclerView, so setDatas can always
        // call notifyDataSetChanged on it.
        adapter = new RecyclerView.Adapter<PublishItemHolder>() {
            @NonNull
            @Override
            public PublishItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PublishItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedlist_publish_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PublishItemHolder holder, int position) {
                holder.bind(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setDatas(@NonNull FeedItem item) {
        super.setDatas(item);
        // Cleared first so a rebind never keeps posts from the FeedItem shown before. A null
        // publishingItems leaves the row empty.
        items.clear();
        if (item.publishingItems != null) {
            items.addAll(item.publishingItems);
        }
        adapter.notifyDataSetChanged();
    }

    private class PublishItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final SimpleDraweeView coverView;
        private final ImageView videoFlag;
        private final View errorLayout;
        private final ProgressBar progressBar;
        /**
         * The model last bound. It stays null until the first bind, which is why onClick checks
         * it.
         */
        private FeedPublishLocalModel model;

        PublishItemHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.ivFeedCover);
            videoFlag = itemView.findViewById(R.id.ivVideoFlag);
            errorLayout = itemView.findViewById(R.id.layoutPublishError);
            progressBar = itemView.findViewById(R.id.progressBar);
            itemView.findViewById(R.id.ivPublish).setOnClickListener(this);
            itemView.findViewById(R.id.ivRemove).setOnClickListener(this);
        }

        void bind(FeedPublishLocalModel model) {
            this.model = model;
            String cover = model.getCoverUrl();
            if (!TextUtils.isEmpty(cover) && !cover.startsWith("http") && !cover.startsWith("file://")) {
                cover = "file://" + cover;
            }
            coverView.setImageURI(TextUtils.isEmpty(cover) ? null : cover);
            setVisible(videoFlag, DynamicTypeUtils.isVideoType(model.getDynamicType()));
            // A post still publishing shows its progress; one that stopped shows send and remove.
            setVisible(progressBar, model.isPublish());
            setVisible(errorLayout, !model.isPublish());
            // Progress is held to 0..100 before the int cast, so 130 shows as 100 and -5 as 0.
            progressBar.setProgress((int) Math.min(100, Math.max(0, model.getProgress())));
        }

        private void setVisible(View view, boolean visible) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
            // Each visibility change is also passed to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(view, visibility);
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (model == null) {
                return;
            }
            // Send hands the model itself to the event bus. Remove leaves the deletion to whatever
            // handles message 27 on the manager, with the model as obj.
            if (v.getId() == R.id.ivPublish) {
                EventBusHelper.post(model);
            } else if (v.getId() == R.id.ivRemove) {
                manager.sendMessage(manager.obtainMessage(MSG_DELETE_LOCAL_PUBLISH, model));
            }
        }
    }
}
