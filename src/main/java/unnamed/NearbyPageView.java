/*
 * Drives the nearby screen: it inflates the layout, fills a three-page ViewPager and its tab strip
 * with live, feed and people list fragments, and reports which tab is shown as onResume and onStop
 * events when the page changes or the host resumes or stops. initViews creates the pager and
 * adapter that onResume, onStop and refreshCurrentChild read, so it must run before them.
 * checkLocationAndPrompt, after a 500 ms delay, sets a banner from the location service and in-app
 * switch state and, with the service off, may show a permission dialog, a direct permission
 * request or an alert limited to one per day.
 */
package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.livelist.LiveListUserFragment;
import com.ixdevex.uplive.main.nearby.NearbyActivity;
import com.ixdevex.uplive.main.nearby.NearbyLiveListFragment;
import com.ixdevex.uplive.settings.privacy.PrivacyActivity;
import com.ixdevex.uplive.video.dynamic.LivePageAdapter;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NearbyPageView extends BaseViewHolder {

    private boolean isRtl = false;
    private TextView openLocationView;
    /**
     * Null means the saved prompt flag has not yet been read from UserSession; after the first
     * read it is kept in memory and cleared once the dialog path runs.
     */
    private Boolean locationPrompted;
    private LivePageAdapter pageAdapter;
    private ViewPager viewPager;
    private NotificationCenterTabLayout tabLayout;

    /**
     * Request codes passed to requestPermissions: the first after the explanatory dialog is
     * dismissed, the second for a direct request.
     */
    private final static int REQUEST_LOCATION_PER = 9009;
    private final static int REQUEST_LOCATION_MANUAL = 211;

    /**
     * Set once the explanatory dialog has been shown, so this instance never takes the permission
     * branch again.
     */
    private boolean permissionRequested = false;
    /**
     * Page last reported as resumed; -1 means none yet, so the first page change reports no
     * onStop.
     */
    private int currentPage = -1;


    public NearbyPageView(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        inflateView(R.layout.fragment_nearby, inflater, parent);
    }

    /**
     * Layout direction exists only from API 17, so older devices are treated as left-to-right.
     */
    private boolean isLayoutRtl() {
        if (Build.VERSION.SDK_INT >= 17) {
            return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
        return false;
    }

    /**
     * Maps the page back to an event by comparing its title with the same string resources used to
     * build the titles, which ties the event to the page's content rather than its index; a title
     * matching none of them is only logged.
     */
    private void reportTabState(int position, String state) {
        String tabTitle = pageAdapter.getPageTitle(position).toString();
        Logger2.log("附近标签,pos=" + position + ",state=" + state);
        if (tabTitle.equals(getString2(R.string.live_chatroom))) {
            ClientReportHelper.INSTANCE.reportEvent("main_tab_social_nearby_live", state);
        } else if (tabTitle.equals(getString2(R.string.feed))) {
            ClientReportHelper.INSTANCE.reportEvent("main_tab_social_nearby_dynamic", state);
        } else if (tabTitle.equals(getString2(R.string.live_list_people))) {
            ClientReportHelper.INSTANCE.reportEvent("main_tab_social_nearby_people", state);
        }
    }

    private PermissionDialog permissionDialog;

    /**
     * The dialog is built once and cached; whenever it is dismissed the cache is cleared and the
     * system permission request fires, so the system prompt always follows the explanation.
     * Nothing is shown while the activity is finishing or the dialog is already up, and any
     * exception is logged instead of thrown.
     */
    private void showPermissionDialog(final String[] permissions) {
        try {
            if (permissionDialog == null) {
                permissionDialog = new PermissionDialog(host.getContext());
                permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        permissionDialog = null;
                        ActivityCompat.requestPermissions(host.getContext(), permissions, REQUEST_LOCATION_PER);
                    }
                });
            }
            if (host.getContext().isFinishing() || permissionDialog.isShowing()) {
                return;
            }
            permissionDialog.show();
            VdsAgent.showDialog(permissionDialog);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void initViews() {
        // The toolbar is shown only when this view sits in NearbyActivity; in any other host the
        // layout's own visibility stays.
        if (host.getContext() instanceof NearbyActivity) {
            View toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
            toolbarLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(toolbarLayout, View.VISIBLE);
            UpToolBar toolBar = new UpToolBar(rootView, host.getContext());
            toolBar.setTitleTextRes(R.string.main_title_nearby);
        }

        isRtl = isLayoutRtl();
        openLocationView = rootView.findViewById(R.id.txtOpenLocation);
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        // Fragment order must match the titles array: index 0 live list, 1 feed, 2 people.
        List<BaseUpFragment> fragments = new ArrayList<>();
        fragments.add(NearbyLiveListFragment.newInstance());

        VideoListConfig config = new VideoListConfig();
        config.setVideoType(VideoListConfig.VideoType.NEARBY);
        fragments.add(VideoListFragment.newInstance(config));
        fragments.add(LiveListUserFragment.newInstance(new LanguageLabelModel(LanguageLabelModel.LabelType.NEARBY)));

        // title
        String[] titles = {getString2(R.string.live_chatroom), getString2(R.string.feed), getString2(R.string.live_list_people)};

        pageAdapter = new LivePageAdapter(host.fragment.getChildFragmentManager(), fragments, titles);
        pageAdapter.setRtl(isRtl);
        viewPager.setAdapter(pageAdapter);
        // A limit of 3 covers both other pages, so none of the three fragments is destroyed while
        // swiping.
        viewPager.setOffscreenPageLimit(3);
        // The starting page and the enlarged tab both use index 2 under RTL and 0 otherwise, so
        // they always match.
        viewPager.setCurrentItem(isRtl ? 2 : 0);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.enlargeTab(tabLayout.getTabAt(isRtl ? 2 : 0));

        openLocationView.setOnClickListener(this);

        // Events are sent only while the host fragment is visible: moving from page 0 to 1 reports
        // 1 as onResume, then 0 as onStop, then sets currentPage to 1. While hidden currentPage is
        // left alone and onResume later resyncs it from the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (host.fragment.isVisible()) {
                    reportTabState(position, "onResume");
                    if (currentPage != -1) {
                        reportTabState(currentPage, "onStop");
                    }
                    currentPage = position;
                }
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // A TRUE tag is set only when the location service is on but the in-app switch is off, so
        // only that banner opens the privacy settings; the FALSE tag used when the service is off
        // does nothing here.
        if (view.getId() == R.id.txtOpenLocation && view.getTag() != null && view.getTag() instanceof Boolean && (Boolean) view.getTag()) {
            NavigationUtils.startActivity(host.getContext(), PrivacyActivity.class);
        }
    }

    public void onResume() {
        int item = viewPager.getCurrentItem();
        currentPage = item;
        reportTabState(item, "onResume");
    }

    public void onStop() {
        int item = viewPager.getCurrentItem();
        currentPage = item;
        reportTabState(item, "onStop");
    }

    /**
     * The flag goes to whichever of the three fragment types is current, each through its own
     * setter; any other fragment is ignored.
     */
    public void refreshCurrentChild(boolean refresh) {
        BaseUpFragment currentFragment = pageAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof NearbyLiveListFragment) {
            NearbyLiveListFragment view = (NearbyLiveListFragment) currentFragment;
            view.setAdapterEnabled(refresh);
        } else if (currentFragment instanceof VideoListFragment) {
            VideoListFragment view = (VideoListFragment) currentFragment;
            view.setLoadingState(refresh);
        } else if (currentFragment instanceof LiveListUserFragment) {
            LiveListUserFragment view = (LiveListUserFragment) currentFragment;
            view.setLoadingState(refresh);
        }
    }

    /**
     * Visibility comes from whether any part of the pager lies inside its visible rectangle; a
     * missing pager or an exception counts as visible, so callers then go on as if the page were
     * shown.
     */
    public boolean isPageVisible() {
        if (viewPager == null) {
            return true;
        }
        try {
            Rect rect = new Rect();
            boolean visible = viewPager.getLocalVisibleRect(rect);
            Logger2.d("ISVISIBLE", host.fragment.getClass().getSimpleName() + " visible " + visible);
            return visible;
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return true;
    }

    /**
     * The null check lets this be called before initViews has created the pager.
     */
    public void selectSecondTab() {
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Service on: the banner shows with a TRUE tag if the in-app switch is off, and is hidden
     * otherwise. Service off: the banner shows with a FALSE tag, and, only if the page is visible,
     * the permission or alert logic below runs.
     */
    public void checkLocationAndPrompt(boolean force) {
        host.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (GenderUtil.isLocationEnabled(host.getContext())) {
                        if (!UserSession.isLocationSwitchOpen()) {
                            openLocationView.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(openLocationView, View.VISIBLE);
                            openLocationView.setText(R.string.privacy_location_switch);
                            openLocationView.setTag(Boolean.TRUE);
                        } else {
                            openLocationView.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(openLocationView, View.GONE);
                        }
                    } else {
                        openLocationView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(openLocationView, View.VISIBLE);
                        openLocationView.setText(R.string.location_open_tips);
                        openLocationView.setTag(Boolean.FALSE);
                        if (!isPageVisible()) {
                            return;
                        }
                        AnalyticsTracker.trackRegionEvent(host.getContext(), "e_explore_nearby_close_shown");
                        // the alert is shown at most once per calendar day
                        long currentDate = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
                        // The yyyyMMdd digits read as a number grow from day to day, so a larger
                        // value means a later day than the stored one. The stored day is updated
                        // as soon as this is true, even when the permission branch below is taken
                        // and the alert is not shown.
                        Boolean canShowDialog = currentDate > UserSession.getLocationShowTime();
                        if (canShowDialog) {
                            UserSession.setLocationShowTime(currentDate);
                        }
                        if (locationPrompted == null)
                            locationPrompted = UserSession.getLocationPermissionPrompt();
                        // The permission branch needs either force or the saved prompt flag, no
                        // earlier dialog from this instance, runtime permissions (API 23 and up)
                        // and fine location not yet granted.
                        if ((force || (locationPrompted != null && locationPrompted))
                                && !permissionRequested
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            // With the saved flag set the explanatory dialog is shown and the flag
                            // is cleared in memory and storage, so it happens once; on a forced
                            // call without it the system request goes out directly and
                            // permissionRequested stays false, so forced calls can repeat.
                            if (locationPrompted) {
                                showPermissionDialog(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                                permissionRequested = true;
                                locationPrompted = false;
                                UserSession.setLocationPermissionPrompt(false);
                            } else {
                                UserSession.setLocationPermissionPrompt(false);
                                ActivityCompat.requestPermissions(host.getContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_MANUAL);
                            }
                        } else if (canShowDialog) {
                            host.showAlert(StringFormatUtils.format(getString2(R.string.open_location_message), getString2(R.string.app_name)));
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }
        }, 500);
    }
}
