package com.ixdevex.uplive.main.news.list;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class NewsListActivity extends BaseUpActivity {
}
