package com.ixdevex.uplive.feed.message;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.chat.interact.InteractionListFragment;

/**
 * The messages about the user's posts (comments and likes), opened from a feed-comment push
 * (mt 261): they come as interaction messages, so this shows the interaction list.
 */
public class FeedMessageActivity extends BaseSimpleActivity<InteractionListFragment> {

    @Override
    public InteractionListFragment createFragment() {
        return InteractionListFragment.Factory.createInstance(null);
    }
}
