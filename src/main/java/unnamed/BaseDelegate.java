package unnamed;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the live-list screens (discover, label and social lists). It keeps the screen's label,
 * removes rooms that have ended from the lists, and shows the prompts a room's entry limits need
 * before the room is opened: the VIP level, the country and the entry fee.
 */
public abstract class BaseDelegate extends BaseDialogView {

    /**
     * The label this list shows; from the host's "language" extra when none is given.
     */
    protected LanguageLabelModel labelModel;

    /**
     * Rooms that have ended; a list screen takes them out of its rows when it shows again, which
     * empties this list.
     */
    protected List<LiveListModel> items = new ArrayList<>();

    public static final int PAGE_CREATED = 0;
    public static final int PAGE_RESUMED = 1;
    public static final int PAGE_PAUSED = 2;

    /**
     * PAGE_CREATED until the screen is first shown, then PAGE_RESUMED or PAGE_PAUSED.
     */
    protected int pageState = PAGE_CREATED;

    /**
     * Rooms already reported as seen in the current report.
     */
    private final Set<Long> reportedRoomIds = new HashSet<>();

    public BaseDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageState = PAGE_RESUMED;
    }

    @Override
    public void onPause() {
        super.onPause();
        pageState = PAGE_PAUSED;
    }

    /**
     * Sends what after delayMillis.
     */
    public void scheduleMessage(int what, long delayMillis) {
        sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * A room that can be opened: it has a room and a host, and has not ended.
     */
    public boolean isValidRoom(LiveListModel model) {
        return model != null && model.getRoomId() > 0 && model.getUid() > 0 && !items.contains(model);
    }

    /**
     * Shows list again without the rooms that have ended meanwhile.
     */
    public void applyLiveList(List<LiveListModel> list) {
        if (list != null) {
            list.removeAll(items);
        }
        items.clear();
        refreshDisplay();
    }

    /**
     * Starts a new report of the rooms seen on this screen.
     */
    public void prepareReport() {
        reportedRoomIds.clear();
    }

    /**
     * Reports each room of visibleItems as seen on this tab, once per report.
     */
    public void reportVisibleItems(List<LiveListModel> visibleItems) {
        if (visibleItems == null) {
            return;
        }
        for (LiveListModel model : visibleItems) {
            if (model != null && model.getRoomId() > 0 && reportedRoomIds.add(model.getRoomId())) {
                AnalyticsTracker.trackEventWithParams("live_list_room_shown", getTabName(), String.valueOf(model.getRoomId()));
            }
        }
    }

    /**
     * Takes the label from the host activity's "language" extra.
     */
    public void loadLabelModel() {
        if (getContext() != null && getContext().getIntent() != null) {
            labelModel = getContext().getIntent().getParcelableExtra("language");
        }
    }

    /**
     * Whether the list may be shown yet; the subclasses add their own conditions.
     */
    public boolean isReadyToShow() {
        return getDC() != null;
    }

    /**
     * A room in the lists has ended.
     */
    public void handleLiveEnd(LiveEndModelHolder holder) {
        if (holder == null) {
            return;
        }
        onRoomRemoved(holder);
        refreshDisplay();
    }

    /**
     * Takes the ended room out of this screen's lists.
     */
    public void onRoomRemoved(LiveEndModelHolder holder) {
        items.add(holder.getEndModel());
        removeLabelFromLists(holder);
    }

    /**
     * Takes the ended room out of the label lists; screens with label lists override this.
     */
    public void removeLabelFromLists(LiveEndModelHolder holder) {
    }

    /**
     * Redraws the list after it changed; screens override this.
     */
    public void refreshDisplay() {
    }

    /**
     * The screen shows again; screens that keep a list override this to show it.
     */
    public void onReload() {
    }

    /**
     * Name of the tab this screen fills, as the statistics record it.
     */
    public String getTabName() {
        return getClass().getSimpleName();
    }

    /**
     * The room needs VIP level vipLimit: the user may go and recharge.
     */
    public void showVipLimitDialog(String vipLimit) {
        showAlert(getString(R.string.hint),
                StringFormatUtils.format(getString(R.string.into_error_vip_msg), vipLimit),
                getString(R.string.cancel),
                getString(R.string.into_error_recharge),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppNavigator.openDiamondList(getContext());
                    }
                });
    }

    /**
     * The room is closed to the user's country.
     */
    public void showCountryLimitDialog() {
        showAlertSingleBtn(R.string.hint, R.string.into_limit_error_country, R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * The room charges an entry fee: onEnter runs when the user agrees to pay it.
     */
    public void showPayDialog(LiveListModel item, DialogInterface.OnClickListener onEnter) {
        AnalyticsTracker.trackRegionEvent(getContext(), "private_live_pay_shown");
        showAlert(getString(R.string.live_list_recharge_title),
                StringFormatUtils.format(getString(R.string.live_list_recharge_message), item.getEnterNeedDiamond() + ""),
                getString(R.string.cancel),
                getString(R.string.live_list_recharge_enter),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },
                onEnter);
    }
}
