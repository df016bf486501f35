/*
 * Keeps a list of Banner wrappers, rebuilt from the models on each addBanner or update, and feeds
 * them to a ViewPager through an inner adapter whose pages createView makes lazily. A page change
 * recolours the dots and tells the show listener, and showFirst does the same for the starting
 * banner, which is the last index in right-to-left mode. Auto play is one runnable on a
 * main-thread handler that reposts itself, with isStopPlay as the switch shared by the runnable,
 * the window attach and detach callbacks and update. Only build creates the pager, adapter and dot
 * row, so update's in-place path needs a prior build.
 */
package com.ixdevex.uplive.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of banners with dots below. addBanner(...).build() creates it (until then it has no
 * children); update swaps the banners of a built one. Each banner is its image, or a layout whose
 * android:id/icon shows the image. Auto play moves to the next banner every three seconds,
 * backwards for right-to-left, from startAutoPlay until stopAutoPlay.
 */
public class BannerLayout extends FrameLayout {

    private static final long PLAY_INTERVAL_MS = 3000;

    /**
     * Whether auto play is stopped.
     */
    public boolean isStopPlay = true;

    /**
     * Bound to the main looper, so playNext always runs on the main thread, where the ViewPager
     * may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Rebuilt by setBanners. Index i holds the Banner whose position is i, and the adapter count,
     * the dots and both listeners all index into this list.
     */
    private final List<Banner> banners = new ArrayList<>();
    /**
     * 0 means each page is built in code as a lone image; any other value is the layout inflated
     * for each page.
     */
    private int layoutRes;
    /**
     * Values of 0 or less leave the image's own width or height untouched; see sizeImage.
     */
    private int imageWidth;
    private int bannerHeight;
    /**
     * Makes the first banner the last index and makes auto play step backwards.
     */
    private boolean rtl;
    private ViewPager pager;
    private LinearLayout indicator;
    private BannerAdapter adapter;
    private OnBannerClickListener onBannerClickListener;
    private OnBannerShowListener onBannerShowListener;

    public interface OnBannerClickListener {
        void click(Banner banner);
    }

    public interface OnBannerShowListener {
        void onBannerShow(Banner banner);
    }

    /**
     * One banner of the carousel.
     */
    public class Banner {
        private final BannerModel bannerModel;
        private final int position;
        /**
         * Set by createView when the adapter makes this banner's page, and replaced each time the
         * page is made again; null until then.
         */
        private View customView;
        /**
         * The SimpleDraweeView of the page. It stays null when the custom layout has no
         * android:id/icon, and then sizeImage leaves it alone.
         */
        private View imageView;

        Banner(BannerModel bannerModel, int position) {
            this.bannerModel = bannerModel;
            this.position = position;
        }

        public BannerModel getBannerModel() {
            return bannerModel;
        }

        public int getPosition() {
            return position;
        }

        /**
         * The view showing this banner, once created.
         */
        public View getCustomView() {
            return customView;
        }

        public String getBannerImageUrl() {
            return bannerModel == null ? null : bannerModel.getImages();
        }
    }

