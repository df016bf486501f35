/*
 * Shows a post's picture urls as a grid of square thumbnails; a tap opens FeedMediaActivity with
 * all of the urls and the tapped index. The list passed in is kept as given, or replaced by an
 * empty one for null. It is read directly for binding and copied for the viewer.
 */
package com.ixdevex.uplive.feed.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.details.feedmedia.FeedMediaActivity;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageUrlUtils;

/**
 * The picture grid of a post with several pictures: square thumbnails; a tap shows the post's
 * pictures full screen from that one.
 */
public class FeedListPigAdapter extends RecyclerView.Adapter<FeedListPigAdapter.PicHolder> {

    /**
     * Used to start the viewer; when it is not an Activity, the intent gets FLAG_ACTIVITY_NEW_TASK
     * so startActivity can work from it.
     */
    private final Context context;
    private final List<String> resources;
    private final int feedType;

    public FeedListPigAdapter(Context context, List<String> resources, int feedType, long createTime, long anchorUid) {
        this.context = context;
        this.resources = resources == null ? new ArrayList<>() : resources;
        this.feedType = feedType;
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SimpleDraweeView image = new SimpleDraweeView(parent.getContext());
        // Each cell is a third of feed_image_width high; for example, 300 px gives 100 px. The
        // width is MATCH_PARENT of its grid column, so the layout manager's span count sets the
        // actual width.
        int size = parent.getResources().getDimensionPixelSize(R.dimen.feed_image_width) / 3;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        int margin = parent.getResources().getDimensionPixelSize(R.dimen.two_dp);
        // The two_dp margin is set on all four sides, so adjacent cells are twice that apart.
        params.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(params);
        return new PicHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        // The thumbnail loads the url with _300_300 appended by ImageUrlUtils; the viewer is given
        // the urls without it.
        holder.image.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(resources.get(position), "_300_300")));
        holder.image.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            FeedContentModel content = new FeedContentModel();
            // A copy of the list goes into the extra, so later changes to resources do not reach
            // the content handed to the viewer.
            content.setResourceUrls(new ArrayList<>(resources));
            Intent intent = new Intent(context, FeedMediaActivity.class);
            intent.putExtra("content", content);
            intent.putExtra("showType", feedType);
            // The index is read from the holder at click time rather than captured at bind time,
            // so it stays correct after items move.
            intent.putExtra("position", holder.getBindingAdapterPosition());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;

        PicHolder(SimpleDraweeView image) {
            super(image);
            this.image = image;
        }
    }
}
