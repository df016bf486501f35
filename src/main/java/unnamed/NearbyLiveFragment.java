/*
 * A two-column live list of nearby streams built on LoadingDC. When its view is ready it sets the
 * span count and divider, finds the location hint, checks location availability and loads the
 * first page. It refreshes every time the page is shown. Each load keeps the response's
 * getLiveItemsB entries in nearbyItems. insertNearbyItems splices those entries into the main list
 * by their show index, and cacheNearbyItems strips them out again when it copies the list into
 * UserSession.liveList before a stream opens. The location hint is shown or hidden from the
 * permission state and the enabled providers.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NearbyLiveFragment extends LoadingDC implements View.OnClickListener {

    /**
     * True when location is usable and the hint is hidden, false once the hint has been shown;
     * read through isLocationHintVisible.
     */
    private boolean locationHintVisible = true;
    private TextView locationHintView;
    /**
     * Extra items from the latest response, kept apart so they can be inserted into the main list
     * and later removed from the session copy.
     */
    private List<LiveListItemModel> nearbyItems = new ArrayList<>();

    public NearbyLiveFragment(@NonNull BaseDialogView dialogView, @NonNull LayoutInflater inflater, ViewGroup containerView) {
        super(dialogView, inflater, containerView, null);
    }

    /**
     * Always refreshes the hint first; only with showAlert true does it go on to the alert, which
     * it limits to one per calendar day.
     */
    private void maybeShowLocationAlert(boolean showAlert) {
        try {
            updateLocationHint();
            if (!showAlert) {
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
            // Today formatted as a yyyyMMdd number, with Locale.US so the digits are ASCII and
            // parse; later days compare as larger numbers, so a stored day equal to today or later
            // skips the alert.
            long now = Long.parseLong(sdf.format(new Date()));
            long last = UserSession.getLocationShowTime();
            if (now <= last) {
                return;
            }
            UserSession.setLocationShowTime(now);
            host.showAlert(StringFormatUtils.format(getString(R.string.open_location_message), getString(R.string.app_name)));
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void applyDivider(boolean force) {
        addDivider(getDimenPixels(R.dimen.live_list_divider), 0, 0,
                getDimenPixels(R.dimen.thirty_dp));
    }

    @Override
    public int getTopViewType() {
        return LiveListItemModel.viewTypeIds.getHeaderType();
    }

    /**
     * The passed value is compared directly against the view type ids. Header, divider and loading
     * types take one of the two columns, and anything else spans both.
     */
    @Override
    public int getSpanSize(int position) {
        int viewType = position;
        LiveListItemModel.ViewTypeIds types = LiveListItemModel.viewTypeIds;
        if (viewType == types.getHeaderType()) {
            return 1;
        } else if (viewType == types.getDividerType()) {
            return 1;
        } else if (viewType == types.getLoadingType()) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * locationHintView must be looked up before maybeShowLocationAlert, because updateLocationHint
     * sets its visibility.
     */
    @Override
    public void onViewReady() {
        setSpanCount(2);
        applyDivider(false);
        super.onViewReady();
        this.locationHintView = rootView.findViewById(R.id.txtOpenLocation);
        maybeShowLocationAlert(false);
        loadData(0, "all");
        getRefreshHelper().setRefreshEnabled(true);
    }

    /**
     * Below API 23 the hint is hidden when the fine-location permission is granted and GPS is on,
     * or when the network or passive provider is on; since && binds tighter than ||, the
     * permission check guards only GPS. From API 23 it needs the runtime permission plus GPS or
     * network.
     */
    public void updateLocationHint() {
        this.locationHintVisible = true;
        LocationManager lm = (LocationManager) host.getContext().getSystemService(Context.LOCATION_SERVICE);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 23 ? ((hostContext.getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, hostContext.getPackageName()) == PackageManager.PERMISSION_GRANTED) && lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) : (ContextCompat.checkSelfPermission(hostContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))) {
            this.locationHintView.setVisibility(View.GONE);
            // Reports each visibility change to the GrowingIO agent as well.
            VdsAgent.onSetViewVisibility(this.locationHintView, View.GONE);
        } else {
            // This branch shows the hint view, clears the flag and sends the tracking event.
            EventTracker.track(host.getContext(), "e_explore_nearby_close_shown");

            this.locationHintView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.locationHintView, View.VISIBLE);
            this.locationHintVisible = false;
        }
    }

    public boolean isLocationHintVisible() {
        return this.locationHintVisible;
    }

    public void recheckLocation() {
        maybeShowLocationAlert(false);
    }

    /**
     * Only the txtTry view reacts here, by posting MainTabEvent(0); the superclass still sees
     * every click first.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        int viewId = v.getId();
        if (viewId != R.id.txtTry) return;
        EventBusHelper.post(new MainTabEvent(0));
    }

    /**
     * The session list is rebuilt before indexOf, so the position refers to that rebuilt list;
     * indexOf gives -1 when the item is not in it.
     */
    @Override
    public void onItemClick(LiveListModel data) {
        cacheNearbyItems();
        if (AppUtil.isListNotEmpty(UserSession.liveList)) {
            data.setPosition(UserSession.liveList.indexOf(data));
        }
        data.setAudioMode(false);
        AppNavigator.openLiveWatchWithType(host.getContext(), data, 3, getEventName());
    }

    @Override
    public boolean canLoadMore() {
        return hasMore();
    }

    @Override
    public void onPageShown() {
        super.onPageShown();

        refreshData();
    }

    /**
     * Removes the given rows from both lists, then empties the caller's list and redraws the
     * adapter. An empty or null argument returns at once.
     */
    @Override
    public void onItemsRemoved(@Nullable List<LiveListModel> items) {
        try {
            if (!AppUtil.isListNotEmpty(items)) {
                return;
            }
            if (this.items != null) {
                this.items.removeAll(items);
            }
            if (this.filteredItems != null) {
                this.filteredItems.removeAll(items);
            }
            items.clear();
            // Turns false at the first header or loading row, so the empty row is added only when
            // neither kind is left.
            boolean shouldAdd = true;
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i).getViewType() == LiveListItemModel.viewTypeIds.getHeaderType() ||
                        this.items.get(i).getViewType() == LiveListItemModel.viewTypeIds.getLoadingType()) {
                    shouldAdd = false;
                    break;
                }
            }
            if (shouldAdd) {
                addFooter();
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Copies the rows from startIndex to the end, minus the nearby items, and returns startIndex.
     * For example, rows [A, header, B, C] give startIndex 1, copy header, B and C, and return 1.
     * Returns 0 on any exception.
     */
    @Override
    public int cacheNearbyItems() {
        try {
            if (UserSession.liveList == null) {
                UserSession.liveList = new ArrayList<>();
            } else {
                UserSession.liveList.clear();
            }
            int endIndex = items.size();
            int startIndex = 0;
            // Starts at the first header or footer row, or at the first row if there is none
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getViewType() == LiveListItemModel.viewTypeIds.getHeaderType() ||
                        items.get(i).getViewType() == LiveListItemModel.viewTypeIds.getFooterType()) {
                    startIndex = i;
                    break;
                }
            }
            UserSession.liveList.addAll(items.subList(startIndex, endIndex));
            if (nearbyItems != null) {
                UserSession.liveList.removeAll(nearbyItems);
            }
            return startIndex;
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return 0;
    }

    /**
     * nearbyItems is cleared and refilled on every load, so it holds only the latest response's
     * extras before applyData runs.
     */
    @Override
    public void onDataLoaded(LiveHomeResponse response, int offset) {
        if (nearbyItems == null) {
            nearbyItems = new ArrayList<>();
        }
        nearbyItems.clear();
        if (AppUtil.isListNotEmpty(response.getLiveItemsB())) {
            nearbyItems.addAll(response.getLiveItemsB());
        }
        applyData(response);
    }

    @Override
    public void onEmptyAction() {
        EventBusHelper.post(new LabelChangeEvent(LanguageLabelModel.LabelType.NEARBY));
    }

    /**
     * Each nearby item goes to index showIndex + pageSize - 1 when that index is at most the list
     * size, and otherwise to the end. For example, showIndex 3 and pageSize 2 with 10 rows puts it
     * at index 4. Items go in one by one, so each insert shifts the positions of later rows.
     */
    @Override
    public int insertNearbyItems(int pageSize) {
        try {
            if (!AppUtil.isListNotEmpty(nearbyItems)) {
                return 0;
            }
            for (LiveListItemModel t : nearbyItems) {
                if (t.getLiveListModel().getShowIndex() + pageSize - 1 <= items.size()) {
                    items.add(t.getLiveListModel().getShowIndex() + pageSize - 1, t);
                } else {
                    items.add(t);
                }
            }
            // 1 means at least one item was processed; 0 means the list was empty or an exception
            // occurred.
            return 1;
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return 0;
    }

    @Override
    public void addFooter() {
        LiveListItemModel footer = new LiveListItemModel();
        // The appended row uses the empty view type.
        footer.setViewType(LiveListItemModel.viewTypeIds.getEmptyType());
        items.add(footer);
    }

    @Override
    public int getDividerDimen() {
        return R.dimen.live_list_divider;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_live_nearby;
    }

    @Override
    public String getEventName() {
        return "e_explore_nearby_click";
    }

    @Override
    public boolean usePaging() {
        return false;
    }
}
