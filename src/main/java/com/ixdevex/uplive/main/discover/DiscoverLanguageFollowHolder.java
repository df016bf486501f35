/*
 * A FansHolder row whose follow button sends one of two manager messages, chosen by the user's
 * follow type.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.FansHolder;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.BaseDialogView;

public class DiscoverLanguageFollowHolder extends FansHolder {
    public DiscoverLanguageFollowHolder(BaseDialogView manager, View view, boolean isLive) {
        super(manager, view, isLive);
    }

    @Override
    public void onFollowClick(FollowUserModel model, int position) {
        // Follow types 1 and 3 send 10022. Any other type first tracks e_fb_subscribe and then
        // sends 10019. Both messages carry the row position as arg1 and the model as the object.
        if (model.getFollowType() != 1 && model.getFollowType() != 3) {
            AnalyticsTracker.trackEvent(
                    new AnalyticsEvent(manager.getContext(),
                            "e_fb_subscribe"));
            manager.sendMessage(manager.obtainMessage(10019, position, 0, model));
        } else {
            manager.sendMessage(manager.obtainMessage(10022, position, 0, model));
        }
    }
}
