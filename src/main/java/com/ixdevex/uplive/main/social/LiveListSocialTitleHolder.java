package com.ixdevex.uplive.main.social;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.ItemSocialTitleBinding;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

import unnamed.BaseDialogView;

/**
 * Header row of the social list (item_social_title): the match card, whose button asks the list's
 * controller for a random hot room (10125), and the row's title, hidden when it has none.
 */
public class LiveListSocialTitleHolder extends RecyclerHolder<LiveListModel> {

    private final ItemSocialTitleBinding binding;

    public LiveListSocialTitleHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        binding = ItemSocialTitleBinding.bind(itemView);
        binding.txtMatchBtn.setOnClickListener(v -> manager.sendEmptyMessage(10125));
    }

    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        super.setDatas(model, position);
        String title = model.getRoomTitle();
        binding.txtTitle.setText(title);
        binding.txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
