/*
 * Turns a list of FeedItem entries into feed rows: each item reports its own view type, and the
 * adapter creates the matching holder for that type. Picture, video, comment, empty-comment,
 * comment-title, likes, recommendation-content and publish-list types get dedicated holder
 * classes. Footer, recommend-title and both no-data types wrap a static layout in a generic
 * holder.
 */
package com.ixdevex.uplive.feed.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrappedRecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.CollectionUtils;
import unnamed.FeedItem;

public class FeedAdapter extends RecyclerAdapter<FeedItem> {

    public static final int TYPE_PIC = 0;
    public static final int TYPE_VIDEO = 1;

    /**
     * Set from the constructor argument and passed only to the picture and video holders.
     */
    public int feedType = TYPE_PIC;

    public FeedAdapter(List<FeedItem> datas, BaseDialogView manager,int feedtype) {
        super(datas, manager);
        feedType=feedtype;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the type comes from the superclass; otherwise position indexes datas
        // directly, so it must be within the list.
        if (CollectionUtils.isNotEmpty(datas)) {
            FeedItem item = datas.get(position);
            return item.getViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        RecyclerHolder viewHolder;
        View view;
        FrameLayout frameLayout;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each case must match a value that FeedItem.getViewType returns; a type with no case
        // throws IllegalArgumentException when its holder is created.
        switch (viewType) {
            case 0:
                // Picture and video items share the feedlist_item layout; the holder class and
                // feedType decide what fills it.
                viewHolder=new FeedPicHolder(manager, inflater.inflate(R.layout.feedlist_item, parent, false),feedType);
                break;
            case 1:
                viewHolder=new FeedVideoHolder(manager, inflater.inflate(R.layout.feedlist_item, parent, false),feedType);
                break;
            case 2:
                viewHolder=new CommentHolder(manager, inflater.inflate(R.layout.feed_item_comment, parent, false));
                break;
            case 5:
                // The empty-comment row uses the base holder, which only sets up the official-auth
                // badge.
                viewHolder=new FeedBaseHolder(manager,inflater.inflate(R.layout.feed_item_comment_empty,parent,false));
                break;
            case 4:
                viewHolder=new FeedCommentTitleHolder(manager, inflater.inflate(R.layout.feed_item_comment_title, parent, false));
                break;
            case 3:
                viewHolder=new LatestLikesHolder(manager,inflater.inflate(R.layout.feed_item_likes,parent,false));
                break;
            case 6:
                // Types 6, 7, 10 and 11 inflate simple_container, cast its root to FrameLayout and
                // add one static child, e.g. type 10 adds feedlist_no_data. The child is inflated
                // with the frame as parent so it gets FrameLayout params, and passing false leaves
                // attaching it to addView.
                view = inflater.inflate(R.layout.simple_container, parent, false);
                frameLayout = (FrameLayout) view;
                frameLayout.addView(inflater.inflate(R.layout.feedlist_footer_view, frameLayout, false));
                viewHolder= new WrappedRecyclerHolder(frameLayout);
                break;
            case 7:
                view = inflater.inflate(R.layout.simple_container, parent, false);
                frameLayout = (FrameLayout) view;
                frameLayout.addView(inflater.inflate(R.layout.feedlist_recommend_title, frameLayout, false));
                viewHolder= new WrappedRecyclerHolder(frameLayout);
                break;
            case 8:
                viewHolder=new FeedRecommendContentHolder(manager,inflater.inflate(R.layout.feedlist_recommend_content,parent,false));
                break;
            case 9:
                viewHolder=new FeedPublishListHolder(manager,inflater.inflate(R.layout.common_list_recycler_view,parent,false));
                break;
            case 10:
                view = inflater.inflate(R.layout.simple_container, parent, false);
                frameLayout = (FrameLayout) view;
                frameLayout.addView(inflater.inflate(R.layout.feedlist_no_data, frameLayout, false));
                viewHolder= new WrappedRecyclerHolder(frameLayout);
                break;
            case 11:
                view = inflater.inflate(R.layout.simple_container, parent, false);
                frameLayout = (FrameLayout) view;
                frameLayout.addView(inflater.inflate(R.layout.feedlist_no_data_own, frameLayout, false));
                viewHolder= new WrappedRecyclerHolder(frameLayout);
                break;
            default:
                throw new IllegalArgumentException("Not support!");
        }

        return viewHolder;

    }
}
