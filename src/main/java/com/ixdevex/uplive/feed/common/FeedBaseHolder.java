/*
 * Base holder for feed rows that shows or hides an official-auth badge by level. The two-argument
 * constructor calls initView, which creates the badge. The three-argument constructor stores
 * feedType without calling initView, so the badge stays null and both badge methods do nothing
 * unless initView is called later.
 */
package com.ixdevex.uplive.feed.common;

import android.view.View;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

import unnamed.BaseDialogView;
import unnamed.FeedItem;
import unnamed.Logger2;
import unnamed.OfficialAuthBadge;

public class FeedBaseHolder extends RecyclerHolder<FeedItem> {

    public int feedType = 0;
    private OfficialAuthBadge officialAuthBadge;

    public FeedBaseHolder(BaseDialogView manager, View itemView) {
        super(manager,itemView);
        initView(itemView);
    }


    /**
     * A level of 1 or more shows the badge with that level, and 0 or below hides it; any exception
     * is logged through Logger2.
     */
    public void setOfficialAuthLevel(int level) {
        try {
            if(officialAuthBadge !=null) {
                if(level >= 1) {
                    officialAuthBadge.setVisibility(View.VISIBLE);
                    officialAuthBadge.setLevel(level);
                } else {
                    officialAuthBadge.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Uses the same rule with the model's official-auth value. A null model throws inside the try,
     * the stack trace is printed and the badge keeps its current state.
     */
    public void bindOfficialAuth(FeedUserModel feedUserModel) {
        try {
            if (officialAuthBadge != null) {
                if (feedUserModel.getOfficialAuth() >= 1) {
                    officialAuthBadge.setVisibility(View.VISIBLE);
                    officialAuthBadge.setLevel(feedUserModel.getOfficialAuth());
                } else {
                    officialAuthBadge.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        officialAuthBadge = new OfficialAuthBadge(view,manager);
    }

    public FeedBaseHolder(BaseDialogView manager, View itemView,int feedType) {
        super(manager,itemView);
        this.feedType=feedType;
    }
}
