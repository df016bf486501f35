/*
 * Binds one square grid cell for a live room: a cover image, the room title or host name, and an
 * official badge, sized to a third of the content width. setDatas stores the model as the item
 * view's tag, and onClick reads it back. onClick then runs network, own-room, VIP, country and
 * paid-room checks before calling openLiveRoom. That method either starts the watch screen
 * directly in host-only mode or hands the room to the manager with message 10107. Opening a room
 * also copies the holder's playlist into UserSession.discoverPlaylist and disables the load-more
 * callback.
 */
package com.ixdevex.uplive.main.discover;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.AuthBadge;
import unnamed.BaseDelegate;
import unnamed.BaseDialogView;
import unnamed.CoverImageLoader;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.Logger2;
import unnamed.LoadMoreHelper;
import unnamed.UserSession;

public class LiveListDiscoverHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {


    public SimpleDraweeView coverImage;
    public TextView nameText;
    private AuthBadge authBadgeHolder;
    public GradeHolder userInfoHolder;

    public int itemWidth;
    public int itemHeight;
    /**
     * When set and non-empty, copied into UserSession.discoverPlaylist each time a room opens.
     */
    public List<LiveListModel> playlist;
    private LoadMoreHelper callback;

    private String liveType;

    /**
     * When true, a click opens LiveWatchActivity directly and logs a fixed event instead of
     * liveType.
     */
    private boolean hostOnly;

    private LanguageLabelModel label;
    /**
     * Only the first constructor sets this; it is used to add bottom padding under the last cell.
     */
    public List<LiveListModel> siblings;
    public LiveListDiscoverHolder(BaseDialogView manager, View itemView, String type, List<LiveListModel> siblings) {
        super(manager, itemView);
        this.liveType = type;
        this.siblings = siblings;
        initViews(itemView);
    }

    public LiveListDiscoverHolder(BaseDialogView manager, View itemView, String type, boolean hostOnly) {
        super(manager, itemView);
        this.liveType = type;
        this.hostOnly = hostOnly;
        initViews(itemView);
    }

    public int dimenToPixel(int dimen){
        return manager.getContext().getResources().getDimensionPixelSize(dimen);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * Three cells share the content width after a 20dp margin. Example: 1080 px of content with
     * twenty_dp at 60 px gives (1080 - 60) / 3 = 340 px per cell.
     */
    public int calcItemWidth(){
        return (GenderUtil.getContentWidth(manager.getContext()) - dimenToPixel(R.dimen.twenty_dp))/3;
    }

    public void initViews(View itemView) {
        coverImage = itemView.findViewById(R.id.ivLiveImage);
        nameText = itemView.findViewById(R.id.txtLiveName);

        itemView.setOnClickListener(this);

        userInfoHolder = new GradeHolder(itemView);

        itemWidth = calcItemWidth();
        // Height is set equal to the width, so the cover is square; a width of 0 or less leaves
        // the inflated sizes unchanged.
        if (itemWidth > 0) {
            itemHeight = getItemWidth();
            coverImage.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
            itemView.findViewById(R.id.layoutUserInfo).setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        }
        authBadgeHolder = new AuthBadge(itemView);
    }

    public void updatePadding(LiveListModel model, int position) {
        // Only the last element of siblings gets 40dp of bottom padding. Other positions are reset
        // to 0 because a recycled view keeps padding from an earlier bind, and without a siblings
        // list every cell gets 0.
        if (siblings != null && position == siblings.size() -1) {
            itemView.setPadding(0,0,0, manager.getDimenForPixSize(R.dimen.forty_dp));
        } else {
            itemView.setPadding(0,0,0,0);
        }
    }


    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        try {
            // Position and tag are set first, so onClick finds this model even if a later step
            // throws.
            model.setPosition(position);
            itemView.setTag(model);
            // The cover URL, or the avatar URL when there is none, is kept as the cover tag. The
            // cover reloads only when that URL changes; title and badge are set on every bind.
            String coverKey = TextUtils.isEmpty(model.getLiveCoverUrl()) ? model.getAvatar() : model.getLiveCoverUrl();
            if (coverImage.getTag() == null || !coverKey.equals(coverImage.getTag())) {
                loadCover(model);
                coverImage.setTag(coverKey);
            }

            nameText.setText(TextUtils.isEmpty(model.getRoomTitle())?model.getUsername():model.getRoomTitle());

            authBadgeHolder.setBadge(model.getOfficialAuth(), R.dimen.twelve_dp, R.dimen.twelve_dp);

            if (model.getOfficialAuth() > 0) {
                authBadgeHolder.setVisibility(View.VISIBLE);
            } else {
                authBadgeHolder.setVisibility(View.GONE);
            }

            updatePadding(model, position);

        } catch (Exception e) {
            Logger2.logException(e);
        }

    }



