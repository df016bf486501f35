/*
 * Picks one of three row layouts for each item from the item's own type and inflates it into a
 * plain RecyclerHolder, with no holder subclass.
 */
package com.ixdevex.uplive.live.adapter.audience;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.AudienceItem;
import unnamed.BaseDialogView;

/**
 * The rows of an audience tab: each item's type picks its row (a user, a car, or the empty row).
 */
public class LiveAudienceAdapter extends RecyclerAdapter<AudienceItem> {

    public static final int TYPE_USER = 0;
    public static final int TYPE_CAR = 1;
    public static final int TYPE_EMPTY = 2;

    public LiveAudienceAdapter(List<AudienceItem> datas, BaseDialogView manager) {
        super(datas, manager);
    }

    @Override
    public int getItemViewType(int position) {
        // The adapter position goes through getPosition before datas is indexed; a null list or an
        // index outside it falls back to the base class's view type.
        int index = getPosition(position);
        if (datas != null && index >= 0 && index < datas.size()) {
            return datas.get(index).getItemType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_CAR and TYPE_EMPTY get their own layouts; TYPE_USER and any other value fall
        // through to the user row, so an item type of 5 shows as a user.
        int layout;
        if (viewType == TYPE_CAR) {
            layout = R.layout.live_audience_car_item;
        } else if (viewType == TYPE_EMPTY) {
            layout = R.layout.live_audience_empty;
        } else {
            layout = R.layout.live_audience_user_item;
        }
        return new RecyclerHolder<AudienceItem>(manager, LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }
}
