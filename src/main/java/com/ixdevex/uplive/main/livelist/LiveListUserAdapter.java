/*
 * Shows a list of FollowUserModel users, each row built from item_nearby_user_list and bound by
 * UserItemHolder. UserItemHolder extends FansHolder and adds a last-active time, a distance label
 * and a VIP avatar frame. When its action listener reports a user click, the adapter's label type
 * decides which explore analytics event is recorded, and then the user's profile opens.
 */
package com.ixdevex.uplive.main.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.FansHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.FollowActionListener;
import unnamed.TimeUtils;
import unnamed.VipCoverHolder;

public class LiveListUserAdapter extends RecyclerAdapter<FollowUserModel> {

    /**
     * May be null, in which case onUserClick records no event but still opens the profile.
     */
    private LanguageLabelModel labelModel;

    public LiveListUserAdapter(List<FollowUserModel> items, BaseDialogView baseDialogView, LanguageLabelModel labelModel) {
        super(items, baseDialogView);
        this.labelModel = labelModel;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout; it is inflated with no root, and RecyclerView
        // attaches it later.
        View view = View.inflate(parent.getContext(), R.layout.item_nearby_user_list, null);
        return new UserItemHolder(manager, view);
    }

    public class UserItemHolder extends FansHolder implements FollowActionListener {

        private TextView timeView;
        private TextView distanceView;

        private VipGradeTagView vipTagView2;
        private VipCoverHolder avatarHolder;

        public UserItemHolder(BaseDialogView view, View itemView) {
            super(view, itemView, false);

        }


        @Override
        public void setDatas(@NonNull FollowUserModel t, int pos) {
            super.setDatas(t, pos);
            // The active time is in seconds and is converted to milliseconds, so 90 becomes 90000;
            // the 1000L factor makes the multiplication use long arithmetic. A time of zero or
            // less shows a single space.
            if (t.getLastActiveTime() > 0) {
                timeView.setText(TimeUtils.timeAgo(manager.getContext(), t.getLastActiveTime() * 1000L));
            } else {
                timeView.setText(" ");
            }
            // A distance of 3 shows "3 Km". Zero or less clears the text and sets INVISIBLE, which
            // keeps the view's space in the layout. Each visibility change is also reported to the
            // GrowingIO VdsAgent.
            if (t.getDistance() > 0) {
                distanceView.setText(t.getDistance() + " Km");
                distanceView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(distanceView, View.VISIBLE);
            } else {
                distanceView.setText("");
                distanceView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(distanceView, View.INVISIBLE);
            }
            // Runs on every bind with the current user's VIP grade and avatar frame.
            avatarHolder.showFrameWithLevel(t.getVipGrade(), t.getAvatarFrame());
        }

        @Override
        public void setDatas(@NonNull FollowUserModel t, int pos, int viewType) {
            super.setDatas(t, pos, viewType);
        }

        @Override
        public void initViews(View view) {
            // The superclass finds its own views first. The time view is made visible once here,
            // and after that only its text changes from row to row.
            super.initViews(view);

            timeView = view.findViewById(R.id.txtTime);
            distanceView = view.findViewById(R.id.txtDistance);
            timeView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(timeView, View.VISIBLE);

            vipTagView2 = view.findViewById(R.id.vgtv_profile_vip);
            avatarHolder = new VipCoverHolder(view);
            // Registers this holder as the action listener, so FansHolder's callbacks, onUserClick
            // among them, arrive here.
            setActionListener(this);

        }

        @Override
        public void onUserClick(long userId) {
            // Chooses the event name by label type: nearby, language label or country. Any other
            // type records nothing, and the profile opens in every case.
            if (labelModel != null) {
                if (labelModel.getType() == LanguageLabelModel.LabelType.NEARBY) {
                    AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_nearby_people_click");
                } else if (labelModel.getType() == LanguageLabelModel.LabelType.LABEL) {
                    AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_language_people_click");
                } else if (labelModel.getType() == LanguageLabelModel.LabelType.COUNTRY) {
                    AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_country_people_click");
                }
            }
            AppNavigator.openProfile(manager.getContext(), userId);
        }
    }
}
