/*
 * Holds its own copy of the frame files and binds each one to a SimpleDraweeView through a file
 * Uri. When an item width is set, every bound item and its image are forced to that width on both
 * sides.
 */
package com.ixdevex.uplive.record.clip;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The frame strip of the clip screen: the frames taken from the video, each a square of the item
 * width (video_clip_frame_item).
 */
public class VideoClipFrameAdapter extends RecyclerView.Adapter<VideoClipFrameAdapter.FrameHolder> {
    /**
     * setFrames copies into this list, so later changes to the caller's list do not reach the
     * adapter; null leaves it empty.
     */
    private final List<File> frames = new ArrayList<>();
    private int itemWidth;

    public void setFrames(List<File> files) {
        frames.clear();
        if (files != null) {
            frames.addAll(files);
        }
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_clip_frame_item, parent, false);
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {
        // With no width set (0), the sizes from the item layout are kept; e.g. width 120 makes
        // both the item and the image 120×120 px.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            holder.itemView.setLayoutParams(params);
            ViewGroup.LayoutParams imageParams = holder.cover.getLayoutParams();
            imageParams.width = itemWidth;
            imageParams.height = itemWidth;
            holder.cover.setLayoutParams(imageParams);
        }
        // Frames are local files, so each is shown through a file Uri.
        holder.cover.setImageURI(Uri.fromFile(frames.get(position)));
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView cover;

        FrameHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.ivCover);
        }
    }
}
