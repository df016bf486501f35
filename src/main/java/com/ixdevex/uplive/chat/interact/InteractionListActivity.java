package com.ixdevex.uplive.chat.interact;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.chat.model.MessageListParam;

/**
 * The interaction messages (likes, comments, follows), opened from its push. A message list
 * parameter may come in the "msg_list_param" extra.
 */
public class InteractionListActivity extends BaseSimpleActivity<InteractionListFragment> {

    @Override
    public InteractionListFragment createFragment() {
        MessageListParam param = getIntent().getParcelableExtra("msg_list_param");
        return InteractionListFragment.Factory.createInstance(param);
    }
}
