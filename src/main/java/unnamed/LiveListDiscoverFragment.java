/*
 * Runs the discover live list from this delegate's message handler, which handles refreshes, list
 * display, follow actions and a delayed report of newly shown rooms. Refreshes are requested from
 * LiveListRepository for page 1. Message 10097 delivers a response, which is kept in labelList.
 * Messages 10096 and 10123 only end a first-load spinner. All three reschedule the periodic
 * refresh 10122 one refreshInterval later. firstLoad lets only the first result drive the spinner
 * and list directly. Later manual refreshes (102) are shown through a 1.5-second 10132 timeout or
 * the next response. labelList is reused by onResume, label removal and the report.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LiveListDiscoverFragment extends BaseDelegate {
    private DiscoverDataController dataController;
    private LiveListRepository actionHandler;
    /**
     * One minute, in milliseconds, between periodic refreshes.
     */
    private long refreshInterval = 1000 * 60;
    private LiveHomeResponse labelList;
    private boolean firstLoad = true;
    /**
     * Stays 0 until the first 10097 response arrives, and onResume reads 0 as "nothing loaded
     * yet".
     */
    private long lastRefreshTime;

    public LiveListDiscoverFragment(BaseFragment f, LayoutInflater inflater, ViewGroup parent) {
        super(f, inflater, parent);

        dataController = new DiscoverDataController(this, inflater, parent);
        actionHandler = new LiveListRepository(this);
        setMainDC(dataController);
    }

    private void refreshFirstPage() {
        // Only the first load shows the spinner and loading view here; later periodic refreshes
        // run quietly. The request for page 1 is sent either way.
        if (firstLoad) {
            dataController.prepareRefresh();
            dataController.setRefreshing(true);
            dataController.setLoadingVisible(true);
        }

        actionHandler.requestLatestNews(1);
    }

    @Override
    public DataController getDC() {
        return dataController;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                Logger2.log("LiveListDiscover.FeedLatestNewList.COMMON_REFRESH");
                dataController.prepareRefresh();
                dataController.setRefreshing(true);
                dataController.setLoadingVisible(true);
                // A pending periodic refresh is dropped so that this refresh doesn't run twice.
                // The 10132 timeout then shows whatever labelList holds if no newer response comes
                // within 1500 ms.
                removeMessages(10122);
                refreshFirstPage();
                removeMessages(10132);
                sendEmptyMessageDelayed(10132, 1500);
                break;
            case 10000:
                dataController.setRefreshing(false);
                dataController.showEmptyView();
                break;
            case 10122:
                refreshFirstPage();
                break;
            case 10132:
                showCachedList();
                break;
            case 10097:
                this.labelList = (LiveHomeResponse) msg.obj;
                removeMessages(10122);
                // Any response restarts the periodic timer, so the next refresh comes a full
                // minute after the latest data.
                sendEmptyMessageDelayed(10122, refreshInterval);
                lastRefreshTime = System.currentTimeMillis();

                if (firstLoad) {
                    firstLoad = false;
                    dataController.setRefreshing(false);
                    if (this.labelList == null) {
                        dataController.showEmptyView();
                    } else {
                        dataController.showList(this.labelList);
                    }
                } else if (hasMessages(10132)) {
                    showCachedList();
                }
                break;
            case 10096:
                // Handled like 10123: the timer is restarted, and only a first load ends the
                // spinner and shows the empty view.
                removeMessages(10122);
                sendEmptyMessageDelayed(10122, refreshInterval);

                if (firstLoad) {
                    dataController.setRefreshing(false);
                    dataController.showEmptyView();
                }

                firstLoad = false;
                break;
            case 10123:
                removeMessages(10122);
                sendEmptyMessageDelayed(10122, refreshInterval);
                if (firstLoad) {
                    dataController.setRefreshing(false);
                    dataController.showEmptyView();
                }
                firstLoad = false;
                break;
            case 10102:
                actionHandler.loadRecommendedFollows((LiveListModel) msg.obj);
                break;
            case 10103:
                dataController.onLiveDeleted();
                break;
            case 10108:
                dataController.openLabel((LabelDetailInfoOuterClass.LabelDetailInfo) msg.obj);
                break;
            case 10107:
                dataController.addWatchAsFollow((LiveListModel) msg.obj);
                break;
            case 10019:
                // The loading view stays up until the result message 10020 or 10021 dismisses it.
                showloading();
                actionHandler.followUser((FollowUserModel) msg.obj);
                break;
            case 10020:
                dismissLoading();
                showToastShort(R.string.live_attention_success);
                dataController.onFollowSuccess();
                break;
            case 10021: {
                dismissLoading();
                int arg1 = msg.arg1;
                // A positive arg1 is used as the string resource of a specific failure message;
                // zero or less falls back to the generic failure text.
                if (arg1 > 0) {
                    showToastShort(arg1);
                } else {
                    showToastShort(R.string.live_attention_failure);
                }
                break;
            }
            case 10120:
                // Without login the report is not scheduled at all.
                if (LoginChecker.needLogin(getContext())) {
                    return;
                }

                prepareLabelReport();

                // Collects the ranks of only the first DISCOVER_NEW label entry. If a getter
                // throws, the exception is logged and whatever was collected is still reported.
                List rankModelList = new ArrayList<>();
                try {
                    if (labelList != null && AppUtil.isListNotEmpty(labelList.getLiveListA())) {
                        for (LiveListModel liveListModel : labelList.getLiveListA()) {
                            if (liveListModel.getLanguageLabelModel() != null && liveListModel.getLanguageLabelModel().getSubType().getType() == LanguageLabelModel.LabelType.DISCOVER_NEW) {
                                rankModelList.addAll(liveListModel.getLanguageLabelModel().getRank());
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }

                // nextInt(3) yields 0 to 2, so the report fires after 2000, 3000 or 4000 ms.
                sendMessageDelayed(obtainMessage(10121, rankModelList), (new Random().nextInt(3) + 2) * 1000);
                break;
            case 10121:
                onLabelsLoaded((List) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void removeLabelFromLists(LiveEndModelHolder mHolder) {
        if (labelList != null && labelList.getLiveListA() != null) {
            List<LiveListModel> rm = new ArrayList<>();
            // Iterates over a copy so that removing entries from the live list doesn't break the
            // loop.
            rm.addAll(labelList.getLiveListA());

            for (LiveListModel data : rm) {
                if (data.getViewType() != LiveListItemModel.VIEW_TYPE_LABEL.getValue()) {
                    continue;
                }

                data.getLanguageLabelModel().getRank().remove(mHolder.getEndModel());
                if (data.getLanguageLabelModel().getRank().size() == 0) {
                    labelList.getLiveListA().remove(data);
                }
            }
        }
    }

    /**
     * A newer report replaces one still waiting.
     */
    private void prepareLabelReport() {
        removeMessages(10121);
    }

    /**
     * Reports the newest rooms the discover list showed, by their hosts' uids.
     */
    private void onLabelsLoaded(List ranks) {
        // Non-LiveListModel items are skipped. For example, two rooms with uids 7 and 9 are
        // reported as "7,9".
        if (AppUtil.isListEmpty(ranks)) {
            return;
        }
        StringBuilder uids = new StringBuilder();
        for (Object rank : ranks) {
            if (rank instanceof LiveListModel) {
                if (uids.length() > 0) {
                    uids.append(',');
                }
                uids.append(((LiveListModel) rank).getUid());
            }
        }
        ClientReporter.INSTANCE.reportEventWithValue("discover_new_show", "uids", uids.toString());
    }

    private void showCachedList() {
        // Removing the timeout keeps a pending 10132 from showing the list a second time.
        removeMessages(10132);
        dataController.setRefreshing(false);
        if (labelList == null) {
            dataController.showEmptyView();
        } else {
            dataController.showList(labelList);
        }
    }

    public void stopRefreshing() {
        // Stops the periodic refresh. onResume schedules it again.
        removeMessages(10122);
        pauseDC();
    }

    public void resumeDC() {
        BaseListDataController s = dataController;
        if (s != null) {
            s.onResumeDC();
        }
    }

    public void pauseDC() {
        BaseListDataController s = dataController;
        if (s != null) {
            s.onPauseDC();
        }
    }

    @Override
    public boolean isReadyToShow() {
        // Only in debug builds, the list is held back until the remote config has loaded. A
        // failure while checking is logged, and the decision falls to the base class.
        if (DebugFlags.isDebug()) {
            try {
                if (!ConfigManager.Companion.getInstance().isLoaded()) {
                    return false;
                }
            } catch (Exception ex) {
                Logger2.logException(ex);
            }
        }
        return super.isReadyToShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        long now = System.currentTimeMillis();
        // With no data yet, a quiet refresh starts. Otherwise a full refresh runs only if a minute
        // has passed: last data at t and a resume at t+90 s sends 102, while a resume at t+30 s
        // sends nothing.
        if (lastRefreshTime == 0) {
            sendEmptyMessage(10122);
        } else {
            if (now - lastRefreshTime >= refreshInterval) {
                sendEmptyMessage(102);
            }
        }
        resumeDC();
        // Shows the cached list at once, so the screen isn't blank while a refresh runs.
        if (labelList != null) {
            dataController.showList(labelList);
        }
    }
}
