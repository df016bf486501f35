/*
 * Drives a gift grid inside a profile view that it does not inflate itself. The constructor finds
 * giftRecordsListView in the given layout, or creates a RecyclerView and adds it when the layout
 * is a ViewGroup. Gifts arrive through setGifts or setUserGifts, which copy them into GiftItem
 * entries in all. showItems then copies all into shown, or only the first four entries when
 * collapsed, and the adapter displays shown. A tap on the layout or on any cell opens
 * GiftRecordsActivity for userId.
 */
package com.ixdevex.uplive.profile.giftmall.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;

/**
 * The gifts a profile received (item_gift_mall_records in a grid): the season's gifts or the
 * latest gift records, each with its count. Collapsed it shows one row; a tap opens the gift
 * records screen of the profile's user.
 */
public class GiftRecordsHolder implements View.OnClickListener {

    /**
     * Sets both the grid width and the number of cells shown when collapsed, so a collapsed grid
     * is exactly one row.
     */
    private static final int COLUMNS = 4;

    private final BaseDialogView host;
    private final View layout;
    private final RecyclerView listView;
    /**
     * The adapter's list. Only showItems refills it.
     */
    private final List<GiftItem> shown = new ArrayList<>();
    /**
     * Every gift that was set, in input order. updateGift and removeGift change this list, and
     * shown is rebuilt from it.
     */
    private final List<GiftItem> all = new ArrayList<>();
    private final GiftAdapter adapter;
    /**
     * Used by refresh and sent to GiftRecordsActivity on a tap. It stays 0 until it is set.
     */
    private long userId;
    private boolean expanded;
    /**
     * When false, every cell's count text is empty.
     */
    private boolean showCount = true;

    /**
     * One gift of the grid.
     */
    private static class GiftItem {
        final long giftId;
        final String url;
        /**
         * Not final because updateGift raises it in place.
         */
        int count;

        GiftItem(long giftId, String url, int count) {
            this.giftId = giftId;
            this.url = url;
            this.count = count;
        }
    }

    public GiftRecordsHolder(BaseDialogView host, View layout) {
        this.host = host;
        this.layout = layout;
        RecyclerView found = layout.findViewById(R.id.giftRecordsListView);
        // If the layout has no list view, a new one is created. When the layout is not a
        // ViewGroup, that new view is never attached, so nothing is shown even though every call
        // still works.
        if (found == null) {
            found = new RecyclerView(host.getContext());
            if (layout instanceof ViewGroup) {
                ((ViewGroup) layout).addView(found, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        listView = found;
        listView.setLayoutManager(new WrapContentGridLayoutManager(host.getContext(), COLUMNS, GridLayoutManager.VERTICAL, false));
        adapter = new GiftAdapter(shown, host);
        listView.setAdapter(adapter);
        // A tap anywhere on the layout opens the records screen.
        layout.setOnClickListener(this);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setGifts(List<GiftRecordModel> gifts, boolean showCount) {
        this.showCount = showCount;
        all.clear();
        if (gifts != null) {
            for (GiftRecordModel gift : gifts) {
                // Copies the id, URL and count, so later edits to the records do not reach the
                // grid. The int gifId widens to long here.
                all.add(new GiftItem(gift.getGifId(), gift.getGiftUrl(), gift.getGiftCount()));
            }
        }
        showItems();
    }

    /**
     * Unlike setGifts, this also sets userId, which refresh and the tap rely on.
     */
    public void setUserGifts(long userId, List<GiftCurrentInfoModel> gifts, boolean showCount) {
        this.userId = userId;
        this.showCount = showCount;
        all.clear();
        if (gifts != null) {
            for (GiftCurrentInfoModel gift : gifts) {
                all.add(new GiftItem(gift.getGifId(), gift.getGiftUrl(), gift.getGiftCount()));
            }
        }
        showItems();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        showItems();
    }

    /**
     * One more of a gift was received.
     */
    public void updateGift(long giftId) {
        // Only the first item with giftId is counted up, for example from 2 to 3. An unknown id
        // changes nothing and does not trigger a redraw.
        for (GiftItem item : all) {
            if (item.giftId == giftId) {
                item.count++;
                showItems();
                return;
            }
        }
    }

    public void removeGift(long giftId) {
        // Walks backward so that removing by index does not skip the entry that follows. Every
        // item with giftId is removed, and the grid redraws even when none matched.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).giftId == giftId) {
                all.remove(i);
            }
        }
        showItems();
    }

    /**
     * Draws the grid again when the profile shown is uid's.
     */
    public void refresh(long uid) {
        // Any other uid is ignored, so redraws meant for another profile have no effect.
        if (uid == userId) {
            showItems();
        }
    }

    public void update(long uid) {
        refresh(uid);
    }

    public void setVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        layout.setVisibility(visibility);
        // Also tells VdsAgent about the change.
        VdsAgent.onSetViewVisibility(layout, visibility);
    }

    private void showItems() {
        shown.clear();
        // With 6 gifts, collapsed shows entries 0 to 3 and expanded shows all 6; with 4 or fewer,
        // both modes show all of them. subList is a view of all, but addAll copies its entries
        // immediately.
        shown.addAll(expanded || all.size() <= COLUMNS ? all : all.subList(0, COLUMNS));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Bundle params = new Bundle();
        // Only userId is passed, so GiftRecordsActivity loads the records itself.
        params.putLong("userId", userId);
        AppNavigator.startActivityWithBundle(host.getContext(), GiftRecordsActivity.class, params);
    }

    private class GiftAdapter extends RecyclerAdapter<GiftItem> {
        GiftAdapter(List<GiftItem> datas, BaseDialogView manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            return new GiftHolder(manager, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_mall_records, parent, false));
        }
    }

    private class GiftHolder extends RecyclerHolder<GiftItem> {
        private final SimpleDraweeView icon;
        private final TextView count;

        GiftHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            icon = itemView.findViewById(R.id.giftIconIv);
            count = itemView.findViewById(R.id.giftICountTv);
            // Each cell forwards its taps to the holder, so tapping a cell opens the records
            // screen just as tapping the layout does.
            itemView.setOnClickListener(GiftRecordsHolder.this);
        }

        @Override
        public void setDatas(@NonNull GiftItem item) {
            super.setDatas(item);
            icon.setImageURI(item.url);
            // A count of 5 shows as x5 when showCount is on; otherwise the text is empty.
            count.setText(showCount ? "x" + item.count : "");
        }
    }
}