    @Override
    public void onClick(View v) {
        // The network check runs before the tag is read, so every click is blocked while offline.
        if (!GenderUtil.isNetworkAvailable(manager.getContext())) {
            manager.showToastShort(R.string.net_error);
            return;
        }
        final LiveListModel item = (LiveListModel) v.getTag();

        switch (v.getId()) {
            default:
                // Clicks on the user's own room are ignored.
                if (item == null || item.getUid() == UserSession.getUserId()) return;

                String vipLimit = item.getVipLimit();
                int vip = UserSession.getUserVipGrade();

                // vipLimit is a numeric string, and a user grade of -1 skips the check. Example:
                // limit "3" with grade 2 shows the VIP dialog, while grade 3 moves on. The VIP,
                // country and pay checks all need the manager to be a BaseDelegate; with any other
                // manager the room opens directly.
                if (!TextUtils.isEmpty(vipLimit) && manager instanceof BaseDelegate && vip != -1 && vip < Integer.parseInt(vipLimit)) {
                    ((BaseDelegate) manager).showVipLimitDialog(vipLimit);
                } else if (!TextUtils.isEmpty(item.getCountryLimit()) && manager instanceof BaseDelegate && !item.getCountryLimit().contains(UserSession.getCountryCode())) {
                    ((BaseDelegate)manager).showCountryLimitDialog();
                } else if (item.isRechargeLive() && manager instanceof BaseDelegate) {
                    ((BaseDelegate)manager).showPayDialog(item, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // For a paid room, the room opens only from this confirm callback,
                            // after it is marked as agreed to pay.
                            item.setHasAgreePay(true);
                            AnalyticsTracker.trackRegionEvent(manager.getContext(), "private_live_pay_ok");
                            dialog.dismiss();
                            launchRoom(LiveListDiscoverHolder.this, item);
                        }
                    });
                } else {
                    openLiveRoom(item);
                }
                break;
        }
    }

    /**
     * Forwards to openLiveRoom for the anonymous dialog listener above.
     */
    public static void launchRoom(LiveListDiscoverHolder liveListDiscoverHolder, LiveListModel item) {
        liveListDiscoverHolder.openLiveRoom(item);
    }

    private void openLiveRoom(LiveListModel item) {
        // Sets audio mode off on the model before it is passed on.
        item.setAudioMode(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", item);
        if (hostOnly) {
            AnalyticsTracker.trackRegionEvent(manager.getContext(), "e_explore_new_language_host");
        } else if (!TextUtils.isEmpty(liveType)) {
            AnalyticsTracker.trackRegionEvent(manager.getContext(), liveType);
            bundle.putString("livetype", liveType);
        }

        // A null or empty playlist leaves the previous discoverPlaylist contents in place; a
        // non-empty one replaces them.
        if (playlist != null && playlist.size() > 0) {
            if (UserSession.discoverPlaylist == null) {
                UserSession.discoverPlaylist = new ArrayList<>();
            }
            UserSession.discoverPlaylist.clear();
            UserSession.discoverPlaylist.addAll(playlist);
        }

        if (callback != null) {
            // Load-more is disabled before the room opens, and nothing in this holder turns it
            // back on.
            callback.setEnabled(false);
        }

        if (hostOnly) {
            AppNavigator.startActivityWithBundle(manager.getContext(), LiveWatchActivity.class, bundle);
        } else {
            // Outside host-only mode, the manager receives only the model, with message 10107.
            manager.sendMessage(manager.obtainMessage(10107, item));
        }

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Recomputes the square size because the content width can change with the configuration.
        itemWidth = calcItemWidth();

        if (itemWidth > 0) {
            itemHeight = getItemWidth();
            coverImage.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
            itemView.findViewById(R.id.layoutUserInfo).setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        }
    }


    /**
     * A cover URL goes through CoverImageLoader. Without one, the avatar's _300_300 thumbnail
     * loads through Fresco, decoded at 200x200 and reusing the previous controller. The avatar URL
     * is returned in both cases.
     */
    public String loadCover(LiveListModel item) {
        if (!TextUtils.isEmpty(item.getLiveCoverUrl())) {
            CoverImageLoader.load(coverImage,item.getLiveCoverUrl());
        } else {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(ImageUrlUtils.toThumbnailUrl(item.getAvatar(), "_300_300")))
                    .setResizeOptions(new ResizeOptions(200, 200))
                    .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(coverImage.getController())
                    .build();
            coverImage.setController(controller);
        }

        return item.getAvatar();
    }


    public void setLabel(LanguageLabelModel label) {
        this.label = label;
    }

    public void setHostOnly(boolean hostOnly) {
        this.hostOnly = hostOnly;
    }

    public void setPlaylist(List<LiveListModel> playlist) {
        this.playlist = playlist;
    }

    public void setCallback(LoadMoreHelper callback) {
        this.callback = callback;
    }

}
