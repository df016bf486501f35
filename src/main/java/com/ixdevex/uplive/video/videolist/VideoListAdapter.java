/*
 * Turns a list of FeedInfoModel into a staggered two-column grid. getItemViewType maps each
 * adapter position through getPosition to an index in the data list. It picks the end row only
 * when that item's own view type says so, and onViewAttachedToWindow then makes that row span both
 * columns. The RecyclerView reference, held from attach to detach, lets onResume and onPause reach
 * the holders now on screen. VideoHolder binds each field, clearing any that are missing. A tap
 * first tells the hosting VideoListFragment2 which item was tapped, then opens the detail screen.
 */
package com.ixdevex.uplive.video.videolist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.ItemVideoListBinding;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.VideoListFragment2;

/**
 * The two-column video grid of VideoListFragment2. Items of view type 4 are videos (cover, owner,
 * likes and text; the distance on the nearby list), type 5 is the end-of-list row, which spans
 * both columns. A tap on a video hands the list to the detail screen's cache and opens the video.
 * Rows that follow the page's resume and stop (RecyclerAdapter.OnStateUpdateListener) are told of
 * them.
 */
public class VideoListAdapter extends RecyclerAdapter<FeedInfoModel> {
    /**
     * Compared against FeedInfoModel.getViewTypeForVideo; any item whose value is not TYPE_END is
     * drawn as a video.
     */
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_END = 5;

    /**
     * May be null; VideoHolder then hides the distance.
     */
    private final VideoListConfig config;
    /**
     * Held only while the adapter is attached; null otherwise, and stateListeners then returns an
     * empty list.
     */
    private RecyclerView recyclerView;

    public VideoListAdapter(List<FeedInfoModel> list, BaseDialogView manager, VideoListConfig config) {
        super(list, manager);
        this.config = config;
    }

    @Override
    public int getItemViewType(int position) {
        // getPosition maps the adapter position to an index in datas. The bounds check means a
        // missing list, or an index outside it, falls back to TYPE_VIDEO instead of throwing.
        int index = getPosition(position);
        if (datas != null && index >= 0 && index < datas.size() && datas.get(index).getViewTypeForVideo() == TYPE_END) {
            return TYPE_END;
        }
        return TYPE_VIDEO;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_END) {
            // The end row is a bare TextView holding the no-more text, so EndHolder needs no
            // binding.
            TextView endView = (TextView) inflater.inflate(R.layout.video_list_title, parent, false);
            endView.setText(R.string.load_more_no);
            return new EndHolder(manager, endView);
        }
        return new VideoHolder(manager, ItemVideoListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        // This runs on each attach, so a recycled holder's span is reset: full for the end row,
        // single column for a video. Layout params of any other layout manager are left alone.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(holder instanceof EndHolder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * The page is about to be shown: the rows are bound again.
     */
    public void onPrepare() {
        // Rebinds every row without any data change; the list itself is not touched.
        notifyDataSetChanged();
    }

    public void onResume() {
        // Only holders that are children of the RecyclerView right now are told; rows already
        // scrolled away get nothing.
        for (OnStateUpdateListener listener : stateListeners()) {
            listener.onResume();
        }
    }

    public void onPause() {
        for (OnStateUpdateListener listener : stateListeners()) {
            // The page's pause reaches the rows as onStop.
            listener.onStop();
        }
    }

    /**
     * Collects the listeners before any callback runs, so a callback that adds or removes children
     * cannot disturb the loop.
     */
    private java.util.List<OnStateUpdateListener> stateListeners() {
        java.util.List<OnStateUpdateListener> listeners = new java.util.ArrayList<>();
        if (recyclerView == null) {
            return listeners;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof OnStateUpdateListener) {
                listeners.add((OnStateUpdateListener) holder);
            }
        }
        return listeners;
    }

    /**
     * The end-of-list row.
     */
    public static class EndHolder extends RecyclerHolder<FeedInfoModel> {
        public EndHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
        }
    }

    /**
     * A video of the grid.
     */
    public class VideoHolder extends RecyclerHolder<FeedInfoModel> implements View.OnClickListener {
        private final ItemVideoListBinding binding;

        public VideoHolder(BaseDialogView manager, ItemVideoListBinding binding) {
            super(manager, binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull FeedInfoModel feed) {
            super.setDatas(feed);
            // Missing content gives a null cover; a null or empty URL clears the image instead of
            // loading nothing.
            String cover = feed.getContent() == null ? null : feed.getContent().getCoverUrl();
            binding.videoBg.setImageURI(TextUtils.isEmpty(cover) ? null : cover);
            FeedUserModel user = feed.getUserInfo();
            if (user != null) {
                binding.videoOwnerPhoto.setImageURI(TextUtils.isEmpty(user.getAvatar()) ? null : user.getAvatar());
                binding.ownerText.setText(user.getUserName());
            } else {
                // Clears the avatar and name left over from the item this recycled holder showed
                // before.
                binding.videoOwnerPhoto.setImageURI((String) null);
                binding.ownerText.setText("");
            }
            binding.likeNumberText.setText(AppUtil.formatCountShort(feed.getLikeNum()));
            String text = feed.getContent() == null ? null : feed.getContent().getText();
            binding.descriptionText.setText(text == null ? "" : text);
            int descVisibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            binding.descriptionText.setVisibility(descVisibility);
            // Reports the same visibility to the GrowingIO SDK.
            VdsAgent.onSetViewVisibility(binding.descriptionText, descVisibility);
            // The distance is shown on the nearby list only.
            String location = feed.getContent() == null ? null : feed.getContent().getLocation();
            // Shown only when all three hold: a config exists, its type is NEARBY, and the
            // location is not empty. For example, a RECOMMEND list hides a post's location.
            int distanceVisibility = config != null && config.getVideoType() == VideoListConfig.VideoType.NEARBY
                    && !TextUtils.isEmpty(location) ? View.VISIBLE : View.GONE;
            // The text is set even when the view is hidden, so it never keeps an old item's
            // location.
            binding.distanceText.setText(location == null ? "" : location);
            binding.distanceText.setVisibility(distanceVisibility);
            VdsAgent.onSetViewVisibility(binding.distanceText, distanceVisibility);
        }

        @Override
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // data is set by super.setDatas; a tap before the first bind does nothing.
            if (data == null) {
                return;
            }
            // Only a VideoListFragment2 host gets updatePosition with the tapped item, and it gets
            // it before the detail screen opens.
            if (manager.getDC() instanceof VideoListFragment2) {
                ((VideoListFragment2) manager.getDC()).updatePosition(data);
            }
            AppNavigator.openVideoDetail(manager.getContext(), data, false);
        }
    }
}
