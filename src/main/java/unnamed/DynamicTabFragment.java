/*
 * Shows a three-page tab screen inside a host dialog view: feed list, recommended videos and
 * newest videos. The constructor inflates the layout, and initViews wires up the ViewPager, the
 * tab strip and the publish button. In right-to-left layouts pager positions mirror tab positions
 * (pager = 2 - tab), so selectPage, the page listener and the new badge all convert between the
 * two. A one-time send hint bubble appears a second after scheduleSendHint, is stored as seen in
 * preferences and closes after five seconds. The first publish click creates a PublishMenu, which
 * then receives forwarded activity and permission results.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.video.dynamic.LivePageAdapter;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * DynamicTabFragment 动态
 */
public class DynamicTabFragment extends BaseViewHolder {

    private ViewPager viewPager;
    private NotificationCenterTabLayout tabLayout;
    private ImageView publishButton;

    private PublishMenu feedVideoController;
    private FeedConfig feedConfig;
    private BubblePopupWindow sendHintPopup;

    /**
     * Preference key: set to false once the hint has shown, and read in initViews with a default
     * of true.
     */
    private String sendHintKey = "feed_send_hint";
    private boolean shouldShowHint = true;
    private boolean isRtl = false;
    private FeedPublishLocalModel publishModel;

    /**
     * Posted five seconds after the bubble appears. It does nothing if the bubble is gone or the
     * host activity is finishing.
     */
    private Runnable dismissHintTask = new Runnable() {
        @Override
        public void run() {
            if (sendHintPopup != null && sendHintPopup.isShowing()
                    && !host.getContext().isFinishing()) {
                sendHintPopup.dismiss();
            }
        }
    };

    private Prefs hintPreferences;

    public DynamicTabFragment(@NonNull BaseDialogView host, @NonNull LayoutInflater layoutInflater, ViewGroup container, FeedPublishLocalModel feedPublishModel) {
        super(host, layoutInflater, container);
        this.publishModel = feedPublishModel;
        inflateView(R.layout.fragment_dynamic, layoutInflater, container);
        // initPreferences runs through ThreadPool.getInstance().execute, so hintPreferences may still be null when
        // initViews or showSendHint run. Both check for null first.
        ThreadPool.getInstance().execute(() -> initPreferences(host));
    }

    private void initPreferences(BaseDialogView host) {
        hintPreferences = new Prefs(host.getContext());
    }

    /**
     * The menu is built on the first click from the feedConfig set in initViews. Until then
     * dispatchResult and dispatchPermissionResult have nothing to forward to.
     */
    private void openPublish() {
        if (feedVideoController == null) {
            feedVideoController = new PublishMenu(this.host, feedConfig, rootView);
        }
        feedVideoController.onPublishClick();
    }

    private void showSendHint() {
        // The flag is cleared first, so repeated scheduleSendHint calls show the bubble at most
        // once per instance.
        if (shouldShowHint) {
            shouldShowHint = false;
            if (hintPreferences != null) {
                hintPreferences.putBoolean(sendHintKey, false);
            }

            // The hint is already stored as shown at this point, even if the activity is finishing
            // and no bubble appears.
            if (host.getContext().isFinishing()) {
                return;
            }

            sendHintPopup = BubbleTips.show(publishButton,
                    R.string.send_feed_hint,
                    BubbleStyle.ArrowDirection.Up,
                    host.getColor(R.color.colorPrimaryDark),
                    host.getColor(R.color.white));

            // dismissHintTask closes the bubble after 5000 ms.
            this.host.postDelayed(dismissHintTask, 5000);
        }
    }

    public void dismissSendHint() {
        if (sendHintPopup != null && sendHintPopup.isShowing() && !host.getContext().isFinishing()) {
            sendHintPopup.dismiss();
        }
    }

    public void dispatchResult(ActivityResult result) {
        if (feedVideoController != null) {
            feedVideoController.onActivityResult(result);
        }
    }

