/*
 * Binds one PKRankModel into a row. setDatas fills the place, the avatar and the score. The click
 * listener set in the constructor reads the data the base class keeps from setDatas and opens that
 * host's profile.
 */
package com.ixdevex.uplive.live.dc.holder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.model.json.PKRankModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;

/**
 * A row of the PK ranking (include_rank_pk_list): the host's place, avatar and PK score; a tap
 * opens the host's profile.
 */
public class PkRankListHolder extends RecyclerHolder<PKRankModel> implements View.OnClickListener {
    public final PKRankListAdapter adapter;
    private final TextView rankView;
    private final SimpleDraweeView photoView;
    private final TextView scoreView;

    public PkRankListHolder(@Nullable BaseDialogView manager, @NonNull View view, @NonNull PKRankListAdapter adapter) {
        super(manager, view);
        this.adapter = adapter;
        // Any of these views may be missing from the inflated layout, so setDatas checks each one
        // for null before writing to it.
        rankView = view.findViewById(R.id.txtNo);
        photoView = view.findViewById(R.id.ivPhoto);
        scoreView = view.findViewById(R.id.txtPkExp);
        view.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull PKRankModel data, int position) {
        super.setDatas(data, position);
        if (rankView != null) {
            // A positive rank from the model wins; otherwise the place is the position plus one,
            // so a rank of 0 at position 4 shows "5".
            rankView.setText(String.valueOf(data.getRank() > 0 ? data.getRank() : position + 1));
        }
        if (photoView != null) {
            // An empty or null avatar URL shows the model's default avatar resource instead of
            // loading an image.
            if (TextUtils.isEmpty(data.getAvatar())) {
                photoView.setActualImageResource(data.getDefaultAvatarResId());
            } else {
                photoView.setImageURI(data.getAvatar());
            }
        }
        if (scoreView != null) {
            scoreView.setText(String.valueOf(data.getScore()));
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Nothing opens before setDatas has run, without a manager to supply a context, or for a
        // uid of 0 or below.
        if (data != null && manager != null && data.getUid() > 0) {
            AppNavigator.openProfile(manager.getContext(), data.getUid());
        }
    }
}
