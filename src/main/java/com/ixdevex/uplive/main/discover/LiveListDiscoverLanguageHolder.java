package com.ixdevex.uplive.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;

/**
 * Cell of a language section, or of the recommended rooms, in the discover list
 * (item_main_live_list_discover): the discover cell plus the followed mark and the paid-room mark.
 */
public class LiveListDiscoverLanguageHolder extends LiveListDiscoverHolder {

    private ImageView followView;
    private TextView payLiveRoomText;

    public LiveListDiscoverLanguageHolder(BaseDialogView manager, View itemView, String type, boolean hostOnly) {
        super(manager, itemView, type, hostOnly);
    }

    @Override
    public void initViews(View itemView) {
        super.initViews(itemView);
        followView = itemView.findViewById(R.id.ivFollow);
        payLiveRoomText = itemView.findViewById(R.id.txtPayLiveRoom);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        super.setDatas(model, position);
        // A follow type above 0 means the user follows this host.
        int followVisibility = model.getFollowType() > 0 ? View.VISIBLE : View.GONE;
        followView.setVisibility(followVisibility);
        VdsAgent.onSetViewVisibility(followView, followVisibility);
        int payVisibility = model.isRechargeLive() ? View.VISIBLE : View.GONE;
        payLiveRoomText.setVisibility(payVisibility);
        VdsAgent.onSetViewVisibility(payLiveRoomText, payVisibility);
    }
}
