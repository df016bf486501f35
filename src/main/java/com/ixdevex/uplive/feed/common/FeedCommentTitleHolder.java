/*
 * Shows the comment-section title row with the feed's comment count in parentheses, and hides the
 * count in guest mode.
 */
package com.ixdevex.uplive.feed.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.FeedItem;
import unnamed.StringFormatUtils;
import unnamed.UserSession;

public class FeedCommentTitleHolder extends FeedBaseHolder {


    private TextView commentCountView;

    public FeedCommentTitleHolder(BaseDialogView manager, View view) {
        super(manager, view);
        // The count view is looked up here, after the base constructor has already run initView.
        commentCountView = (TextView) view.findViewById(R.id.commentCount);

    }

    @Override
    public void setDatas(@NonNull FeedItem item) {
        super.setDatas(item);

        if (UserSession.isGuestMode()) {
            commentCountView.setVisibility(View.GONE);
        } else {
            commentCountView.setVisibility(View.VISIBLE);
            // Outside guest mode item.feedInfo must be non-null; the count is shortened by
            // AppUtil.formatCountShort and padded as " (count) ".
            commentCountView.setText(StringFormatUtils.format(" (%1$s) ", AppUtil.formatCountShort(item.feedInfo.getCommentNum())));
        }

    }
}
