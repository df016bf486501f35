package com.ixdevex.uplive.feed.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.FeedItem;

/**
 * The likes row under a post on its detail screen (feed_item_likes): how many users liked it.
 */
public class LatestLikesHolder extends FeedBaseHolder {
    private final TextView likeCountView;

    public LatestLikesHolder(BaseDialogView manager, View view) {
        super(manager, view);
        likeCountView = view.findViewById(R.id.feedLikeCount);
    }

    @Override
    public void setDatas(@NonNull FeedItem item) {
        super.setDatas(item);
        int likes = item.feedInfo == null ? 0 : item.feedInfo.getLikeNum();
        likeCountView.setText(AppUtil.formatCountShort(likes));
    }
}
