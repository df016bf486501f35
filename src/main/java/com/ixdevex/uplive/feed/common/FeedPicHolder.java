/*
 * Fills the picture area of a feed row from the feed's resource URLs. createOverlayView inflates
 * the picture layout and stores its single-image view and grid list, and setDatas chooses between
 * them on each bind. One URL shows a large single image, several fill a three-column grid, and
 * none hides both. The like animation layout is resized to match each case.
 */
package com.ixdevex.uplive.feed.common;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.list.FeedListPigAdapter;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.FeedItem;
import unnamed.ImageUrlUtils;

public class FeedPicHolder extends FeedGeneralHolder {

    private SimpleDraweeView singlePicView;
    private UpRecyclerView picListView;
    /**
     * Copy of the constructor's feedType, handed to each grid adapter.
     */
    private int feedType2;

    private FeedListPigAdapter picAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    public FeedPicHolder(BaseDialogView manager, View itemView, int feedType) {
        super(manager, itemView, feedType);
        feedType2 = feedType;



    }


    @Override
    public void setDatas(@NonNull FeedItem item, int position) {
        super.setDatas(item, position);

        // A null item or null feed info returns early and leaves the picture views as they were.
        if (item == null) {
            return;
        }


        FeedInfoModel feedInfo = item.feedInfo;

        if (feedInfo == null) {
            return;
        }

        FeedContentModel content = feedInfo.getContent();
        long createTime = feedInfo.getCreateTime();
        long anchorUid = feedInfo.getUid();

        List<String> resources = content != null ? content.getResourceUrls() : null;

        // The first URL must be non-empty for any picture to show; a list whose first entry is
        // empty takes the no-picture branch even if later entries are set.
        if (AppUtil.isListNotEmpty(resources) && !TextUtils.isEmpty(resources.get(0))) {

            if (resources.size() == 1) {
                singlePicView.setVisibility(View.VISIBLE);

                picListView.setVisibility(View.GONE);

                // A single image loads with the "_800_800" suffix added to its URL.
                singlePicView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(resources.get(0), "_800_800")));

                // The like animation area becomes a square with sides of feed_image_width,
                // matching the single image.
                if (likeAnimLayout != null) {
                    ViewGroup.LayoutParams params = likeAnimLayout.getLayoutParams();
                    params.width = manager.getDimenForPixSize(R.dimen.feed_image_width);
                    params.height = manager.getDimenForPixSize(R.dimen.feed_image_width);
                    likeAnimLayout.setLayoutParams(params);
                }


            } else {
                singlePicView.setVisibility(View.GONE);
                picListView.setVisibility(View.VISIBLE);
                if (likeAnimLayout != null) {
                    ViewGroup.LayoutParams params = likeAnimLayout.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    likeAnimLayout.setLayoutParams(params);
                }


                // A new adapter and grid layout manager are created on every bind. With three
                // columns, five URLs lay out as a row of three and a row of two.
                picAdapter = new FeedListPigAdapter(manager.getContext(), resources, feedType2, createTime, anchorUid);
                gridLayoutManager = new WrapContentGridLayoutManager(manager.getContext(), 3);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                picListView.setLayoutManager(gridLayoutManager);
                picListView.setAdapter(picAdapter);
            }
        } else {

            // With no pictures the like area keeps full width but is only ten_dp tall.
            if (likeAnimLayout != null) {
                ViewGroup.LayoutParams params = likeAnimLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = manager.getDimenForPixSize(R.dimen.ten_dp);
                likeAnimLayout.setLayoutParams(params);
            }
            singlePicView.setVisibility(View.GONE);
            picListView.setVisibility(View.GONE);
        }
    }


    @Override
    public View createOverlayView(ViewGroup parent) {
        // singlePicView and picListView are assigned only here, so setDatas depends on this method
        // having run first.
        View view = inflater.inflate(R.layout.feedlist_item_pic, parent, false);
        singlePicView = (SimpleDraweeView) view.findViewById(R.id.sdPic);
        picListView = (UpRecyclerView) view.findViewById(R.id.sdPicList);
        return view;
    }

    @Override
    public void onContentClick() {
        super.onContentClick();

    }
}
