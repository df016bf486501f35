package com.ixdevex.uplive.main.news.detail;

import com.ixdevex.uplive.webview.ComWebViewActivity;

/**
 * A news item's page. The item comes in the "news" extra and its page (the item's H5 URL and the
 * news title) in the "webView" extra, which the web page screen shows.
 */
public class NewsDetailActivity extends ComWebViewActivity {
}
