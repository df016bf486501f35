package com.ixdevex.uplive.feed.details.feedmedia;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.profile.ui.fragment.ProfileImagePreviewFragment;

import java.util.ArrayList;

/**
 * A post's pictures full screen. The post's content comes in the "content" extra; the picture to
 * start at in "position".
 */
public class FeedMediaActivity extends BaseSimpleActivity<ProfileImagePreviewFragment> {

    @Override
    public ProfileImagePreviewFragment createFragment() {
        FeedContentModel content = getIntent().getParcelableExtra("content");
        ArrayList<String> urls = new ArrayList<>();
        if (content != null && content.getResourceUrls() != null) {
            urls.addAll(content.getResourceUrls());
        }
        return ProfileImagePreviewFragment.Companion.newInstance(urls, getIntent().getIntExtra("position", 0));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
