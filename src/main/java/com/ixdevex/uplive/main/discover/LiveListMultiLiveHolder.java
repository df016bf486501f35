package com.ixdevex.uplive.main.discover;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.ItemMainLiveListMultiliveBinding;
import com.ixdevex.uplive.model.db.LiveListModel;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.Logger2;

/**
 * Multi-guest room cell of a discover section (item_main_live_list_multilive): the host's avatar, name and gender, the room title and the viewer count. A tap
 * opens the room as any discover cell does.
 */
public class LiveListMultiLiveHolder extends LiveListDiscoverHolder {

    private ItemMainLiveListMultiliveBinding binding;

    public LiveListMultiLiveHolder(BaseDialogView manager, View itemView, String type) {
        super(manager, itemView, type, false);
    }

    @Override
    public void initViews(View itemView) {
        // This layout has none of the plain cell's views, so nothing of the parent is bound.
        binding = ItemMainLiveListMultiliveBinding.bind(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        try {
            model.setPosition(position);
            itemView.setTag(model);
            binding.avatarImage.setImageURI(model.getAvatar());
            binding.userNameText.setText(model.getUsername());
            binding.roomTitleText.setText(TextUtils.isEmpty(model.getRoomTitle()) ? "" : model.getRoomTitle());
            binding.countText.setText(AppUtil.formatCountShort(model.getOnlineTotal()));
            binding.genderIcon.setImageResource(GenderUtil.getGenderIcon(model.getGender()));
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
