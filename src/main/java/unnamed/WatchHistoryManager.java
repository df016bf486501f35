/*
 * Loads and clears the user's room entry history for WatchHistoryDC. The page asks for data by
 * sending message 100 with the wanted page and clears it with 105. Since the whole history comes
 * in one response, only page 0 triggers a request. Network callbacks update the page inside post,
 * and clearing shows a loading state that each outcome dismisses.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.profile.dc.WatchHistoryDC;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;

import java.util.List;

/**
 * Controller of the rooms the user entered lately (WatchHistoryDC). 100 loads the history (obj is
 * the page the list asks for; the server sends the whole history at once, so a page after the
 * first has nothing more), 105 clears it.
 */
public class WatchHistoryManager extends BaseDialogView {
    private final WatchHistoryDC page;
    /**
     * Held through the RoomHistoryView type; the constructor creates a RoomIntoHistoryPresenter
     * for it.
     */
    private final RoomHistoryView historyApi;

    public WatchHistoryManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new WatchHistoryDC(this, inflater, container);
        setMainDC(page);
        historyApi = new RoomIntoHistoryPresenter(getContext());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // A missing or non-Integer obj counts as page 0, meaning a fresh load.
                int pageNo = msg.obj instanceof Integer ? (Integer) msg.obj : 0;
                // For example, page 1 only shows the no-more-data footer and ends the refresh,
                // with no request sent.
                if (pageNo > 0) {
                    page.showNoMoreData();
                    page.stopRefresh();
                } else {
                    loadHistory();
                }
                break;
            case 105:
                clearHistory();
                break;
            default:
                break;
        }
    }

    private void loadHistory() {
        historyApi.requestIntoHistory(RoomNormalIntoHistory.Request.newBuilder().build(),
                new ApiCallbacks.SuccessCallback<List<RoomNormalIntoHistory.IntoHistoryInfo>>() {
                    @Override
                    public void onSuccess(final List<RoomNormalIntoHistory.IntoHistoryInfo> list) {
                        // Page updates are made inside post rather than directly in the callback.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // A null list is treated like a failed request: an error state and
                                // the refresh ended.
                                if (list == null) {
                                    page.showLoadError();
                                    page.stopRefresh();
                                } else {
                                    // The whole history is handed to the page in one call.
                                    page.appendHistory(list);
                                }
                            }
                        });
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // Network failure shows the same error state as a null list.
                                page.showLoadError();
                                page.stopRefresh();
                            }
                        });
                    }
                });
    }

    private void clearHistory() {
        // Loading shown here is dismissed in both the success and error branches below.
        showloading();
        historyApi.requestCodeResult(new ApiCallbacks.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(final ResponseBaseModel result) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // A null result counts as failure: the history stays and a network error
                        // toast is shown.
                        if (result != null) {
                            // Only a non-null response empties the page's list.
                            page.resetHistory();
                        } else {
                            showToastShort(R.string.net_error);
                        }
                    }
                });
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // On error the list is left as it was; the user only sees the toast.
                        showToastShort(R.string.net_error);
                    }
                });
            }
        });
    }
}
