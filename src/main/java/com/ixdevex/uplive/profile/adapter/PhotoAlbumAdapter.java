/*
 * Shows album photos, inflating item_photo_album for each row and wrapping it in a
 * PhotoAlbumHolder.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.profile.adapter.holder.PhotoAlbumHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class PhotoAlbumAdapter extends RecyclerAdapter<PhotoModel> {


    public PhotoAlbumAdapter(List<PhotoModel> data, BaseDialogView view) {
        super(data, view);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so its root gets no layout params from the
        // RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_photo_album, null);
        return new PhotoAlbumHolder(manager, view);
    }
}
