/*
 * Adapter for discover live lists that picks a row layout and holder for each item.
 * getItemViewType returns DISCOVER_MULTIPLE_FIND for items of that view type and defaultViewType
 * for every other item. getViewHolder then maps that value to a game, PK, multi-live, multi-live
 * start, social nearby or domino nearby holder, with a language discover holder as the fallback.
 * Most holders also receive the separate models playlist, and the discover holders receive the
 * load-more listener.
 */
package com.ixdevex.uplive.main.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.social.LiveListSocialNearbyDominoHolder;
import com.ixdevex.uplive.main.social.LiveListSocialNearbyHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.LoadMoreHelper;

public class LanguageLiveListAdapter extends RecyclerAdapter<LiveListModel> {
    /**
     * Stays 0 until setDefaultViewType is called, and it decides the holder for every item that is
     * not DISCOVER_MULTIPLE_FIND.
     */
    private int defaultViewType;
    private LayoutInflater inflater;
    private LoadMoreHelper itemListener;
    /**
     * Kept apart from datas and passed to holders as their playlist, so holders see later
     * setModels calls on this same list.
     */
    private List<LiveListModel> models;

    public LanguageLiveListAdapter(List<LiveListModel> datas, BaseDialogView manager) {
        super(datas, manager);
        this.inflater = LayoutInflater.from(manager.context);
        this.models = new ArrayList<>();
    }

    /**
     * Refills the existing list in place. A null or empty argument leaves it empty.
     */
    public void setModels(List<LiveListModel> models) {
        this.models.clear();
        if (AppUtil.isListNotEmpty(models)) {
            this.models.addAll(models);
        }
    }

    public void setItemListener(LoadMoreHelper itemListener) {
        this.itemListener = itemListener;
    }

    public void setDefaultViewType(int defaultViewType) {
        this.defaultViewType = defaultViewType;
    }

    @Override
    public int getItemViewType(int position) {
        // Only DISCOVER_MULTIPLE_FIND items keep their own view type. Every other item shares the
        // adapter-wide default.
        if (this.datas.get(position).getViewType() == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE_FIND.getValue()) {
            return LanguageLabelModel.LabelType.DISCOVER_MULTIPLE_FIND.getValue();
        }
        return this.defaultViewType;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int position) {
        // position is compared against LabelType values, the same numbers that getItemViewType
        // returns.
        if (position == LanguageLabelModel.LabelType.DISCOVER_GAME.getValue()) {
            View itemView = inflater.inflate(R.layout.item_game_live_list_discover, parent, false);
            // Game and language discover holders get the playlist, the load-more listener and
            // host-only mode. The PK and multi-live start holders get none of these.
            LiveListDiscoverHolder holder = new LiveListDiscoverGameHolder(manager, itemView, "e_explore_new_click");
            holder.setPlaylist(models);
            holder.setCallback(itemListener);
            holder.setHostOnly(true);
            return holder;
        } else if (position == LanguageLabelModel.LabelType.DISCOVER_PK.getValue()) {
            View itemView = inflater.inflate(R.layout.item_discover_live_list_pk, parent, false);
            return new LiveListPkHolder(manager, itemView, "e_explore_new_click");
        } else if (position == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE.getValue()) {
            View itemView = inflater.inflate(R.layout.item_main_live_list_multilive, parent, false);
            LiveListMultiLiveHolder holder = new LiveListMultiLiveHolder(manager, itemView, "e_explore_new_click");
            holder.setPlaylist(models);
            return holder;
        } else if (position == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE_FIND.getValue()) {
            View itemView = inflater.inflate(R.layout.item_main_live_list_multilive_start, parent, false);
            return new LiveListMultiLiveStartHolder(manager, itemView);
        } else if (position == LanguageLabelModel.LabelType.SOCIAL_NEARBY.getValue()) {
            View itemView = inflater.inflate(R.layout.item_social_live_list_nearby_item, parent, false);
            LiveListSocialNearbyHolder holder = new LiveListSocialNearbyHolder(manager, itemView);
            holder.setPlaylist(models);
            return holder;
        } else if (position == LanguageLabelModel.LabelType.DOMINO_NEARBY.getValue()) {
            View itemView = inflater.inflate(R.layout.item_domino_social_live_list_nearby_item, parent, false);
            LiveListSocialNearbyDominoHolder holder = new LiveListSocialNearbyDominoHolder(manager, itemView);
            holder.setPlaylist(models);
            return holder;
        }
        // Any value not matched above, including a default of 0 that matches no LabelType, falls
        // through to the language discover holder.
        View itemView = inflater.inflate(R.layout.item_main_live_list_discover, parent, false);
        LiveListDiscoverHolder holder = new LiveListDiscoverLanguageHolder(manager, itemView, "e_explore_new_click", true);
        holder.setPlaylist(models);
        holder.setCallback(itemListener);
        holder.setHostOnly(true);
        return holder;
    }
}