    public void dispatchPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (feedVideoController != null) {
            feedVideoController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void scheduleSendHint() {
        // Waits 1000 ms before trying to show the hint.
        host.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSendHint();
            }
        }, 1000);
    }

    public void selectPage(int page) {
        // Maps a tab index to a pager item. In RTL, tab 0 becomes item 2 and tab 2 becomes item 0,
        // while tab 1 stays in the middle.
        viewPager.setCurrentItem(isRtl ? 2 - page : page);
    }

    public void setDotVisible(boolean isVisible) {
        if (isVisible) {
            tabLayout.showTabBadge(0);
        } else {
            tabLayout.hideTabBadge(0);
        }
    }

    private boolean isLayoutRtl() {
        // Layout direction exists only from API 17; older devices are treated as left-to-right.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void initViews() {
        isRtl = isLayoutRtl();

        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        publishButton = rootView.findViewById(R.id.ivPublishFeed);
        publishButton.setOnClickListener(this);

        // If preferences are not loaded yet, shouldShowHint keeps its default of true and the
        // stored flag is not consulted.
        if (hintPreferences != null) {
            shouldShowHint = hintPreferences.getBoolean(sendHintKey, true);
        }

        tabLayout.setupWithViewPager(viewPager);

        // Pages are added in tab order: feed, recommended, newest. The adapter receives the RTL
        // flag along with them.
        List<BaseUpFragment> fragments = new ArrayList<>();
        feedConfig = new FeedConfig(0, false);
        fragments.add(FeedListFragment.newInstance(feedConfig, publishModel));


        VideoListConfig config = new VideoListConfig();
        config.setVideoType(VideoListConfig.VideoType.RECOMMEND);
        fragments.add(VideoListFragment.newInstance(config));

        config = new VideoListConfig();
        config.setVideoType(VideoListConfig.VideoType.NEW);
        fragments.add(VideoListFragment.newInstance(config));

        // 动态、推荐、最新
        LivePageAdapter videoPagerAdapter = new LivePageAdapter(host.fragment.getChildFragmentManager(),
                fragments,
                new String[]{getString2(R.string.feed),getString2(R.string.video_list_title),getString2(R.string.video_list_new)});
        videoPagerAdapter.setRtl(isRtl);
        viewPager.setAdapter(videoPagerAdapter);
        // A limit of 3 covers all three pages, so switching tabs keeps each page alive instead of
        // recreating it.
        viewPager.setOffscreenPageLimit(3);

        // Starts on the middle page. Index 1 is the same in both directions, so no RTL conversion
        // is needed here.
        PreferenceStore.setDynamicTabPosition(1);
        viewPager.setCurrentItem(1);
        tabLayout.enlargeTab(tabLayout.getTabAt(1));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Converts the pager position back to a tab position; for example, in RTL position
                // 0 is tab 2, the newest list.
                final int tabPosition = isRtl ? (2 - position) : position;
                if (tabPosition == 2) {
                    // The new badge sits at tab index 2 in LTR and 0 in RTL, matching where
                    // initViews shows it.
                    tabLayout.hideTabNewBadge(isRtl ? 0 : 2);
                }

                PreferenceStore.setDynamicTabPosition(tabPosition);
                if (tabPosition == 1) {
                    // 用户进入推荐视频列表
                    AnalyticsTracker.trackRegionEvent(host.getContext(), "Recommend_video_page_show");
                }
                if (tabPosition == 2) {
                    AnalyticsTracker.trackRegionEvent(host.getContext(), "Fresh_video_list_show");

                }
                // Leaving for the feed tab posts a refresh event only while the session says the
                // feed needs refreshing.
                if (tabPosition == 0 && UserSession.isNeedRefreshFeedList()) {
                    EventBusHelper.post(new FeedTabEvent(1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (UserSession.isNeedRefreshFeedList()) {
            setDotVisible(true);
        }
        // The first-show flag is cleared at once, so the new badge appears only on the first setup
        // that sees it set.
        if (UserSession.isFirstShowNewVideoList()) {
            UserSession.setFirstShowNewVideoList(false);
            tabLayout.showTabNewBadge(!isRtl ? 2 : 0);
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onPause2() {
        super.onPause2();

        // Re-syncs the feed badge with the session's refresh flag whenever the view pauses.
        if (UserSession.isNeedRefreshFeedList()) {
            setDotVisible(true);
        } else {
            setDotVisible(false);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the instrumentation agent before the normal click handling runs.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (R.id.ivPublishFeed == v.getId()) {
            openPublish();
        }
    }
}
