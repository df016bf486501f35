package com.ixdevex.uplive.main.social;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.ItemSocialLiveListNearbyItemBinding;
import com.ixdevex.uplive.main.discover.LiveListDiscoverHolder;
import com.ixdevex.uplive.model.db.LiveListModel;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.Logger2;

/**
 * Room cell of the social page's nearby strip (item_social_live_list_nearby_item): the room
 * title, the viewer count and the live mark. A tap opens the room as a discover cell
 * does.
 */
public class LiveListSocialNearbyHolder extends LiveListDiscoverHolder {

    private ItemSocialLiveListNearbyItemBinding binding;

    public LiveListSocialNearbyHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView, "e_social_nearby_click", false);
    }

    @Override
    public void initViews(View itemView) {
        // The layout has none of the plain cell's views, so nothing of the parent is bound.
        binding = ItemSocialLiveListNearbyItemBinding.bind(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        try {
            model.setPosition(position);
            itemView.setTag(model);
            binding.txtRoomTitle.setText(TextUtils.isEmpty(model.getRoomTitle()) ? model.getUsername() : model.getRoomTitle());
            binding.txtCount.setText(AppUtil.formatCountShort(model.getOnlineTotal()));
            binding.ivFlag.setImageResource(R.mipmap.profile_live_flag);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
