/*
 * Lists fans with an optional follow button and passes the button flag, the tracking data and the
 * action listener to each FansHolder it creates. A bind that carries any payload only refreshes
 * the row's check icon; every other bind goes through RecyclerAdapter's full path.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.FansHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.FollowActionListener;

public class FansAdapter extends RecyclerAdapter<FollowUserModel> {

    private boolean showFollowButton = true;

    private JsonObject trackingData;

    private FollowActionListener listener;

    public FansAdapter(List<FollowUserModel> data, BaseDialogView view, boolean showFollowButton, JsonObject trackingData) {
        super(data, view);
        this.showFollowButton = showFollowButton;
        this.trackingData = trackingData;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof FansHolder) {
            // Payload contents are not inspected: any non-empty payload list takes this partial
            // path, and an empty one gets the full bind.
            if (AppUtil.isListNotEmpty(payloads)) {
                FollowUserModel data = datas.get(position);
                FansHolder fansHolder = (FansHolder) holder;

                fansHolder.updateCheckIcon(data);

            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * The listener is read only when a holder is created, so set it before the list is first laid
     * out; holders made earlier were passed the earlier value.
     */
    public void setListener(FollowActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_fans_list, null);

        FansHolder holder = new FansHolder(manager, view, showFollowButton, trackingData);
        holder.setActionListener(listener);
        return holder;
    }
}
