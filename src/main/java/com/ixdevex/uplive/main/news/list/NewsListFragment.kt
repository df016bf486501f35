/*
 * Shows a news list built by NewsListManager and can jump straight to one article's detail screen
 * when the fragment is created. onCreateView builds the manager from the launching intent's "vuid"
 * and "entry" extras. It then looks for a parcelable "news" extra or, failing that, JSON parsed
 * from the intent; either one becomes a NewsModel handed to openNewsDetail. openNewsDetail packs
 * that model and a WebViewModel carrying the article's H5 URL and title into a bundle and starts
 * NewsDetailActivity.
 */
package com.ixdevex.uplive.main.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aig.domino.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.news.detail.NewsDetailActivity
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.AppNavigator
import unnamed.GenderUtil
import unnamed.NewsListDC
import unnamed.NewsListManager

class NewsListFragment : BaseUpFragment() {

    /**
     * 刷新数据
     */
    fun refreshData(needRefresh: Boolean) {
        // Before onCreateView has built the manager there is nothing to refresh, so the call is
        // ignored.
        val a = manager ?: return
        // The cast expects the manager's dc to be a NewsListDC; any other type throws here.
        val dc = (a.dc as NewsListDC)
        dc.refreshData(needRefresh)

    }

    /**
     * 打开新闻详情
     */
    fun openNewsDetail(model: NewsModel) {
        // The manager is read without a null check, so this must run after onCreateView has
        // assigned it, as onCreateView does before calling it.
        val a = manager
        val activity = a.context

        val bundle = Bundle()
        bundle.putParcelable("news", model)
        val webScene = WebViewModel()
        webScene.setUrl(model.getH5url())
        var title = a.getString(R.string.news_up)
        // The news_up string is a format pattern whose placeholder takes the English app name.
        title = String.format(title, a.getString(R.string.app_name_en))
        webScene.setTitle(title)
        bundle.putParcelable("webView", webScene)
        AppNavigator.startActivityWithBundle(activity, NewsDetailActivity::class.java, bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val uid = activity?.intent?.extras?.getLong("vuid")
        val channel = activity?.intent?.extras?.getString("entry")
        // A missing, zero or negative uid is passed as null.
        manager = NewsListManager(this, inflater, container, if ((uid ?: 0L) > 0L) uid else null, channel)

        val activity = activity
        if (activity != null) {
            val intent = activity.intent
            if (intent != null) {
                val newsTemp: NewsModel? = intent.extras?.getParcelable("news")
                if (newsTemp != null) {
                    // The extra is removed before opening, so a later onCreateView on the same
                    // intent does not open the detail again.
                    intent.removeExtra("news")
                    openNewsDetail(newsTemp)
                } else {
                    // The JSON path is tried only when there is no parcelable "news" extra.
                    val json = GenderUtil.parseIntentJson(intent)
                    if (json != null) {
                        intent.removeExtra("data")
                        // If any field is missing or of the wrong type, the jump is dropped and
                        // the exception is printed, and the list still appears.
                        try {
                            val news = NewsModel()
                            news.setTitle(json["title"].asString)
                            news.setNid(json["nid"].asString)
                            news.setVuid(json["vuid"].asLong)
                            news.setLabel(json["label"].asString)
                            news.setH5Url(json["h5url"].asString)
                            openNewsDetail(news)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        return manager.dc.getRootView()
    }

    companion object {
        fun createInstance(): NewsListFragment {
            return NewsListFragment()
        }
    }
}
