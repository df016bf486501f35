/*
 * Adapts a profile's garage list to item_ferrari_my rows. In profile mode, getItemCount caps the
 * rows without touching the data list. Each row shows an in-use marker and a free label from the
 * garage fields. A tap opens FerrariActivity with the "tab" extra set to 1.
 */
package com.ixdevex.uplive.profile.ferrari;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.proto.MallUserMountGarageList;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;

/**
 * The mounts in a profile's garage (item_ferrari_my): which one is in use and which came free.
 * On a profile only the first two show; a tap opens the mount screen.
 */
public class FerrariAdapter extends RecyclerAdapter<MallUserMountGarageList.UserGarageInfo> {

    /**
     * The most rows shown in profile mode.
     */
    private static final int PROFILE_COUNT = 2;

    private final boolean profileMode;

    public FerrariAdapter(List<MallUserMountGarageList.UserGarageInfo> datas, BaseDialogView manager, boolean profileMode) {
        super(datas, manager);
        this.profileMode = profileMode;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // For example, 5 mounts show 2 and 1 mount shows 1.
        return profileMode ? Math.min(count, PROFILE_COUNT) : count;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return new GarageHolder(manager, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ferrari_my, parent, false));
    }

    private static class GarageHolder extends RecyclerHolder<MallUserMountGarageList.UserGarageInfo> {
        private final View inUseView;
        private final View freeView;

        GarageHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            inUseView = itemView.findViewById(R.id.ferrariEnable);
            freeView = itemView.findViewById(R.id.txtEnterAniFree);
            itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                Bundle bundle = new Bundle();
                bundle.putInt("tab", 1);
                AppNavigator.startActivityWithBundle(manager.getContext(), FerrariActivity.class, bundle);
            });
        }

        @Override
        public void setDatas(@NonNull MallUserMountGarageList.UserGarageInfo garage) {
            super.setDatas(garage);
            // isUse 1 shows the in-use marker and any other value hides it; payType 1 works the
            // same way for the free label.
            int inUse = garage.getIsUse() == 1 ? View.VISIBLE : View.GONE;
            inUseView.setVisibility(inUse);
            VdsAgent.onSetViewVisibility(inUseView, inUse);
            int free = garage.getPayType() == 1 ? View.VISIBLE : View.GONE;
            freeView.setVisibility(free);
            VdsAgent.onSetViewVisibility(freeView, free);
        }
    }
}
