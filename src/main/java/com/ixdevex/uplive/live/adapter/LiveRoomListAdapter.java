/*
 * Supplies pages for a ViewPager that scrolls almost without end over a list of live rooms; each
 * page is a full-size frame showing the room's avatar over a shared placeholder. Every pager
 * position is wrapped onto the model list by modulo, and findAvailableModel then skips models that
 * are not available or that the current page already shows. Created pages are kept in pageHolders,
 * keyed by position, and changing currentPosition rebinds every other kept page. The hide flags
 * control whether pages other than the current one show their content, and each PageHolder keeps
 * its position, chosen model and container id in step.
 */
package com.ixdevex.uplive.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.PageAdapterListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.ImageUrlUtils;
import unnamed.Logger2;

public class LiveRoomListAdapter extends PagerAdapter {

    public Context context;
    private List<LiveListModel> models;
    /**
     * Live pages keyed by pager position; entries are added in instantiateItem and removed in
     * destroyItem, or when the same position is created again.
     */
    public Map<Integer, PageHolder> pageHolders;
    /**
     * Pager position of the page on screen; model lookups avoid returning that page's model, so
     * set it through setCurrentPosition so that the other pages are rebound.
     */
    public int currentPosition;
    private boolean hideOthers;
    private PageAdapterListener pageListener;
    /**
     * Shared by all instances and loaded once from the application context, so every page's avatar
     * view starts with the same placeholder.
     */
    public static Drawable placeholderDrawable;

    public LiveRoomListAdapter(BaseDialogView manager, List<LiveListModel> models) {
        context = manager.getContext();
        this.models = models;
        pageHolders = new HashMap<>();
        if (placeholderDrawable == null) {
            placeholderDrawable = ContextCompat.getDrawable(context.getApplicationContext(), R.mipmap.video_bg);
        }
    }
    public static LiveListModel getModelAt(LiveRoomListAdapter liveRoomListAdapter, int position) {
        return liveRoomListAdapter.findAvailableModel(position);
    }

    private LiveListModel findAvailableModel(int position) {
        if (AppUtil.isListNotEmpty(models)) {
            // Wraps the unbounded pager position onto the list, e.g. position 7 with 3 models
            // gives index 1.
            int model_pos = position % models.size();
            LiveListModel liveListModel = models.get(model_pos);
            // The direct pick is used only if it is available and is not the model shown on the
            // current page; a missing current page counts as no conflict.
            if (liveListModel.isAvalible() && (!pageHolders.containsKey(currentPosition) || pageHolders.get(currentPosition)
                    .getModel() != liveListModel)) {
                return liveListModel;
            }
            // search backwards for an available model other than the current page's
            if (position < currentPosition) {
                // Scans down from the wrapped index first, then restarts from the end of the list.
                for (int i = model_pos; i >= 0; i--) {
                    liveListModel = models.get(i);
                    if (liveListModel.isAvalible() && (pageHolders.get(currentPosition) == null || pageHolders.get(currentPosition)
                            .getModel() != liveListModel)) {
                        return liveListModel;
                    }
                }
                for (int i = models.size() - 1; i > 0; i--) {
                    liveListModel = models.get(i);
                    if (liveListModel.isAvalible() && (pageHolders.get(currentPosition) == null || pageHolders.get(currentPosition).getModel() != liveListModel)) {
                        return liveListModel;
                    }
                }
            }
            // search forwards for an available model other than the current page's
            if (position > currentPosition) {
                // Scans up from the wrapped index to the end, then restarts from index 0.
                for (int i = model_pos; i < models.size(); i++) {
                    liveListModel = models.get(i);
                    if (liveListModel.isAvalible() && (pageHolders.get(currentPosition) == null || pageHolders.get(currentPosition).getModel() != liveListModel)) {
                        return liveListModel;
                    }
                }
                for (int i = 0; i < models.size(); i++) {
                    liveListModel = models.get(i);
                    if (liveListModel.isAvalible() && (pageHolders.get(currentPosition) == null || pageHolders.get(currentPosition).getModel() != liveListModel)) {
                        return liveListModel;
                    }
                }
            }
        }
        // Reached for an empty list, when no model qualifies, or when position equals
        // currentPosition and the direct pick was rejected, since neither scan runs in that case.
        return null;
    }

    private void removePage(ViewGroup container, int position) {
        // Drops any page already stored for this position so that one position never keeps two
        // views in the container.
        PageHolder pageHolder = pageHolders.remove(position);
        if (null != pageHolder) {
            container.removeView(pageHolder.getView());
        }
    }

