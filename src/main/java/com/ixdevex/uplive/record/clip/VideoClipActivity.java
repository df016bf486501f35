package com.ixdevex.uplive.record.clip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.VideoClipFragment;

/**
 * Cuts a clip of at most 15 s out of a video picked for a post (activity_videoclip, run by
 * VideoClipFragment): the video comes in the "video_path" extra, with the post's "KEY_TOPIC" and
 * "config" passed on to the publish screen.
 */
public class VideoClipActivity extends BaseSimpleActivity<VideoClipActivity.ClipFragment> {

    @Override
    public ClipFragment createFragment() {
        return new ClipFragment();
    }

    public static class ClipFragment extends BaseUpFragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            manager = new ClipController(this, inflater, container);
            return manager.getDC().getContentView();
        }
    }

    /**
     * Owns the clip page and hands it the screen's lifecycle.
     */
    public static class ClipController extends BaseDialogView {
        private final VideoClipFragment page;

        public ClipController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            page = new VideoClipFragment(this, inflater, container);
            setMainDC(page);
        }

        @Override
        public DataController getDC() {
            return page;
        }
    }
}
