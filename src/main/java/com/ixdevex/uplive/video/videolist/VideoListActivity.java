/*
 * Hosts a VideoListFragment set up for recommended videos and keeps a lazily built cache from view
 * id to View.
 */
package com.ixdevex.uplive.video.videolist;

import android.view.View;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import java.util.HashMap;

public final class VideoListActivity extends BaseSimpleActivity<VideoListFragment> {
    @Override
    public VideoListFragment createFragment() {
        VideoListFragment fragment = VideoListFragment.newInstance(new VideoListConfig().setVideoType(VideoListConfig.VideoType.RECOMMEND));
        return fragment;
    }

    private HashMap viewCache;

    /**
     * A miss calls findViewById and stores the result; a stored null is looked up again next time,
     * while a found view is reused until clearViewCache, even if it has left the layout.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }


        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;

    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