    @Override
    public int getCount() {
        // A single model gives one fixed page; any other count, including zero, reports
        // Integer.MAX_VALUE so the pager can keep scrolling, with positions wrapped in
        // findAvailableModel.
        return models.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((PageHolder) o).getView();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so models are picked again for all positions.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void startUpdate(@NonNull View container) {
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        removePage(container, position);
        PageHolder holder = new PageHolder(context, position);
        // While hideOthers is set, pages other than the current one start hidden; only the inner
        // root view is hidden, and the frame stays in the pager.
        holder.setVisibility(isHideOthers() && position != currentPosition ? View.GONE : View.VISIBLE);
        // Added at index 0 so the new page is drawn beneath children the container already holds.
        container.addView(holder.getView(), 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageHolders.put(position, holder);
        if (null != pageListener) {
            // The listener is called after the holder is attached and stored, so getPage(position)
            // already returns it.
            pageListener.onCreateView(position, holder);
        }
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        container.removeView(((PageHolder) view).getView());
        pageHolders.remove(position);
    }

    public void onPageSelected(int position) {

    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public void setPageListener(PageAdapterListener listener) {
        this.pageListener = listener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Rebinding is needed because every other page's model choice depends on which model the
        // current page shows.
        refreshPages();
    }

    public void setHideOthers(boolean h) {
        // Affects only pages created later; use setOthersHidden to change pages that already
        // exist.
        this.hideOthers = h;
    }

    public boolean isHideOthers() {
        return hideOthers;
    }

    public void updateOtherPages() {
        if (pageHolders != null && !pageHolders.isEmpty()) {
            for (Integer key : pageHolders.keySet()) {
                if (key != currentPosition) {
                    PageHolder holder = pageHolders.get(key);
                    holder.rebind(key);
                }
            }
        }
    }

    public void refreshPages() {
        if (!pageHolders.isEmpty()) {
            for (Integer key : pageHolders.keySet()) {
                if (key != currentPosition) {
                    PageHolder holder = pageHolders.get(key);
                    holder.rebind(key);
                }
            }
        }
    }

    public void setOthersHidden(boolean h) {
        // Changes the visibility of existing non-current pages only and leaves the hideOthers flag
        // as it is.
        if (pageHolders != null && !pageHolders.isEmpty()) {
            for (Integer key : pageHolders.keySet()) {
                if (key != currentPosition) {
                    PageHolder holder = pageHolders.get(key);
                    holder.setVisibility(h ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public List<LiveListModel> getModels() {
        return models;
    }

    public PageHolder getPage(int position) {
        return pageHolders.get(position);
    }

    /**
     * One page: a FrameLayout holding the inflated avatar layout, plus the page position and the
     * model picked for it.
     */
    public class PageHolder {

        public Context context;
        public FrameLayout container;
        private View rootView;
        public SimpleDraweeView avatarView;
        public int position;
        private LiveListModel model;

        public PageHolder(Context context, int position) {
            this.context = context;
            container = new FrameLayout(context);
            setPosition(position);
            rootView = LayoutInflater.from(context).inflate(R.layout.live_watch_item_avatar, container, false);
            avatarView = rootView.findViewById(R.id.sdItemAvatar);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            GenericDraweeHierarchy hierarchy = avatarView.getHierarchy();
            Logger2.debug("roolistAdapter", "drawble " + (placeholderDrawable == null ? "null" : "not null"));
            hierarchy.setPlaceholderImage(placeholderDrawable);
            container.addView(rootView, params);
            // The model is chosen after the position is set, and loading is posted so the avatar
            // request runs on a later pass of the UI thread's queue rather than inside
            // instantiateItem.
            model = getModelAt(LiveRoomListAdapter.this,position);
            avatarView.post(new Runnable() {
                @Override
                public void run() {
                    loadAvatar(avatarView, position);
                }
            });
        }

        public LiveListModel getModel() {
            // Falls back to a fresh lookup when no model was found at construction or rebind; that
            // lookup may also return null.
            return this.model == null ? getModelAt(LiveRoomListAdapter.this,getPosition()) : model;
        }

        public int getPosition() {
            return position;
        }

        public SimpleDraweeView getAvatarView() {
            return avatarView;
        }

        public View getView() {
            return container;
        }

        public int getViewId() {
            return container.getId();
        }

        public void loadAvatar(SimpleDraweeView targetView, int position) {
            // Requests the avatar URL with a 600x600 size suffix and automatic rotation; rooms in
            // landscape or without an avatar get no controller and a reset hierarchy, which leaves
            // the placeholder showing.
            if (model != null && !TextUtils.isEmpty(model.getAvatar()) && !model.isLandscape()) {
                targetView.setController(Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(
                        ImageUrlUtils.appendSizeSuffix(model.getAvatar(), "_600_600"))).setRotationOptions(RotationOptions.autoRotate()).build()).build());
            } else {
                targetView.setController(null);
                targetView.getHierarchy().reset();
            }
        }

        public void setPosition(int position) {
            this.position = position;
            updateViewId();
        }

        public void updateViewId() {
            // Position 0 maps to id 1, so pages 0 and 1 share that id; other positions use their
            // own value, e.g. position 5 gets id 5.
            int id = position == 0 ? 1 : position;
            container.setId(id);
        }

        public void setVisibility(int visibility) {
            // Only the inflated root is shown or hidden, and VdsAgent is told of the same change.
            rootView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(rootView, visibility);
        }

        public void rebind(int position) {
            // Unlike the constructor, rebinding reloads the avatar at once rather than through a
            // posted Runnable.
            setPosition(position);
            model = getModelAt(LiveRoomListAdapter.this,position);
            loadAvatar(avatarView, position);
        }
    }
}
