/*
 * Binds one discover-list row of country buttons to a grid and a "more" link. setDatas copies the
 * model's buttons into allCountries and the first eight into shownCountries, the list the grid's
 * adapter was built on, then refreshes the adapter. The link shows only when some buttons were
 * left out. A tap on it records an analytics event and posts a copy of allCountries to the
 * manager.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.ItemMainLiveDiscoverCountryBinding;
import com.ixdevex.uplive.main.hot.LiveLabelListHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppUtil;
import unnamed.BaseDialogView;

/**
 * Country grid of the discover list (item_main_live_discover_country). Each cell opens that
 * country's live list; "more" hands the page all the row's countries (message 10104).
 */
public class DiscoverCountryListHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    /**
     * At most this many countries are shown in the grid; the rest are reached through "more".
     */
    private static final int MAX_SHOW_COUNT = 8;

    private ItemMainLiveDiscoverCountryBinding binding;
    /**
     * Backing list of the grid adapter, set in initView.
     */
    private final List<FeedHotList.Button> shownCountries = new ArrayList<>();
    /**
     * Every button of the current row, kept for the "more" tap.
     */
    private final List<FeedHotList.Button> allCountries = new ArrayList<>();
    private LiveLabelListHolder.CountryAdapter adapter;

    public DiscoverCountryListHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        // Binding happens in the constructor, so binding and adapter exist before the first
        // setDatas.
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding = ItemMainLiveDiscoverCountryBinding.bind(view);
        adapter = new LiveLabelListHolder.CountryAdapter(manager, shownCountries);
        binding.gridCountry.setAdapter(adapter);
        binding.moreText.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        super.setDatas(model);
        // Both lists are refilled in place; the adapter keeps shownCountries.
        shownCountries.clear();
        allCountries.clear();
        // A null or empty button list leaves both lists empty, so the grid is empty and "more" is
        // hidden.
        if (AppUtil.isListNotEmpty(model.getButtonList())) {
            allCountries.addAll(model.getButtonList());
            // With 11 buttons, shownCountries gets items 0 to 7 and "more" is shown; with 8 or
            // fewer it gets them all and "more" is gone.
            shownCountries.addAll(allCountries.size() > MAX_SHOW_COUNT ? allCountries.subList(0, MAX_SHOW_COUNT) : allCountries);
        }
        int moreVisibility = allCountries.size() > MAX_SHOW_COUNT ? View.VISIBLE : View.GONE;
        binding.moreText.setVisibility(moreVisibility);
        // Tells the analytics SDK about the visibility just set.
        VdsAgent.onSetViewVisibility(binding.moreText, moreVisibility);
        adapter.notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_country_more_click");
        // Sends a copy, so a later setDatas clearing allCountries does not change the list the
        // receiver holds.
        manager.sendMessage(manager.obtainMessage(10104, new ArrayList<>(allCountries)));
    }
}
