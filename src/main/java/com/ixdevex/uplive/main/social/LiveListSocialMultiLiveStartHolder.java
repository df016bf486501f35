package com.ixdevex.uplive.main.social;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.ItemSocialLiveListMultiliveStartBinding;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

import unnamed.BaseDialogView;
import unnamed.UserSession;

/**
 * The social list's card for starting a multi-guest live (item_social_live_list_multilive_start),
 * with the user's own photo. A tap asks the list to start a live (message 10124).
 */
public class LiveListSocialMultiLiveStartHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    private final ItemSocialLiveListMultiliveStartBinding binding;

    public LiveListSocialMultiLiveStartHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        binding = ItemSocialLiveListMultiliveStartBinding.bind(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        super.setDatas(model, position);
        binding.ivSocialStartPhoto.setImageURI(UserSession.getAvatarUrl());
    }

    @Override
    public void onClick(View v) {
        manager.sendEmptyMessage(10124);
    }
}
