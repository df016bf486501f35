package com.ixdevex.uplive.main.news.list;

import com.ixdevex.uplive.base.BaseSimpleActivity;

/**
 * The news list: the app's news, or a user's ("vuid" with "entry" personal). The list reads
 * those extras from this screen's intent.
 */
public class NewsListActivity extends BaseSimpleActivity<NewsListFragment> {

    @Override
    public NewsListFragment createFragment() {
        return NewsListFragment.Companion.createInstance();
    }
}
