/*
 * Fills a grid with the rooms of the row's language section. setDatas refills the rooms list that
 * RoomAdapter was created on and notifies the adapter. RoomAdapter.getView makes one
 * LiveListDiscoverLanguageHolder per new cell view, keeps it in the view's tag and reuses it for
 * recycled views. Each holder gets the adapter's list through setPlaylist and reports its taps
 * under e_explore_recommend_click.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.IncludeDiscoverRecommendLiveListBinding;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.BaseListAdapter;
import unnamed.LanguageLabelModel2;

/**
 * "Recommended" section of the discover list (include_discover_recommend_live_list): a title and
 * a grid of the section's rooms, each a cell as in a language section (a paid room marked) that
 * opens its room directly.
 */
public class LiveListDiscoverRecommendHolder extends RecyclerHolder<LiveListModel> {

    private IncludeDiscoverRecommendLiveListBinding binding;
    /**
     * Shared with RoomAdapter, which reads it on each getView.
     */
    private final List<LiveListModel> rooms = new ArrayList<>();
    private RoomAdapter adapter;

    public LiveListDiscoverRecommendHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        // Binding in the constructor means the adapter exists before the first setDatas.
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding = IncludeDiscoverRecommendLiveListBinding.bind(view);
        adapter = new RoomAdapter(manager, rooms);
        binding.gridLanguageLiveList.setAdapter(adapter);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        super.setDatas(model);
        // The grid's list is refilled in place.
        rooms.clear();
        LanguageLabelModel2 section = model.getLanguageLabelModel();
        // A missing section or an empty item list leaves the grid empty instead of showing the
        // previous row's rooms.
        if (section != null && AppUtil.isListNotEmpty(section.getItems())) {
            rooms.addAll(section.getItems());
        }
        adapter.notifyDataSetChanged();
    }

    private static class RoomAdapter extends BaseListAdapter<LiveListModel> {

        RoomAdapter(BaseDialogView manager, List<LiveListModel> list) {
            super(manager, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LiveListDiscoverHolder holder;
            if (convertView == null) {
                // attachToRoot is false because the grid adds the returned view itself.
                convertView = inflater.inflate(R.layout.item_main_live_list_discover, parent, false);
                holder = new LiveListDiscoverLanguageHolder(manager, convertView, "e_explore_recommend_click", true);
                // Set only when the holder is made, not when a recycled view is reused.
                holder.setPlaylist(dataList);
                // Stored under R.id.container so the else branch can get the holder back from a
                // recycled view.
                convertView.setTag(R.id.container, holder);
            } else {
                holder = (LiveListDiscoverHolder) convertView.getTag(R.id.container);
            }
            // Rebinds on every call, since a recycled view still shows its previous room.
            holder.setDatas(dataList.get(position), position);
            return convertView;
        }
    }
}
