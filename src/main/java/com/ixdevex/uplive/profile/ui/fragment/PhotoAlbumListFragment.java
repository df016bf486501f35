/*
 * Shows a photo album list through a PhotoAlbumListManager, whose DC supplies the view. On destroy
 * it empties the static PhotoAlbumListManager.photoList, which outlives each fragment instance, so
 * the next list does not start with these photos.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

import unnamed.PhotoAlbumListManager;

public class PhotoAlbumListFragment extends BaseUpFragment {

    public static PhotoAlbumListFragment newInstance() {
        return new PhotoAlbumListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new PhotoAlbumListManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        List<PhotoModel> mediaList = PhotoAlbumListManager.photoList;
        // The shared list may never have been created, so a null list is skipped.
        if (mediaList != null) {
            mediaList.clear();
        }
    }
}
