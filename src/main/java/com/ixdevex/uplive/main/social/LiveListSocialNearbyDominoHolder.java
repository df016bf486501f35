package com.ixdevex.uplive.main.social;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.ItemDominoSocialLiveListNearbyItemBinding;
import com.ixdevex.uplive.main.discover.LiveListDiscoverHolder;
import com.ixdevex.uplive.model.db.LiveListModel;

import unnamed.BaseDialogView;
import unnamed.Logger2;

/**
 * Room cell of the nearby strip in this app's own style (item_domino_social_live_list_nearby_item):
 * the host's avatar and name. A tap opens the room as a discover cell does.
 */
public class LiveListSocialNearbyDominoHolder extends LiveListDiscoverHolder {

    private ItemDominoSocialLiveListNearbyItemBinding binding;

    public LiveListSocialNearbyDominoHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView, "e_social_nearby_click", false);
    }

    @Override
    public void initViews(View itemView) {
        // The layout has none of the plain cell's views, so nothing of the parent is bound.
        binding = ItemDominoSocialLiveListNearbyItemBinding.bind(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        try {
            model.setPosition(position);
            itemView.setTag(model);
            binding.nearbyIcon.setImageURI(model.getAvatar());
            binding.nearbyName.setText(TextUtils.isEmpty(model.getUsername()) ? "" : model.getUsername());
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