    /**
     * Advances one page and reposts itself, so one post from startAutoPlay keeps a chain running
     * until a stop condition holds.
     */
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            // The chain ends here by not reposting, so after this returns only startAutoPlay can
            // restart play.
            if (isStopPlay || pager == null || banners.size() <= 1) {
                return;
            }
            int count = banners.size();
            // Adding count - 1 steps back without going negative. With 4 banners in right-to-left
            // mode at item 0 this gives (0 + 3) % 4 = 3; otherwise, at item 3, (3 + 1) % 4 = 0
            // wraps to the first.
            int next = (pager.getCurrentItem() + (rtl ? count - 1 : 1)) % count;
            pager.setCurrentItem(next, true);
            handler.postDelayed(this, PLAY_INTERVAL_MS);
        }
    };

    public BannerLayout(@NonNull Context context) {
        super(context);
    }

    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public void setOnBannerShowListener(OnBannerShowListener onBannerShowListener) {
        this.onBannerShowListener = onBannerShowListener;
    }

    /**
     * The width of each banner image; the image is centered in the carousel.
     */
    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public void setRTL(boolean rtl) {
        this.rtl = rtl;
    }

    public int getBannerCount() {
        return banners.size();
    }

    /**
     * Sets the banners, each shown as its image.
     */
    public BannerLayout addBanner(List<BannerModel> models) {
        return addBanner(models, 0);
    }

    /**
     * Sets the banners, each shown in layoutRes.
     */
    public BannerLayout addBanner(List<BannerModel> models, int layoutRes) {
        setBanners(models, layoutRes);
        return this;
    }

    /**
     * Creates the carousel for the banners added and starts auto play.
     */
    public void build() {
        // Drops any earlier pager and dot row, so calling build again replaces the carousel
        // instead of stacking a second one on top.
        removeAllViews();
        pager = new ViewPager(getContext());
        adapter = new BannerAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs for user swipes, auto play and showFirst alike, so the dots and the show
                // listener follow every page change.
                selectDot(position);
                notifyShown(position);
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(getContext());
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(6);
        addView(indicator, params);
        // showFirst runs after the indicator exists because buildDots and selectDot use it, and
        // after the adapter is set so the pager knows the count.
        showFirst();
        startAutoPlay();
    }

    /**
     * Swaps the banners of a built carousel, each shown as its image.
     */
    public void update(List<BannerModel> models) {
        update(models, layoutRes);
    }

    /**
     * Swaps the banners of a built carousel, each shown in layoutRes.
     */
    public void update(List<BannerModel> models, int layoutRes) {
        // Never built: falls back to a full build, which also starts auto play whatever isStopPlay
        // holds.
        if (pager == null) {
            addBanner(models, layoutRes).build();
            return;
        }
        setBanners(models, layoutRes);
        // getItemPosition returns POSITION_NONE, so this makes the pager drop and recreate every
        // page for the new list.
        adapter.notifyDataSetChanged();
        showFirst();
        // Only a running play is restarted, which also resets its wait to a full interval after
        // the swap.
        if (!isStopPlay) {
            startAutoPlay();
        }
    }

    /**
     * Stops auto play and goes back to the first banner.
     */
    public void reset() {
        stopAutoPlay();
        if (pager != null && !banners.isEmpty()) {
            // Jumps without animation to the same starting banner showFirst uses.
            pager.setCurrentItem(rtl ? banners.size() - 1 : 0, false);
        }
    }

    /**
     * Stops auto play for good; a later startAutoPlay may restart it.
     */
    public void releaseBanner() {
        stopAutoPlay();
        // Clears every callback and message on this handler, not only playNext.
        handler.removeCallbacksAndMessages(null);
    }

    public void startAutoPlay() {
        // Removing first keeps at most one playNext queued; calling this twice without it would
        // start two chains and advance two pages per interval.
        handler.removeCallbacks(playNext);
        // Set even with one banner or none, so a later update that brings more banners starts
        // playing.
        isStopPlay = false;
        if (banners.size() > 1) {
            handler.postDelayed(playNext, PLAY_INTERVAL_MS);
        }
    }

    public void stopAutoPlay() {
        isStopPlay = true;
        handler.removeCallbacks(playNext);
    }

    /**
     * Applies the image width and banner height to the banners already shown.
     */
    public void resetLayoutParams() {
        // Banners whose page does not exist yet have a null imageView and are skipped; createView
        // sizes them when their page is made.
        for (Banner banner : banners) {
            sizeImage(banner);
        }
        if (pager != null) {
            pager.requestLayout();
        }
    }

    private void setBanners(List<BannerModel> models, int layoutRes) {
        this.layoutRes = layoutRes;
        banners.clear();
        if (models != null) {
            // Positions restart at 0 on every call, matching the index in banners.
            for (int i = 0; i < models.size(); i++) {
                banners.add(new Banner(models.get(i), i));
            }
        }
    }

    private void showFirst() {
        buildDots();
        if (banners.isEmpty()) {
            return;
        }
        // Same rule as reset: index 0, or the last index for right-to-left.
        int first = rtl ? banners.size() - 1 : 0;
        // When the pager is already on the first item, setCurrentItem triggers no page change, so
        // onPageSelected would not report it; the manual notifyShown below covers that case
        // without reporting it twice.
        boolean moved = pager.getCurrentItem() != first;
        pager.setCurrentItem(first, false);
        selectDot(first);
        if (!moved) {
            notifyShown(first);
        }
    }

    private void notifyShown(int position) {
        // Ignores positions outside the current list, such as one reported while the list is
        // empty.
        if (onBannerShowListener != null && position >= 0 && position < banners.size()) {
            onBannerShowListener.onBannerShow(banners.get(position));
        }
    }

    private void buildDots() {
        indicator.removeAllViews();
        // No dots for one banner or none; selectDot then loops over no children.
        if (banners.size() <= 1) {
            return;
        }
        for (int i = 0; i < banners.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white and the rest semi-transparent white.
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private View createView(ViewGroup container, final Banner banner) {
        View view;
        SimpleDraweeView image;
        if (layoutRes != 0) {
            // attachToRoot is false because instantiateItem adds the view itself; the container is
            // passed only so the layout's root parameters are read.
            view = LayoutInflater.from(getContext()).inflate(layoutRes, container, false);
            image = view.findViewById(android.R.id.icon);
        } else {
            FrameLayout page = new FrameLayout(getContext());
            image = new SimpleDraweeView(getContext());
            page.addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            view = page;
        }
        // A null URL leaves the image empty instead of loading anything.
        if (image != null && banner.getBannerImageUrl() != null) {
            image.setImageURI(banner.getBannerImageUrl());
        }
        // The lambda captures this banner, so a click reports the banner the page was made for
        // even after the list is swapped.
        view.setOnClickListener(v -> {
            if (onBannerClickListener != null) {
                onBannerClickListener.click(banner);
            }
        });
        banner.customView = view;
        banner.imageView = image;
        sizeImage(banner);
        return view;
    }

    private void sizeImage(Banner banner) {
        View image = banner.imageView;
        // Nothing to do with no image, no layout params yet, or neither size set. If only one size
        // is set, the other keeps its layout value.
        if (image == null || image.getLayoutParams() == null || (imageWidth <= 0 && bannerHeight <= 0)) {
            return;
        }
        ViewGroup.LayoutParams params = image.getLayoutParams();
        if (imageWidth > 0) {
            params.width = imageWidth;
        }
        if (bannerHeight > 0) {
            params.height = bannerHeight;
        }
        image.setLayoutParams(params);
    }

    private int dp(int value) {
        // Rounds density times value, e.g. 6 dp at density 2.75 is 16.5, so 17 px.
        return Math.round(getResources().getDisplayMetrics().density * value);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending step is removed; isStopPlay is kept, so onAttachedToWindow resumes play
        // when the view returns.
        handler.removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isStopPlay) {
            startAutoPlay();
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are made only when the pager asks for them, so a banner's views exist only
            // while its page is kept.
            View view = createView(container, banners.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as gone, so notifyDataSetChanged rebuilds all pages instead of
            // keeping views of the old banners.
            return POSITION_NONE;
        }
    }
}
