/*
 * Lists followed users and gives each FocusHolder the tracking data and the current listener when
 * it is created. A bind that carries any payload refreshes only the row's follow button; other
 * binds go through RecyclerAdapter's full path.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.FocusHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.FollowActionListener;

public class FocusAdapter extends RecyclerAdapter<FollowUserModel> {

    private JsonObject trackingData;

    private FollowActionListener listener;

    public FocusAdapter(List<FollowUserModel> data, BaseDialogView view, JsonObject trackingData) {
        super(data, view);

        this.trackingData = trackingData;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof FocusHolder) {
            // Any non-empty payload list, whatever it contains, is handled as a follow-state
            // change.
            if (AppUtil.isListNotEmpty(payloads)) {

                FollowUserModel data = datas.get(position);
                FocusHolder focusHolder = (FocusHolder) holder;

                focusHolder.updateFocusButton(data);
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Takes effect only for holders created afterwards; earlier holders were passed the previous
     * value through setCallback.
     */
    public void setListener(FollowActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_focus_list, null);

        FocusHolder holder = new FocusHolder(manager, view, trackingData);
        holder.setCallback(listener);

        return holder;
    }
}
