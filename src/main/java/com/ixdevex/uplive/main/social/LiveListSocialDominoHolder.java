package com.ixdevex.uplive.main.social;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.ItemSocialMainLiveListDominoBinding;
import com.ixdevex.uplive.main.discover.LiveListDiscoverHolder;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.CountryUtils;
import unnamed.GenderUtil;
import unnamed.Logger2;

/**
 * Room cell of the social list in this app's own style (item_social_main_live_list_domino): the
 * host's avatar, the room's title, where the host is and how many watch. A tap opens the room as a
 * discover cell does.
 */
public class LiveListSocialDominoHolder extends LiveListDiscoverHolder {

    private ItemSocialMainLiveListDominoBinding binding;

    public LiveListSocialDominoHolder(BaseDialogView manager, View itemView, String type, List<LiveListModel> siblings) {
        super(manager, itemView, type, siblings);
    }

    @Override
    public void initViews(View itemView) {
        // The layout has none of the plain cell's views, so nothing of the parent is bound.
        binding = ItemSocialMainLiveListDominoBinding.bind(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        try {
            model.setPosition(position);
            itemView.setTag(model);
            binding.socialIcon.setImageURI(model.getAvatar());
            binding.socialTitle.setText(TextUtils.isEmpty(model.getRoomTitle()) ? model.getUsername() : model.getRoomTitle());
            binding.liveCountText.setText(model.getOnlineTotalStr());
            if (CountryUtils.isRestrictedRegion()) {
                binding.locationText.setVisibility(View.GONE);
            } else {
                binding.locationText.setText(GenderUtil.formatLocation(manager.getContext(), "", model.getCountryCode()));
                binding.locationText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * The cell keeps its layout's own size.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }
}
