package com.ixdevex.uplive.live.dc.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.databinding.LiveEndShowBinding;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashSet;
import java.util.Locale;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.PkController;
import unnamed.UserSession;

/**
 * The anchor's end screen after a live (live_end_show): how long it ran, the viewers, coins,
 * hearts and new fans, and in a multi-guest room how many guests joined. "Back home" closes the
 * room. It stands in the room's PK holder place.
 */
public class LiveEndShowHolder extends PkController {

    private LiveEndShowBinding binding;
    private HashSet<Long> joinedUids;

    public LiveEndShowHolder(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void initViews(View root) {
        rootView = root;
    }

    public void setJoinedUids(HashSet<Long> joinedUids) {
        this.joinedUids = joinedUids;
        if (binding != null) {
            binding.numbersTitleText.setText(String.valueOf(joinedUids == null ? 0 : joinedUids.size()));
        }
    }

    /**
     * Covers the room (root) with the end screen filled from model.
     */
    public void showEnd(RoomFinishModel model, View root) {
        if (binding == null) {
            if (!(root instanceof ViewGroup)) {
                return;
            }
            binding = LiveEndShowBinding.inflate(LayoutInflater.from(getManager().getContext()), (ViewGroup) root, true);
            binding.backHomeButton.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                getManager().getContext().finish();
            });
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.getRoot(), View.VISIBLE);
        binding.upNoText.setText(UserSession.getUserIdString());
        binding.avatarImage.setImageURI(UserSession.getAvatarUrl());
        if (model == null) {
            return;
        }
        long seconds = model.getDurationSeconds();
        binding.titleText.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
        binding.numText.setText(AppUtil.formatCountShort(model.getPeakViewers()));
        binding.coinsText.setText(AppUtil.formatCountShort(model.getCoinCount()));
        binding.heartsText.setText(AppUtil.formatCountShort(model.getLikeCount()));
        binding.newFansText.setText(AppUtil.formatCountShort(model.getFansCount()));
        if (joinedUids != null) {
            setJoinedUids(joinedUids);
        }
    }
}
