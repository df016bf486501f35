/*
 * Adds a viewer count and a paid-room mark to what LiveListDiscoverHolder binds, calling the
 * parent first in both initViews and setDatas.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppUtil;
import unnamed.BaseDialogView;

/**
 * Game-room cell of a discover section (item_game_live_list_discover): the discover cell plus the
 * viewer count and the paid-room mark.
 */
public class LiveListDiscoverGameHolder extends LiveListDiscoverHolder {

    private TextView liveCountText;
    private TextView payLiveRoomText;

    public LiveListDiscoverGameHolder(BaseDialogView manager, View itemView, String type) {
        super(manager, itemView, type, false);
    }

    @Override
    public void initViews(View itemView) {
        // The parent's views are bound first; these lookups return null if the layout lacks the
        // ids, and setDatas would then fail.
        super.initViews(itemView);
        liveCountText = itemView.findViewById(R.id.txtLiveCount);
        payLiveRoomText = itemView.findViewById(R.id.txtPayLiveRoom);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        super.setDatas(model, position);
        liveCountText.setText(AppUtil.formatCountShort(model.getOnlineTotal()));
        // GONE rather than INVISIBLE, so a recycled cell for a free room drops the previous room's
        // mark and leaves no gap.
        int payVisibility = model.isRechargeLive() ? View.VISIBLE : View.GONE;
        payLiveRoomText.setVisibility(payVisibility);
        // Tells the analytics SDK about the visibility just set.
        VdsAgent.onSetViewVisibility(payLiveRoomText, payVisibility);
    }
}
