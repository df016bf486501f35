package com.ixdevex.uplive.feed.list;

import android.content.Intent;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.utils.PPThirdUtils;

/**
 * A feed list on its own screen; the FeedConfig comes in the "config" extra. Opened again while
 * on the stack (after publishing, say) with a config that asks for a refresh, it reloads its list.
 */
public class FeedListActivity extends BaseSimpleActivity<FeedListFragment> {

    @Override
    public FeedListFragment createFragment() {
        FeedConfig config = getIntent().getParcelableExtra("config");
        return FeedListFragment.newInstance(config);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A share's return goes back to the share's callback.
        PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FeedConfig config = intent.getParcelableExtra("config");
        if (config != null && config.isNeedRefresh() && fragment != null) {
            fragment.scrollToTop(true);
        }
    }
}
