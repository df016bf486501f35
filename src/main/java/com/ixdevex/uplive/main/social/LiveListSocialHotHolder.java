package com.ixdevex.uplive.main.social;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.databinding.ItemSocialLiveListBinding;
import com.ixdevex.uplive.main.discover.LiveListDiscoverHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.SocialHotMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.CountryUtils;
import unnamed.GenderUtil;
import unnamed.Logger2;

/**
 * Hot room card of the social list (item_social_live_list): the room's cover, title, where the
 * host is, how many watch, and the room's latest chat lines (up to five, avatar and text), which
 * the adapter hands over every two seconds while the card is active. The cover moves a little as
 * the list scrolls. A tap opens the room as a discover cell does.
 */
public class LiveListSocialHotHolder extends LiveListDiscoverHolder
        implements SocialLiveListAdapter.HotMessageListener, SocialLiveListAdapter.ScrollListener {

    private ItemSocialLiveListBinding binding;
    private SimpleDraweeView[] photoViews;
    private TextView[] textViews;
    private final List<SocialHotMessage> messageList = new ArrayList<>();
    private boolean rtl;
    private boolean active;

    public LiveListSocialHotHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView, "e_social_hot_click", false);
    }

    @Override
    public void initViews(View itemView) {
        // The layout has none of the plain cell's views, so nothing of the parent is bound.
        binding = ItemSocialLiveListBinding.bind(itemView);
        photoViews = new SimpleDraweeView[]{binding.ivPhoto1, binding.ivPhoto2, binding.ivPhoto3, binding.ivPhoto4, binding.ivPhoto5};
        textViews = new TextView[]{binding.ivText1, binding.ivText2, binding.ivText3, binding.ivText4, binding.ivText5};
        itemView.setOnClickListener(this);
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public List<SocialHotMessage> getMessageList() {
        return messageList;
    }

    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        try {
            model.setPosition(position);
            itemView.setTag(model);
            binding.ivLiveBg.setImageURI(TextUtils.isEmpty(model.getLiveCoverUrl()) ? model.getBigAvatar() : model.getLiveCoverUrl());
            binding.txtTitle.setText(TextUtils.isEmpty(model.getRoomTitle()) ? model.getUsername() : model.getRoomTitle());
            binding.txtWatchCount.setText(model.getOnlineTotalStr());
            if (CountryUtils.isRestrictedRegion()) {
                binding.txtLocation.setVisibility(View.GONE);
            } else {
                binding.txtLocation.setText(GenderUtil.formatLocation(manager.getContext(), "", model.getCountryCode()));
                binding.txtLocation.setVisibility(View.VISIBLE);
            }
            showMessages();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Shows the latest lines of messageList, oldest first; rows without a line are hidden.
     */
    private void showMessages() {
        int start = Math.max(messageList.size() - photoViews.length, 0);
        for (int i = 0; i < photoViews.length; i++) {
            int index = start + i;
            if (index < messageList.size()) {
                SocialHotMessage message = messageList.get(index);
                photoViews[i].setImageURI(message.getAvatar());
                textViews[i].setText(message.getContent());
                photoViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.VISIBLE);
            } else {
                photoViews[i].setVisibility(View.GONE);
                textViews[i].setVisibility(View.GONE);
            }
        }
        // The newest line is at the reading end: the right, or the left in a right-to-left layout.
        binding.scrollTextLayout.fullScroll(rtl ? View.FOCUS_LEFT : View.FOCUS_RIGHT);
    }

    @Override
    public void updateMessageList(List<SocialHotMessage> messages) {
        messageList.clear();
        if (messages != null) {
            messageList.addAll(messages);
        }
        showMessages();
    }

    public void resume() {
        active = true;
    }

    @Override
    public void pause() {
        active = false;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public long getRoomId() {
        Object tag = itemView.getTag();
        if (tag instanceof LiveListModel && ((LiveListModel) tag).getRoomId() != null) {
            return ((LiveListModel) tag).getRoomId();
        }
        return 0;
    }

    @Override
    public void release() {
        active = false;
        messageList.clear();
    }

    @Override
    public void scroll(int dy) {
        binding.scroll.scrollBy(0, dy);
    }

    /**
     * The card keeps its layout's own size.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }
}
