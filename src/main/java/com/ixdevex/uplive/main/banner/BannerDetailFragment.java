/*
 * Fragment that shows one zone's banner list through a BannerDetailPresenter created in
 * onCreateView. newInstance stores the first list for that presenter, and setBanners later pushes
 * new lists into the presenter that already exists.
 */
package com.ixdevex.uplive.main.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

import unnamed.BannerDetailPresenter;
import unnamed.Logger2;

public class BannerDetailFragment extends BaseUpFragment {

    private List<BannerModel> models;

    public static BannerDetailFragment newInstance(List<BannerModel> models) {
        BannerDetailFragment fragment = new BannerDetailFragment();
        fragment.models = models;
        return fragment;
    }

    /**
     * Before onCreateView the manager is null and the list is dropped. A manager of another type,
     * or a failure inside the presenter, is logged instead of thrown.
     */
    public void setBanners(List<BannerModel> models) {
        try {
            if (manager != null)
                ((BannerDetailPresenter) manager).updateBanners(models);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BannerDetailPresenter(this, inflater, container, models);
        return ((BannerDetailPresenter) manager).getDC().getRootView();
    }
}
