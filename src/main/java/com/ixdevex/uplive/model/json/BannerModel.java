package com.ixdevex.uplive.model.json;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.video.topic.TopicActivity;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.EventPoster;
import unnamed.Logger2;
import unnamed.MainTabEvent;

/**
 * One banner: its image, where a click goes (type and jump) and, for activity banners, the
 * activity period and label.
 */
public class BannerModel {
    private String images;
    private int rank;
    private long endTime;
    private String jump;
    private int type;
    private long activeBeginTime;
    private long activeEndTime;
    private String activeLabel;

    public String getImages() {
        return images;
    }

    public void setImage(String images) {
        this.images = images;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getActiveBeginTime() {
        return activeBeginTime;
    }

    public void setActiveBeginTime(long activeBeginTime) {
        this.activeBeginTime = activeBeginTime;
    }

    public long getActiveEndTime() {
        return activeEndTime;
    }

    public void setActiveEndTime(long activeEndTime) {
        this.activeEndTime = activeEndTime;
    }

    public String getActiveLabel() {
        return activeLabel;
    }

    public void setActiveLabel(String activeLabel) {
        this.activeLabel = activeLabel;
    }

    /**
     * Opens what a banner points to, as the main banner does: type 0 a profile (numeric jump) or
     * web page, 1 and 2 the address in a viewer, 3 a topic (numeric id), 4 the main screen's live
     * tab. An empty address does nothing for types 0 to 3; failures are logged. roomId and
     * anchorUid name the room the banner was clicked in and are not needed by these jumps.
     */
    public static void jumpByType(BaseDialogView manager, BannerModel model, long roomId, long anchorUid) {
        if (manager == null || model == null) {
            return;
        }
        try {
            String jumpAddress = model.getJump();
            if (model.getType() == 0) {
                if (TextUtils.isEmpty(jumpAddress)) {
                    return;
                }
                if (TextUtils.isDigitsOnly(jumpAddress)) {
                    AppNavigator.openProfile(manager.getContext(), Long.parseLong(jumpAddress));
                } else {
                    AppNavigator.openWebUrl(manager.getContext(), jumpAddress);
                }
            } else if (model.getType() == 1 || model.getType() == 2) {
                if (TextUtils.isEmpty(jumpAddress)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(jumpAddress));
                manager.getContext().startActivity(intent);
            } else if (model.getType() == 3) {
                if (TextUtils.isEmpty(jumpAddress)) {
                    return;
                }
                if (TextUtils.isDigitsOnly(jumpAddress)) {
                    DynamicTopicOuterClass.DynamicTopic topic = DynamicTopicOuterClass.DynamicTopic.newBuilder()
                            .setTopicId(Long.parseLong(jumpAddress)).build();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topic", topic);
                    AppNavigator.startActivityWithBundle(manager.getContext(), TopicActivity.class, bundle);
                }
            } else if (model.getType() == 4) {
                Intent intent = new Intent(manager.getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                manager.getContext().startActivity(intent);
                EventPoster.post(new MainTabEvent(1, 12));
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}
