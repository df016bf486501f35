/*
 * Binds the top-user strip of a live room: each item shows the avatar, label, level, name and VIP
 * or frame decoration of one TopUserItem, and tapping the avatar sends a follow request to the
 * owning dialog view. Items belonging to the room's anchor (found through the LiveTopHolder) and
 * items marked hidden are collapsed in place. One RoomHelper and one GradeImageResolver are built
 * per adapter and shared by all holders for label and level rendering.
 */
package com.ixdevex.uplive.live.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.ClickCallback;
import unnamed.FollowRequest2;
import unnamed.GradeHolder;
import unnamed.GradeImageResolver;
import unnamed.ImageUrlUtils;
import unnamed.LabelInfo;
import unnamed.LevelViewHolder;
import unnamed.Logger2;
import unnamed.LiveRoomUtils;
import unnamed.NameViewHolder;
import unnamed.PremiumInfoUtils;
import unnamed.RoomHelper;
import unnamed.TopUserItem;
import unnamed.VipCoverHolder;

public class LiveTopAdapter extends RecyclerAdapter<TopUserItem> {

    private RoomHelper roomHelper;

    private GradeImageResolver userHelper;

    /**
     * Supplies the anchor uid that setDatas compares with each item's user.
     */
    public LiveTopHolder topHolder;


    public LiveTopAdapter(List<TopUserItem> datas, BaseDialogView dialogView, LiveTopHolder holder) {
        super(datas, dialogView);
        this.topHolder = holder;
        this.roomHelper = new RoomHelper(dialogView);
        this.userHelper = new GradeImageResolver(dialogView);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {

        TopItemHolder holder = null;
        // If inflation fails, the error is printed and null is returned as the holder.
        try {
            holder = new TopItemHolder(manager, LayoutInflater.from(manager.getContext())
                    .inflate(R.layout.live_top_item, parent, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holder;
    }


    public class TopItemHolder extends RecyclerHolder<TopUserItem> {
        public SimpleDraweeView avatarView;
        public View container;
        public GradeHolder badgeView;
        public LevelViewHolder levelView;
        public NameViewHolder nameView;
        private VipCoverHolder frameView;

        public TopItemHolder(BaseDialogView bv, View itemView) {
            super(bv, itemView);
            avatarView = itemView.findViewById(R.id.sdvAvatar);
            container = itemView.findViewById(R.id.container);
            badgeView = new GradeHolder(itemView);
            levelView = new LevelViewHolder(itemView, bv);
            nameView = new NameViewHolder(bv);
            nameView.initViews(itemView);
            frameView = new VipCoverHolder(itemView);
        }

        @Override
        public void setDatas(@NonNull TopUserItem item) {
            super.setDatas(item);
            // Hidden items also get width 0 so they take no space in the row; the else branch
            // restores WRAP_CONTENT because a recycled holder may have been collapsed before.
            if (topHolder.getAnchorUid() == item.getUser().getUId() || item.isHidden()) {
                itemView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(itemView, View.GONE);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = 0;
                itemView.setLayoutParams(layoutParams);

            } else {
                itemView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(itemView, View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(layoutParams);
            }
            // Only the first entry of the user's label list feeds the level text; an empty or
            // missing list gives null.
            LabelInfo labelInfo = AppUtil.isListNotEmpty(item.getUser().getUserLabelsList()) ? roomHelper
                    .getLabelInfo(item.getUser().getUserLabelsList().get(0)) : null;
            frameView.showVipOrFrame(LiveRoomUtils.parseVipLevelFromList(item.getUser().getUserLabelsList()), PremiumInfoUtils
                    .getPremiumLevel
                    (item.userInfo.getPremiumInfo()), item.userInfo.getFixedAvartarFramInfo());
            roomHelper.bindLabels(item.getUser().getUserLabelsList(), levelView.getLevelSize());
            levelView.setGradeResolver(userHelper);
            levelView.setLevelInfo(labelInfo == null ? null : labelInfo.name, item.getUser().getOfficialAuth(), -1);
            String url;
            // A user icon gets the _50_50 size suffix; otherwise a fixed local resource URI is
            // used.
            if (!TextUtils.isEmpty(item.getUser().getUserIcon())) {
                url = ImageUrlUtils.appendSizeSuffix(item.getUser().getUserIcon(), "_50_50");
            } else {
                url = "res:///2131624110";
            }
            // The URL is kept as the view tag so that binding the same user again does not restart
            // the image request.
            if (!url.equals(avatarView.getTag())) {
                avatarView.setImageURI(url);
                avatarView.setTag(url);
            }
            // A new listener is set on each bind, so a click always uses the item currently bound
            // to this holder.
            avatarView.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    AnalyticsTracker.onEvent("chatroom_avatar_click");
                    FollowRequest2 followRequest2 = new FollowRequest2(item.getUser().getUId(), true, true);
                    followRequest2.setUserInfo(item.getUser());
                    // The request, carrying the user's info, is handed to the dialog view as
                    // message 4080 rather than being sent from here.
                    TopItemHolder.this.manager.sendMessage(TopItemHolder.this.manager.obtainMessage(4080, followRequest2));
                    Logger2.debug("topAdapter ", "item click " + item.getUser().getUId());

                }
            });
        }


    }


}
